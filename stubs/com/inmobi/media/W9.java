// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class W9 {
    public static void a(W9 target) {}
}
