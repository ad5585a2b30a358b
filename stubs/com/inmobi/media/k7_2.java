// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class k7_2 {
    public static void a(Object value, k7_2 target) {}
}
