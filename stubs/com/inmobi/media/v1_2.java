// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class v1_2 {
    public static void y(v1_2 owner, AdMetaInfo info) {}
    public static void z(v1_2 owner, AdMetaInfo info) {}
}
