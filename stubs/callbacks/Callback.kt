// Stand-in for the media player's Consumer of a DRM event dispatcher.
package callbacks

interface Callback {
    fun a(drmEventDispatcher: Any?)
}
