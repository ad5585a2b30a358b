// Stand-in for the media player's TrackSelectionOverride: a track group and the chosen track indices.
package selection

import bundling.Bundled
import tracks.TrackGroup

class Tracks(val group: TrackGroup, val trackIndices: List<Int>) : Bundled {
    companion object {
        const val KEY_TRACK_GROUP = "track_group"
        const val KEY_TRACKS = "tracks"
    }
}
