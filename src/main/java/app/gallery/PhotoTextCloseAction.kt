package app.gallery

import android.widget.Toast
import com.prisanex.background.ui.PhotoTextActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Shows an "error" toast, waits 1500 ms, then finishes the activity.
 */
class PhotoTextCloseAction(val activity: PhotoTextActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Duration 0 is Toast.LENGTH_SHORT. delay suspends without blocking, so the toast can show
        // before finish.
        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show()
        delay(1500L)
        activity.finish()
    }
}
