// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class t5_2 {
    public static void a(t5_2 target, W7 value) {}
}
