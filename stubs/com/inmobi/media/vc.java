// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class vc {
    public static void a(wc target) {}
}
