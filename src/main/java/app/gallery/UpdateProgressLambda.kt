/*
 * Suspend task that writes one progress report to PreviewHDActivity's bar and size text, then on
 * completion forces 100% and runs onComplete.
 */
package app.gallery

import com.prisanex.background.ui.PreviewHDActivity
import app.util.DimenUtils
import app.model.WallpaperAsset

class UpdateProgressLambda(
    private val current: Long,
    private val total: Long,
    private val finished: Boolean,
    private val activity: PreviewHDActivity,
    private val task: WallpaperAsset,
    private val onComplete: (() -> Unit)?
) : suspend () -> Unit {
    override suspend fun invoke() {
        // Multiplies before dividing, so 512 of 2048 gives 25 where dividing first would give 0;
        // total must be non-zero.
        val progress = 100 * current / total
        activity.binding.progressBar.setProgress(progress.toInt())
        activity.binding.progressText.text =
            "${DimenUtils.formatSize(1, current, false)}/${DimenUtils.formatSize(1, total, true)}"
        if (finished) {
            activity.binding.progressBar.setProgress(100)
            onComplete?.invoke()
        }
    }
}
