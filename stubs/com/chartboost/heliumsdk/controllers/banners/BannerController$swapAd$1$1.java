// Stand-in for a Chartboost SDK internal: loads and shows no ad.
package com.chartboost.heliumsdk.controllers.banners;

public class BannerController$swapAd$1$1 {
    public static void a(BannerController controller, String placement) {}
}
