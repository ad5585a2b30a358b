// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class i5_2 {
    public static void a(i5_2 target, k0 value) {}
    public static void b(i5_2 target) {}
    public static void c(i5_2 target) {}
    public static void d(i5_2 target) {}
    public static void e(i5_2 target) {}
}
