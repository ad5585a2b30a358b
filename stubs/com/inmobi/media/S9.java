// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class S9 {
    public static void a(S9 target) {}
    public static void a(S9 target, String text) {}
}
