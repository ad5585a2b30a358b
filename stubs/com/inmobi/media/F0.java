// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.animation.ValueAnimator;
import android.view.View;

public class F0 {
    public static void a(c7_2 target, View view, ValueAnimator animator) {}
    public static void b(c7_2 target, View view, ValueAnimator animator) {}
}
