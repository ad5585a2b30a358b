// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class A2 {
    public static void a(A2 target) {}
}
