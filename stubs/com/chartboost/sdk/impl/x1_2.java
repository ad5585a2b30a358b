// Stand-in for a Chartboost SDK internal: loads and shows no ad.
package com.chartboost.sdk.impl;

import android.view.MotionEvent;
import android.view.View;

public class x1_2 {
    public static boolean a(ya view, View touched, MotionEvent event) {
        return false;
    }
}
