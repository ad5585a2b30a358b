// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import java.util.Map;

public class Y1 {
    public static void a(A4 config, String name, boolean flag, D1 callback) {}
    public static void b(A4 config, String name, boolean flag, D1 callback) {}
    public static void a(N1 target, A4 config) {}
    public static void a(String key, Map params, boolean enabled, A4 config, D1 callback) {}
}
