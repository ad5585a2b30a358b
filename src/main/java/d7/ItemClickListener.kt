/*
 * Handles taps on grid cells in one of two modes chosen by kind. Kind 0 marks a gradient cell in a
 * ColorSelectDialog as selected and refreshes the owning activity's preview. Any other kind opens
 * the wallpaper of a FavoriteItem in the HD or live preview screen. target is cast to the type its
 * mode expects, so a mismatched target throws ClassCastException. index is the gradient position
 * in mode 0, and the start position in the owner's papers list when the owner is a
 * CategoryPapersActivity.
 */
package d7

import android.view.View
import androidx.appcompat.app.ItemClickOwner
import android.widget.GridLayout
import app.select.ColorSelectDialog
import banner.GradientColorItemView
import com.prisanex.background.ui.CategoryPapersActivity
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.PreviewLiveActivity
import app.wallpaper.list.FavoriteItem
import app.fragment.FavoriteFragment
import app.model.WallpaperAsset
import wallpaper.hd.live.background.R

class ItemClickListener(val target:Any?, val index:Int, val kind:Int):View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0->{
                val target=target as ColorSelectDialog
                val grid=target.binding.body as GridLayout
                val count=grid.childCount
                // Every GradientColorItemView in the grid is set in one pass, so the previously
                // selected cell is cleared at the same time as the new one is marked; other child
                // views are skipped.
                for(i in 0 until count){
                    val node=grid.getChildAt(i)
                    if(node is GradientColorItemView){
                        // A missing or non-Int tag becomes -1, which leaves that cell deselected
                        // unless index is also -1.
                        val idx=node.getTag(R.id.gradient_color_item) as? Int ?: -1
                        node.setSelect(idx==index)
                    }
                }
                // Without a listener only the grid highlight changes and no preview is reloaded.
                target.listener?.let {
                    it.activity.apply {
                        // The cached render is dropped only when the selection really changes, so
                        // tapping the current cell keeps it.
                        if(selectedResId!=index){
                            cachedFile=null
                            cachedImage=null
                            loadGradientPreview(index)
                        }
                    }
                }
            }
            else->{
                val target=target as FavoriteItem
                val action = target.clickListener
                val paper=target.asset
                // With no click listener on the item the tap does nothing.
                action?:return
                // Only type "live" picks the live preview; every other type goes to the HD
                // preview.
                val live=paper.type=="live"
                val callback = action as ItemClickOwner
                when(callback.kind){
                    0->{
                        val activity = callback.owner as CategoryPapersActivity
                        if(live){
                            // The owner's full papers list is passed with index as the start
                            // position and false as the last flag.
                            PreviewLiveActivity.openLive(activity, index, activity.papers, false)
                        }
                        else{
                            PreviewHDActivity.openHd(activity, index, activity.papers, false)
                        }
                    }
                    else->{
                        val favoriteFragment = callback.owner as FavoriteFragment
                        val all = FavoriteFragment.SCROLL_KIND
                        val papers = favoriteFragment.paperList
                        // The favorites are split by type, keeping their order, and the preview
                        // gets only the list matching the tapped wallpaper, so the position is
                        // recomputed within that list and index is not used. For paperList [hd A,
                        // live B, hd C], tapping C gives hds [A, C] and position 1. Assets of any
                        // other type land in neither list.
                        val hds = ArrayList<WallpaperAsset>()
                        papers.forEach {
                            if(it.type=="hd") hds.add(it)
                        }

                        val lives = ArrayList<WallpaperAsset>()
                        papers.forEach {
                            if(it.type=="live") lives.add(it)
                        }
                        if(live){
                            val idx = lives.indexOf(paper)
                            if(idx < lives.size){
                                PreviewLiveActivity.openLive(favoriteFragment.requireContext(), idx, lives, true)
                            }
                        }
                        else{
                            val idx = hds.indexOf(paper)
                            if(idx < hds.size){
                                PreviewHDActivity.openHd(favoriteFragment.requireContext(), paperPosition = idx, paperList = hds, screenKind = true)
                            }
                        }
                    }
                }
            }
        }
    }
}
