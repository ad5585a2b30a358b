// Stand-in for Chartboost's banner controller: loads and shows no ad.
package com.chartboost.heliumsdk.controllers.banners;

public class BannerController {
}
