// Stand-in for the media player's DrmSessionReference: released when no longer needed.
package observing

interface Observer2 {
    fun release()
}
