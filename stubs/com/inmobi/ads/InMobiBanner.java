// Stand-in for the InMobi SDK's banner: loads and shows no ad.
package com.inmobi.ads;

import kotlin.jvm.functions.Function0;

public class InMobiBanner {
    public static void a(InMobiBanner banner, Function0 callback) {}
}
