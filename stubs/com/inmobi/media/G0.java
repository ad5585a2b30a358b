// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.app.ApplicationExitInfo;

public class G0 {
    public static void a(G0 target) {}
    public static void a(G0 target, ApplicationExitInfo info) {}
}
