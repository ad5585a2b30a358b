// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class Gb {
    public static void a(Gb target, Object value) {}
}
