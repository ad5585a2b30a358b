/*
 * Opens the category screen from a DetailFragment with an empty string and a copy of the given
 * wallpaper list; every type value leads to the same call.
 */
package app.fragment

import android.view.View
import app.model.WallpaperAsset
import app.media.ActivityLauncher

class SeeMoreClickListener constructor(
    private val fragment: DetailFragment,
    private val list: MutableList<WallpaperAsset>,
    private val type: Int
) : View.OnClickListener {
    companion object {
        private const val TYPE_BEST = 0
    }
    override fun onClick(v: View?) {
        fragment.apply {
            when (type) {
                TYPE_BEST -> {
                    // ArrayList(list) makes a copy, so later changes to the caller's list do not
                    // alter what is passed.
                    ActivityLauncher.openCategory(requireContext(), "", ArrayList(list))
                }
                else -> {
                    ActivityLauncher.openCategory(requireContext(), "", ArrayList(list))
                }
            }
        }
    }
}
