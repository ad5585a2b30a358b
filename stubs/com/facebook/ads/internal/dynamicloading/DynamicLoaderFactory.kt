// Stand-in for the Facebook Audience Network dynamic loader: loads no SDK code.
package com.facebook.ads.internal.dynamicloading

import android.content.Context
import com.facebook.ads.internal.api.MediaViewApi

class DynamicLoaderFactory private constructor() {
    fun createMediaViewApi() = MediaViewApi()

    companion object {
        @JvmStatic
        fun makeLoader(context: Context) = DynamicLoaderFactory()
    }
}
