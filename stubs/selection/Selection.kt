// Stand-in for the media player's track selection override: a group and its chosen tracks.
package selection

import bundling.Bundled

class Selection(val groupIndex: Int, val tracks: IntArray, val type: Int) : Bundled {
    companion object {
        const val KEY_GROUP_INDEX = "group_index"
        const val KEY_TRACKS = "tracks"
        const val KEY_TYPE = "type"
    }
}
