// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class x8_2 {
    public static void a(L7 target, O7 value) {}
}
