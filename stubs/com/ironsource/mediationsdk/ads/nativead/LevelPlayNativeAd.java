// Stand-in for ironSource's native ad: loads and shows no ad.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.logger.IronSourceError;

public class LevelPlayNativeAd {
    public static void b(LevelPlayNativeAd ad, IronSourceError error) {}
    public static void d(LevelPlayNativeAd ad) {}
}
