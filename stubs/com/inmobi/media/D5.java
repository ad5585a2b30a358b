// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import java.util.Map;

public class D5 {
    public static void a(Map map, String text) {}
}
