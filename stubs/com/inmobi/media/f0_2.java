// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class f0_2 {
    public static void a(g0_2 target) {}
    public static void a(g0_2 target, byte value) {}
}
