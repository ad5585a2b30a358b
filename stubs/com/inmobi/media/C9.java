// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class C9 {
    public static void a(C9 target) {}
    public static void b(C9 target) {}
}
