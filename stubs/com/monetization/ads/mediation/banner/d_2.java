// Stand-in for a Yandex mediation banner internal: loads and shows no ad.
package com.monetization.ads.mediation.banner;

public class d_2 {
}
