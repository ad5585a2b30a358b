// Stand-in for an ad SDK callback that takes an on/off flag.
package com.yandex.mobile.ads.impl

interface pp {
    fun a(enabled: Boolean)
}
