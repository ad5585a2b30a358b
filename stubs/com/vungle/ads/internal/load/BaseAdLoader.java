// Stand-in for a Vungle SDK class: loads and shows no ad.
package com.vungle.ads.internal.load;

public class BaseAdLoader {
    public static void a(BaseAdLoader loader) {}
}
