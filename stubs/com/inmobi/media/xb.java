// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class xb {
    public static void a(xb target, byte value) {}
}
