// Stand-in for a Yandex mediation banner internal: loads and shows no ad.
package com.monetization.ads.mediation.banner;

public class e_2 {
    public static void b(d_2 banner) {}
}
