// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class b_2 {
    public static void b(b_2 target) {}
}
