// Stand-in for the ad SDK's copy of ExoMediaDrm.Provider.
package com.monetization.ads.exo.drm

import java.util.UUID

class g_2 {
    interface b_2 {
        fun a(uuid: UUID): m_2

        companion object {
            // The stand-in DRM holds no session, so there is nothing to release.
            @JvmStatic
            fun c() {
            }
        }
    }
}
