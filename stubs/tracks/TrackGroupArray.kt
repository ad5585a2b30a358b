// Stand-in for the media player's TrackGroupArray.
package tracks

import bundling.Bundled

class TrackGroupArray(val groups: Array<TrackGroup?> = arrayOfNulls(0)) : Bundled {
    companion object {
        const val KEY_TRACK_GROUPS = "track_groups"
    }
}
