// Stand-in for the Facebook Audience Network media view constructor parameters.
package com.facebook.ads.internal.api

import android.content.Context

class MediaViewConstructorParams(@JvmField val context: Context)
