// Stand-in for the media player's BundleableUtil: rebuilds a list of objects from their bundles.
package util

import android.os.Bundle
import bundling.BundleCreator
import bundling.Bundled

object ConfigHelper {
    @JvmStatic
    fun <T : Bundled> collect(creator: BundleCreator<T>, bundles: List<Bundle>): List<T> =
        bundles.map { creator.fromBundle(it) }
}
