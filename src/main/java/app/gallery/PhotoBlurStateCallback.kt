/*
 * Applies a boolean state to the blur screen's views, with kind picking the target: 0 toggles the
 * loading view, 1 shows or hides the time and date preview container and swaps its icon, and any
 * other value swaps the favorite icon.
 */
package app.gallery

import android.view.View
import com.prisanex.background.ui.PhotoBlurActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import wallpaper.hd.live.background.R

class PhotoBlurStateCallback(
    private val activity: PhotoBlurActivity,
    private val kind: Int
) : (Boolean) -> Unit {
    override fun invoke(state: Boolean) {
        val binding = activity.binding
        when (kind) {
            0 -> binding.loadingView.visibility = if (state) View.VISIBLE else View.GONE
            1 -> {
                if (state) {
                    val calendar = Calendar.getInstance()
                    val hour = calendar.get(Calendar.HOUR_OF_DAY)
                    val minute = calendar.get(Calendar.MINUTE)
                    // Hour and minute are zero-padded in 24-hour form, so 9:05 in the evening
                    // gives 21:05.
                    val time = String.format("%02d:%02d", hour, minute)
                    // A fixed US locale keeps weekday and month names in English whatever the
                    // device language.
                    val date = SimpleDateFormat("EEEE MMMM d", Locale.US).format(calendar.time)
                    val pair = Pair(time, date)
                    binding.tvPreviewTime.text = pair.first
                    binding.tvPreviewDate.text = pair.second
                    binding.containerPreview.visibility = View.VISIBLE
                } else {
                    binding.containerPreview.visibility = View.GONE
                }
                // The icon shows the opposite action: while the preview is on, it displays the
                // unpreview drawable.
                binding.ivPreview.setImageResource(if (state) R.drawable.iv_unpreview else R.drawable.iv_preview)
            }

            else -> binding.ivFavorite.setImageResource(if (state) R.drawable.iv_favorite else R.drawable.iv_unfavorite)
        }
    }
}
