// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import java.util.Map;

public class Kb {
    public static void a(Kb owner) {}
    public static void a(Kb owner, AdMetaInfo info) {}
    public static void a(Kb owner, InMobiAdRequestStatus status) {}
    public static void a(Kb owner, Map map) {}
    public static void a(Kb owner, String text) {}
    public static void a(Kb owner, byte[] data) {}
    public static void a(Kb owner, h1_2 value) {}
    public static void a(Kb owner, qb_2 value) {}
    public static void b(Kb owner) {}
    public static void b(Kb owner, InMobiAdRequestStatus status) {}
    public static void b(Kb owner, Map map) {}
    public static void c(Kb owner) {}
}
