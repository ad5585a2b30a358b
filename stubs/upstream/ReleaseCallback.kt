// Stand-in for a media player's Loader.ReleaseCallback, with the extractor holder it releases.
package upstream

interface ReleaseCallback {
    val extractorHolder: ExtractorHolder

    class ExtractorHolder {
        @JvmField var v: Any? = null
        @JvmField var w: Any? = null
    }
}
