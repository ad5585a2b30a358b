// Stand-in for an InMobi SDK internal: loads and shows no ad.
package com.inmobi.media;

import android.view.MotionEvent;
import android.view.View;

public class m3_2 {
    public static boolean a(m3_2 target, View view, MotionEvent event) {
        return false;
    }
    public static boolean b(m3_2 target, View view, MotionEvent event) {
        return false;
    }
    public static boolean c(m3_2 target, View view, MotionEvent event) {
        return false;
    }
    public static boolean d(m3_2 target, View view, MotionEvent event) {
        return false;
    }
}
