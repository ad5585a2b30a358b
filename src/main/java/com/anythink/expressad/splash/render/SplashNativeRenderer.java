/*
 * Builds a native splash view from ad data for a host splash view and reports the outcome to a
 * render listener: success carries the new view, and any Throwable during construction becomes a
 * failure with a fixed message.
 */
package com.anythink.expressad.splash.render;

import android.content.Context;

import com.anythink.core.common.runtime.SdkRuntime;
import com.anythink.expressad.splash.data.SplashAdData;
import com.anythink.expressad.splash.listener.SplashRenderListener;
import com.anythink.expressad.splash.view.ATSplashNativeView;
import com.anythink.expressad.splash.view.ATSplashView;

/**
 * 构建ATSplashNativeView并通知渲染结果
 **/
public class SplashNativeRenderer {
    /**
     * Same build-and-report flow as render, but the caller supplies the context and each listener
     * call is skipped when the listener is null.
     */
    private static void createNativeView(
            Context context,
            ATSplashView splashView,
            SplashAdData data,
            SplashRenderListener renderListener) {

        try {
            ATSplashNativeView splashNativeView = new ATSplashNativeView(context, splashView, data);
            if (renderListener != null) {
                renderListener.onRenderSuccess(splashNativeView);
            }
        } catch (Throwable t) {
            if (renderListener != null) {
                renderListener.onRenderFail("View render error.");
            }
        }
    }

    public static void render(ATSplashView splashView, SplashAdData data, SplashRenderListener renderListener) {
        // Falls back to the SDK runtime context when the host view returns none.
        Context context = splashView.getContext();
        if (context == null) {
            context = SdkRuntime.getInstance().getContext();
        }

        try {
            ATSplashNativeView splashNativeView = new ATSplashNativeView(context, splashView, data);
            renderListener.onRenderSuccess(splashNativeView);
        } catch (Throwable t) {
            renderListener.onRenderFail("View render error.");
        }
    }
}
