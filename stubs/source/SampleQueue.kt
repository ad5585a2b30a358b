// Stand-in for a media player's SampleQueue: queued samples, formats and DRM session.
package source

import drm.DrmSession

class SampleQueue(@JvmField val eventDispatcher: Any?) {
    @JvmField val samples = ArrayList<Any?>()
    @JvmField var drmSession: DrmSession? = null
    @JvmField var format: Any? = null
    @JvmField var upstreamFormat: Any? = null

    /**
     * Keeps drmSession, which the real queue releases on reset.
     */
    fun reset(resetUpstreamFormat: Boolean) {
        samples.clear()
        if (resetUpstreamFormat) upstreamFormat = null
    }
}
