// Stand-in for the media player's AdPlaybackState.AdGroup; TaggedHandler(2) rebuilds it from a Bundle.
package ads

import android.net.Uri
import app.layout.TaggedHandler
import bundling.BundleCreator
import bundling.Bundled

/**
 * Unlike the library's AdGroup, this stub accepts states and uris of different lengths without any
 * check.
 */
class AdGroup(
    val timeUs: Long,
    val count: Int,
    val itemCount: Int,
    val states: IntArray,
    val uris: Array<Uri>,
    val durationsUs: LongArray,
    val contentResumeOffsetUs: Long,
    val isServerSideInserted: Boolean,
) : Bundled {
    companion object {
        const val KEY_TIME_US = "time_us"
        const val KEY_COUNT = "count"
        const val KEY_ITEM_COUNT = "item_count"
        const val KEY_URIS = "uris"
        const val KEY_STATES = "states"
        const val KEY_DURATIONS = "durations_us"
        const val KEY_OFFSET = "content_resume_offset_us"
        const val KEY_REMOVED = "is_server_side_inserted"

        @JvmField
        val BUNDLER: BundleCreator<Bundled> = TaggedHandler(2)
    }
}
