// Stand-in for the ad SDK's native media view; no ad is loaded, so it holds no media to fit.
package com.monetization.ads.nativeads

import android.content.Context
import android.widget.FrameLayout

class CustomizableMediaView(context: Context) : FrameLayout(context) {
    companion object {
        @JvmStatic
        fun b(view: CustomizableMediaView) {
        }
    }
}
