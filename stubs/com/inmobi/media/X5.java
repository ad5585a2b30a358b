// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.content.Context;

public class X5 {
    public static void a(X5 target, Context context) {}
}
