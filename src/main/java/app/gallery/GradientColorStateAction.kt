package app.gallery

import android.view.View
import com.prisanex.background.ui.GradientColorActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import wallpaper.hd.live.background.R

/**
 * Observer of a boolean state in GradientColorActivity.
 *   kind 0 — loadingView.visibility = flag ? VISIBLE : GONE
 *   kind 1 — previewIcon: flag ? iv_unpreview : iv_preview
 *            flag(false) hides clockLayout.
 *            flag(true)  computes "HH:mm" and "EEEE MMMM d" from
 *            Calendar.getInstance(), writes both into timeText /
 *            dateText, shows clockLayout.
 *   other  — favoriteIcon: flag ? iv_favorite : iv_unfavorite
 */
class GradientColorStateAction(
    val activity: GradientColorActivity,
    val kind: Int
) : (Boolean?) -> Unit {

    override fun invoke(flag: Boolean?) {
        applyState(flag)
    }

    /**
     * A null flag throws NullPointerException on every branch.
     */
    fun applyState(flag: Boolean?) {
        when (kind) {
            0 -> activity.binding.loadingView.visibility =
                if (flag!!) View.VISIBLE else View.GONE

            1 -> {
                if (flag!!) {
                    // The time is read once, so timeText and dateText describe the same instant.
                    val c = Calendar.getInstance()
                    // HOUR_OF_DAY gives 0–23, so evening hours show as 24-hour time. With %02d,
                    // hour 7 and minute 3 give "07:03".
                    val hour = c.get(Calendar.HOUR_OF_DAY)
                    val minute = c.get(Calendar.MINUTE)
                    val timeStr = String.format("%02d:%02d", hour, minute)
                    // Locale.US keeps day and month names in English regardless of device
                    // language. The pattern gives full day name, full month name, and an unpadded
                    // day number.
                    val dateStr = SimpleDateFormat("EEEE MMMM d", Locale.US)
                        .format(c.getTime())
                    val pair: Pair<String, String> = Pair(timeStr, dateStr)
                    activity.binding.tvPreviewTime.text = pair.first
                    activity.binding.tvPreviewDate.text = pair.second
                    // Both texts are set before the layout becomes visible.
                    activity.binding.clockLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.clockLayout.visibility = View.GONE
                }
                // The icon is updated in both cases. The visible clock goes with iv_unpreview.
                activity.binding.ivPreview.setImageResource(
                    if (flag) R.drawable.iv_unpreview else R.drawable.iv_preview)
            }

            else -> activity.binding.ivFavorite.setImageResource(
                if (flag!!) R.drawable.iv_favorite else R.drawable.iv_unfavorite)
        }
    }
}
