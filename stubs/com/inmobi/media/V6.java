// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class V6 {
    public static void a(V6 target, kc value) {}
}
