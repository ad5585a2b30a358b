// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class k1_2 {
    public static void a(k1_2 target) {}
}
