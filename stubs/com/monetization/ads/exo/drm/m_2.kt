// Stand-in for the ad SDK's copy of ExoMediaDrm: the DRM of one scheme (no DRM service here).
package com.monetization.ads.exo.drm

import java.util.UUID

open class m_2(val uuid: UUID) {
    interface c_2
}
