// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

public class ja_2 {
    public static void a(ja_2 target, ma_2 value) {}
}
