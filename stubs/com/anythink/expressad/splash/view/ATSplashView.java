// Stand-in for AnyThink's splash container: shows no ad.
package com.anythink.expressad.splash.view;

import android.content.Context;
import android.widget.FrameLayout;

public class ATSplashView extends FrameLayout {
    public ATSplashView(Context context) {
        super(context);
    }
}
