/*
 * Serves as the click listener for several screens. Kind chooses the action, and target must be of
 * the type that kind casts it to, or the click throws ClassCastException. Kinds 11 and 12 finish a
 * single-wallpaper screen, 13 and 18 pass the album or photo on to their callbacks, 15 dismisses
 * the colour dialog and 17 opens the DIY chooser. Other kinds do nothing.
 */
package com.applovin.mediation.nativeAds

import android.view.View
import app.fragment.DetailFragment
import app.fragment.DiyTypeListener
import app.select.ColorSelectDialog
import app.wallpaper.list.AlbumPhotoItem
import banner.AlbumView
import com.prisanex.background.ui.SingleHDPaperActivity
import com.prisanex.background.ui.SingleLivePaperActivity
import d7.DiyTypeDialog

/** The click listeners of several screens, told apart by [kind]. */
class ScreenClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            11 -> (target as SingleHDPaperActivity).finish()
            12 -> (target as SingleLivePaperActivity).finish()
            13 -> {
                val album = target as AlbumView
                album.mCallback?.onAlbumSelected(album.album)
            }
            15 -> (target as ColorSelectDialog).dismiss()
            17 -> {
                val fragment = target as DetailFragment
                DiyTypeDialog(fragment.requireActivity()).apply { listener = DiyTypeListener(fragment) }.show()
            }
            18 -> {
                val item = target as AlbumPhotoItem
                item.clickListener?.onItemClick(item.mediaData)
            }
        }
    }
}
