// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class b1_2 {
    public static void a(b1_2 target) {}
}
