// Stand-in for the media player's TrackGroup (its id only).
package tracks

import bundling.BundleCreator
import bundling.Bundled

class TrackGroup(val id: String) : Bundled {
    companion object {
        @JvmField
        val BUNDLER = BundleCreator { TrackGroup(it.getString("id", "")) }
    }
}
