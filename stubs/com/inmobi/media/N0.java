// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.content.Context;

public class N0 {
    public static void a(Context context, N0 target) {}
}
