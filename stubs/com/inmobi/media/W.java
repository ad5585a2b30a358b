// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.app.Activity;
import android.view.View;

public class W {
    public static void a(W window, Activity activity, long timestamp, boolean flag, M9 listener) {}
    public static void a(W window, View view, long timestamp, boolean flag, M9 listener) {}
}
