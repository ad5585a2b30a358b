// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class y5_2 {
    public static void a(y5_2 target) {}
    public static void a(y5_2 target, J1 value) {}
    public static void b(y5_2 target) {}
    public static void c(y5_2 target) {}
}
