// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;

public class k5_2 {
    public static void A(k5_2 owner, AdMetaInfo info) {}
    public static void B(k5_2 owner, AdMetaInfo info) {}
    public static void x(k5_2 owner) {}
    public static void y(k5_2 owner) {}
    public static void z(k5_2 owner) {}
}
