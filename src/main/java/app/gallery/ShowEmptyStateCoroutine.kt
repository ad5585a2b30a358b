package app.gallery

import com.prisanex.background.ui.PhotoSelectActivity

/**
 * With no photos, the loading view gives way to the empty content.
 */
class ShowEmptyStateCoroutine(private val activity: PhotoSelectActivity) {

    suspend operator fun invoke() {
        // Kind 1 of the visibility task shows the empty state. run() is called directly, on the
        // caller's dispatcher.
        PhotoSelectVisibilityTask(activity, 1).run()
    }
}
