// Stand-in for the media player's ColorInfo: colour space, range, transfer and HDR info.
package media

import bundling.Bundled

class Sei(val a: Int, val b: Int, val c: Int, val d: ByteArray?) : Bundled {
    companion object {
        const val KEY_A = "color_space"
        const val KEY_B = "color_range"
        const val KEY_C = "color_transfer"
        const val KEY_D = "hdr_static_info"
    }
}
