// Stand-in for Play Core's review service (R8 name): no Play Store to bind to, so its connector is null.
package com.google.android.play.core.review;

import android.content.Context;

import n0.PlayCoreLogger;

public final class f_2 {
    public static final PlayCoreLogger c = new PlayCoreLogger("ReviewService");

    public final ReviewServiceConnector a;
    public final String b;

    public f_2(Context context) {
        this.a = null;
        this.b = context.getPackageName();
    }
}
