// Stand-in for the ad SDK's copy of DrmSessionEventListener and its event dispatcher.
package com.monetization.ads.exo.drm

import java.util.concurrent.CopyOnWriteArrayList

interface f_2 {
    fun onDrmKeysLoaded()
    fun onDrmKeysRestored()
    fun onDrmKeysRemoved()

    /**
     * Unlike ExoPlayer, this calls listeners at once, not on each listener's handler.
     */
    class a {
        @JvmField
        val listeners = CopyOnWriteArrayList<f_2>()

        fun a() = listeners.forEach { it.onDrmKeysLoaded() }

        fun b() = listeners.forEach { it.onDrmKeysRestored() }

        fun c() = listeners.forEach { it.onDrmKeysRemoved() }
    }
}
