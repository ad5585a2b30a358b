// Stand-in for AnyThink's splash render listener.
package com.anythink.expressad.splash.listener;

import com.anythink.expressad.splash.view.ATSplashNativeView;

public interface SplashRenderListener {
    void onRenderFail(String message);
    void onRenderSuccess(ATSplashNativeView view);
}
