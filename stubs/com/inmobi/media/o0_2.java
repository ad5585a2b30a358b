// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class o0_2 {
    public static void a(j7_2 target, w0_2 value) {}
}
