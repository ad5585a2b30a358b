// Stand-in for the media player's VideoSize: width, height, rotation and pixel ratio.
package media

import bundling.Bundled

class Sample(val x: Int, val y: Int, val z: Int, val a: Float) : Bundled {
    companion object {
        const val KEY_X = "width"
        const val KEY_Y = "height"
        const val KEY_Z = "unapplied_rotation_degrees"
        const val KEY_A = "pixel_width_height_ratio"
    }
}
