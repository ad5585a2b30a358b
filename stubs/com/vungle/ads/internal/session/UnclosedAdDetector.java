// Stand-in for a Vungle SDK class: loads and shows no ad.
package com.vungle.ads.internal.session;

public class UnclosedAdDetector {
    public static void a(UnclosedAdDetector detector) {}
}
