// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class t6_2 {
    public static void a(t6_2 target) {}
}
