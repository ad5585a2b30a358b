// Stand-in for AnyThink's splash ad view: shows no ad.
package com.anythink.expressad.splash.view;

import android.content.Context;
import android.widget.FrameLayout;
import com.anythink.expressad.splash.data.SplashAdData;

public class ATSplashNativeView extends FrameLayout {
    public ATSplashNativeView(Context context, ATSplashView splashView, SplashAdData data) {
        super(context);
    }
}
