/*
 * Shows download progress on PreviewLiveActivity as a percentage and a formatted size pair. On
 * completion it forces the bar to 100 and runs the optional callback.
 */
package app.gallery

import app.model.WallpaperAsset
import app.util.DimenUtils
import com.prisanex.background.ui.PreviewLiveActivity

fun updateProgress(
        progress: Long,
        total: Long,
        isComplete: Boolean,
        activity: PreviewLiveActivity,
        item: WallpaperAsset,
        onComplete: (() -> Unit)?
) {
    // total must be non-zero for this Long division; for example, 512 of 2048 gives 25.
    val percentage = (progress * 100 / total)
    activity.binding.progressBar.progress = percentage.toInt()
    val progressText =
        DimenUtils.formatSize(1, progress, false) + "/" + DimenUtils.formatSize(1, total, true)
    activity.binding.progressText.text = progressText
    if (isComplete) {
        activity.binding.progressBar.progress = 100
        onComplete?.invoke()
    }
}
