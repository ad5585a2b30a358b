// Stand-in for a Vungle SDK class: loads and shows no ad.
package com.vungle.ads;

public class BaseAd {
    public static void b(BaseAd ad) {}
}
