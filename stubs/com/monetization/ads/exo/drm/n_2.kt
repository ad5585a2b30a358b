// Stand-in for the ad SDK's copy of FrameworkMediaDrm: makes the DRM of a scheme.
package com.monetization.ads.exo.drm

import java.util.UUID

object n_2 {
    @JvmStatic
    fun d(uuid: UUID) = m_2(uuid)
}
