// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.widget.RelativeLayout;
import com.inmobi.ads.AdMetaInfo;

public class i1_2 {
    public static void a(i1_2 owner) {}
    public static void a(i1_2 owner, AdMetaInfo info) {}
    public static void a(i1_2 owner, RelativeLayout layout) {}
    public static void b(i1_2 owner, AdMetaInfo info) {}
}
