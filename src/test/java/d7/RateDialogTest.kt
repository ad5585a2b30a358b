/*
 * Robolectric tests of RateDialog shown over a GradientColorActivity through
 * ActivityLauncher.showRateDialog, with the dialog fetched as the latest shadow dialog. Stars are
 * found by the tags "1" to "5". Any rating sets the "rate_dialog" flag, and once that flag is set,
 * showRateDialog shows no new dialog. The close button dismisses the dialog without setting the
 * flag.
 */
package d7

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.widget.ImageView
import app.media.ActivityLauncher
import com.prisanex.background.ui.GradientColorActivity
import com.prisanex.background.ui.iconId
import db.AppContextHolder
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import wallpaper.hd.live.background.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    /**
     * JUnit makes a new test instance for each test, so each test gets its own activity.
     */
    private val activity = Robolectric.buildActivity(GradientColorActivity::class.java).setup().get()

    private fun show(): RateDialog {
        ActivityLauncher.showRateDialog(activity)
        return (ShadowDialog.getLatestDialog() as RateDialog).also { assertTrue(it.isShowing) }
    }

    private fun star(dialog: RateDialog, n: Int) = dialog.binding.root.findViewWithTag<ImageView>(n.toString())

    @Test
    fun lowRatingLightsItsStarsThenClosesAndIsNotAskedAgain() {
        val dialog = show()
        val card = dialog.requireViewById<View>(R.id.container_content).background as GradientDrawable
        assertArrayEquals(intArrayOf(Color.parseColor("#1C1E2A"), Color.parseColor("#606890")), card.colors)
        assertEquals(GradientDrawable.Orientation.TOP_BOTTOM, card.orientation)

        star(dialog, 3).performClick()
        // Three stars lights the first three icons and leaves stars four and five off.
        assertEquals(listOf(true, true, true, false, false), (1..5).map { star(dialog, it).iconId() == R.drawable.png_star_on })
        assertEquals(View.VISIBLE, dialog.requireViewById<View>(R.id.tv_result).visibility)
        assertTrue(AppContextHolder.isFlagSet("rate_dialog"))
        // The dialog is still showing at 1400 ms and gone by 1500 ms, so the delayed dismiss falls
        // in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400))
        assertTrue(dialog.isShowing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertFalse(dialog.isShowing)

        ActivityLauncher.showRateDialog(activity)
        // The flag set by the rating stops a second dialog; the latest dialog is still the first
        // one.
        assertSame(dialog, ShadowDialog.getLatestDialog())
    }

    @Test
    fun fiveStarsAskTheStoreForAReviewAndCloseAtOnceWithoutAStore() {
        val dialog = show()
        star(dialog, 5).performClick()
        assertFalse(dialog.isShowing)
        // Runs the posted review request. With no store under Robolectric, the request is seen
        // only through the PlayCore log.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { "requestInAppReview" in it.msg })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closeOnlyDismisses() {
        val dialog = show()
        dialog.requireViewById<View>(R.id.iv_close).performClick()
        assertFalse(dialog.isShowing)
        // Closing leaves the flag unset, so the dialog can still be shown later.
        assertFalse(AppContextHolder.isFlagSet("rate_dialog"))
    }
}
