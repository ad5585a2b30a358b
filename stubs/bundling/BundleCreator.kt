// Stand-in for the media player's Bundleable.Creator.
package bundling

import android.os.Bundle

fun interface BundleCreator<T : Bundled> {
    fun fromBundle(bundle: Bundle): T
}
