package app.gallery

import android.view.View
import com.prisanex.background.ui.PreviewLiveActivity
import wallpaper.hd.live.background.R

/**
 * Observer of a boolean state in PreviewLiveActivity. The kind determines
 * which element is updated and how.
 *
 *   kind 0 — loadingView.visibility = flag ? VISIBLE : GONE
 *   kind 1 — progressView.visibility = flag ? VISIBLE : GONE
 *   kind 2 — previewIcon: flag ? iv_unpreview : iv_preview
 *   kind 3 — favoriteIcon: flag ? iv_favorite : iv_unfavorite
 *   other  — defaultView = flag ? GONE : VISIBLE,
 *            activeView  = flag ? VISIBLE : GONE
 */
class PreviewLiveVisibilityAction(
    val activity: PreviewLiveActivity,
    val kind: Int
) : (Boolean?) -> Unit {

    override fun invoke(flag: Boolean?) {
        applyState(flag)
    }

    /**
     * flag must be non-null; the !! in every branch throws NullPointerException for null.
     */
    fun applyState(flag: Boolean?) {
        when (kind) {
            // GONE, not INVISIBLE, so the hidden view takes no layout space.
            0 -> activity.binding.loadingView.visibility =
                if (flag!!) View.VISIBLE else View.GONE
            1 -> activity.binding.progressView.visibility =
                if (flag!!) View.VISIBLE else View.GONE
            2 -> activity.binding.previewIcon.setImageResource(
                if (flag!!) R.drawable.iv_unpreview else R.drawable.iv_preview)
            3 -> activity.binding.favoriteIcon.setImageResource(
                if (flag!!) R.drawable.iv_favorite else R.drawable.iv_unfavorite)
            else -> {
                // defaultView and activeView always get opposite states, so exactly one of them is
                // visible.
                activity.binding.defaultView.visibility =
                    if (flag!!) View.GONE else View.VISIBLE
                // flag is smart-cast to Boolean after the !! above, so no second null check is
                // needed.
                activity.binding.activeView.visibility =
                    if (flag) View.VISIBLE else View.GONE
            }
        }
    }
}
