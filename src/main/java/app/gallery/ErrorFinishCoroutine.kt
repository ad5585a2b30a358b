/*
 * Shows an error toast, waits 1.5 seconds without blocking the thread, then closes the activity.
 */
package app.gallery

import android.widget.Toast
import com.prisanex.background.ui.PhotoBlurActivity
import kotlinx.coroutines.delay

class ErrorFinishCoroutine(
    private val activity: PhotoBlurActivity
) {
    suspend fun execute() {
        Toast.makeText(activity, "error", Toast.LENGTH_SHORT).show()
        delay(1500L)
        activity.finish()
    }
}
