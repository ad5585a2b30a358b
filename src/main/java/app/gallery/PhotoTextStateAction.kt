package app.gallery

import android.view.View
import com.prisanex.background.ui.PhotoTextActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import wallpaper.hd.live.background.R

/**
 * Observer of a boolean state in PhotoTextActivity.
 *   kind 0 — loadingView.visibility = flag ? VISIBLE : GONE
 *   kind 1 — previewIcon: flag ? R.drawable.iv_unpreview : R.drawable.iv_preview
 *            If flag is false: hides clockLayout.
 *            If flag is true:  sets timeText = "HH:mm" (Calendar),
 *                              dateText = "EEEE MMMM d" (SimpleDateFormat),
 *                              then clockLayout.visibility = VISIBLE.
 *   other  — favoriteIcon: flag ? R.drawable.iv_favorite : R.drawable.iv_unfavorite
 */
class PhotoTextStateAction(
    val activity: PhotoTextActivity,
    val kind: Int
) : (Boolean?) -> Unit {

    override fun invoke(flag: Boolean?) {
        applyState(flag)
    }

    /**
     * A null flag throws NullPointerException in every branch.
     */
    fun applyState(flag: Boolean?) {
        when (kind) {
            0 -> activity.binding.loadingView.visibility =
                if (flag!!) View.VISIBLE else View.GONE
            1 -> {
                if (flag!!) {
                    // A single Calendar read keeps the time and date texts consistent with each
                    // other.
                    val c = Calendar.getInstance()
                    // HOUR_OF_DAY is 0–23, giving 24-hour time. %02d pads both fields, so hour 7
                    // and minute 3 give "07:03".
                    val hour = c.get(Calendar.HOUR_OF_DAY)
                    val minute = c.get(Calendar.MINUTE)
                    val timeStr = String.format("%02d:%02d", hour, minute)
                    // Locale.US yields English day and month names whatever the device language.
                    // The format is full day, full month, and an unpadded day number.
                    val dateStr = SimpleDateFormat("EEEE MMMM d", Locale.US)
                        .format(c.getTime())
                    val pair: Pair<String, String> = Pair(timeStr, dateStr)
                    activity.binding.tvPreviewTime.text = pair.first
                    activity.binding.tvPreviewDate.text = pair.second
                    // The clock is shown only after both texts are written.
                    activity.binding.clockLayout.visibility = View.VISIBLE
                } else {
                    activity.binding.clockLayout.visibility = View.GONE
                }
                // This runs for both values. A shown clock pairs with iv_unpreview.
                activity.binding.ivPreview.setImageResource(
                    if (flag) R.drawable.iv_unpreview else R.drawable.iv_preview)
            }
            else -> activity.binding.ivFavorite.setImageResource(
                if (flag!!) R.drawable.iv_favorite else R.drawable.iv_unfavorite)
        }
    }
}
