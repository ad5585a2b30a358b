// Stand-in for a media player's DrmSession.
package drm

interface DrmSession {
    fun release(eventDispatcher: Any?)
}
