// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class B6 {
    public static void a(H1 target, B6 value) {}
}
