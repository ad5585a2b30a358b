// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import java.util.Map;

public class M6 {
    public static void a(M6 target) {}
    public static void a(Map map, String text) {}
    public static void b(M6 target) {}
    public static void d(M6 target) {}
    public static void e(M6 target) {}
}
