/*
 * Robolectric tests of SplashActivity: the application's context holders, the first-run screen
 * with its start button and legal links, and the later-run screen that moves on to MainActivity by
 * a timer. A run counts as a later run once
 * AppContextHolder.shouldShowFullScreenAd("is_entered_home") has been called before the activity
 * opens. Each test builds the activity through a controller, and the controller is destroyed after
 * the test.
 */
package com.prisanex.background.ui

import android.os.Looper
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import com.bumptech.glide.d_2
import com.prisanex.background.MyApplication
import db.AppContextHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import wallpaper.hd.live.background.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<SplashActivity>
    /**
     * A getter, so every use reads the activity of the controller set up by the latest open().
     */
    private val splash get() = controller.get()

    private fun open() {
        controller = Robolectric.buildActivity(SplashActivity::class.java).setup()
    }

    /** In 50 ms steps: each step runs one frame of the splash timer. */
    private fun idleFor(millis: Long) = repeat((millis / 50).toInt()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun nextStarted() = shadowOf(splash).nextStartedActivity

    @After
    fun close() {
        // startFillsTheContextHolders never opens the activity, so there may be no controller to
        // destroy.
        if (::controller.isInitialized) controller.destroy()
    }

    @Test
    fun startFillsTheContextHolders() {
        // The application already exists before any activity is built. All three holders refer to
        // that same instance.
        assertTrue(app is MyApplication)
        assertSame(app, AppContextHolder.appContext)
        assertSame(app, d_2.a_4)
        assertSame(app, MyApplication.getContext())
    }

    @Test
    fun firstRunShowsStartAndStartOpensMain() {
        open()
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.container_start)!!.visibility)
        val privacy = splash.findViewById<TextView>(R.id.tv_privacy)!!.text as Spanned
        assertEquals(splash.getString(R.string.privacy_policy), privacy.toString())
        // Exactly one underline span, and it reaches the end of the text, so the whole link is
        // underlined.
        val span = privacy.getSpans(0, privacy.length, UnderlineSpan::class.java).single()
        assertEquals(privacy.length, privacy.getSpanEnd(span))
        // Without the flag no timer leaves the splash.
        idleFor(2500)
        assertNull(nextStarted())
        splash.findViewById<View>(R.id.btn_start)!!.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun linksOpenTheBrowsePage() {
        open()
        val links = listOf(
            Triple(R.id.tv_privacy, R.string.privacy_policy, "https://legal.example/privacy"),
            Triple(R.id.tv_terms, R.string.terms_of_service, "https://legal.example/service")
        )
        for ((id, title, url) in links) {
            splash.findViewById<View>(id)!!.performClick()
            val intent = nextStarted()
            assertEquals(BrowseActivity::class.java.name, intent.component!!.className)
            assertEquals(splash.getString(title), intent.getStringExtra("EXTRA_KEY_TITLE"))
            assertEquals(url, intent.getStringExtra("EXTRA_KEY_URL"))
        }
        // Opening either link leaves the splash running, unlike the start button.
        assertFalse(splash.isFinishing)
    }

    @Test
    fun laterRunHidesStartAndOpensMainAfterTwoSeconds() {
        // This call is the only setup that turns the run into a later run.
        AppContextHolder.shouldShowFullScreenAd("is_entered_home")
        // Frames follow the clock, instead of each idle running animations to their end.
        ShadowChoreographer.setPaused(true)
        open()
        assertEquals(View.GONE, splash.findViewById<View>(R.id.container_start)!!.visibility)
        idleFor(1800)
        assertNull(nextStarted())
        assertFalse(splash.isFinishing)
        // No activity has started after 1800 ms, but one has by 2300 ms, so the timer fires
        // somewhere in between.
        idleFor(500)
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)
        assertTrue(splash.isFinishing)
    }
}
