// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import java.lang.ref.WeakReference;

public class x7_2 {
    public static void a(WeakReference reference) {}
    public static void b(WeakReference reference) {}
}
