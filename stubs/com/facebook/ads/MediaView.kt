// Stand-in for the Facebook Audience Network MediaView; no ad is loaded into it.
package com.facebook.ads

import android.content.Context
import android.widget.FrameLayout
import com.facebook.ads.internal.api.MediaViewApi
import com.facebook.ads.internal.api.MediaViewConstructorParams

open class MediaView(context: Context) : FrameLayout(context) {
    @JvmField val mConstructorParams = MediaViewConstructorParams(context)
    @JvmField var mAdComponentViewApi: MediaViewApi? = null
    lateinit var mMediaViewApi: MediaViewApi

    fun attachAdComponentViewApi(api: MediaViewApi) {
        mAdComponentViewApi = api
    }
}
