// Stand-in for a Vungle SDK class: loads and shows no ad.
package com.vungle.ads.internal;

public class BannerAdImpl {
}
