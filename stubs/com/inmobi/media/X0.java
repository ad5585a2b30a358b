// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class X0 {
    public static void b(String text) {}
    public static void b(k_2 target) {}
    public static void b(k_2 target, String text) {}
}
