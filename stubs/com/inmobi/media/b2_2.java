// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.view.ViewGroup;

public class b2_2 {
    public static void a(b2_2 target, ViewGroup parent) {}
}
