// Stand-in for Vungle's measurement injector: injects nothing.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void a(OMInjector injector) {}
}
