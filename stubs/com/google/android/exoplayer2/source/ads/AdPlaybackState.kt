// Stand-in for the media player's AdPlaybackState.
package com.google.android.exoplayer2.source.ads

import ads.AdGroup
import bundling.Bundled

class AdPlaybackState(
    val adsId: Any?,
    val adGroups: Array<AdGroup?>?,
    val adResumePositionUs: Long,
    val contentDurationUs: Long,
    val removedAdGroupCount: Int,
) : Bundled {
    companion object {
        const val B = "ad_groups"
        const val C = "ad_resume_position_us"
        const val D = "content_duration_us"
        const val E = "removed_ad_group_count"
    }
}
