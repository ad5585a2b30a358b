// Stand-in for the Facebook Audience Network media view API: shows no media.
package com.facebook.ads.internal.api

import com.facebook.ads.MediaView

open class MediaViewApi {
    open fun initialize(params: MediaViewConstructorParams, mediaView: MediaView) {}
}
