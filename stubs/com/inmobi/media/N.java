// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class N {
    public static void a(N target) {}
}
