// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class J5 {
    public static void a(J5 target) {}
    public static void b(J5 target) {}
}
