/*
 * Checks that BrowseActivity takes its title and URL from the EXTRA_KEY_TITLE and EXTRA_KEY_URL
 * extras, shows the title and loads the URL in its WebView. It also checks that the activity uses
 * a white status bar with light-bar appearance and finishes on back. Without extras, both title
 * and loaded URL are expected to be empty strings.
 */
package com.prisanex.background.ui

import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.WindowInsetsControllerCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import wallpaper.hd.live.background.R

@RunWith(RobolectricTestRunner::class)
class BrowseActivityTest {
    private fun open(intent: Intent) = Robolectric.buildActivity(BrowseActivity::class.java, intent).setup()

    private fun BrowseActivity.title() = findViewById<TextView>(R.id.tv_title)!!.text.toString()
    /**
     * Reads the last URL handed to the WebView through Robolectric's shadow; no page is actually
     * fetched.
     */
    private fun BrowseActivity.url() = shadowOf(findViewById<WebView>(R.id.web_view)!!).lastLoadedUrl

    @Test
    fun showsTitleAndPageAndBackFinishes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), BrowseActivity::class.java)
            .putExtra("EXTRA_KEY_TITLE", "Terms")
            .putExtra("EXTRA_KEY_URL", "https://legal.example/service")
        val controller = open(intent)
        val page = controller.get()
        assertEquals("Terms", page.title())
        assertEquals("https://legal.example/service", page.url())
        assertEquals(page.getColor(R.color.white), page.window.statusBarColor)
        // Light status-bar appearance means dark icons, which suits the white bar checked above.
        assertTrue(WindowInsetsControllerCompat(page.window, page.window.decorView).isAppearanceLightStatusBars)
        page.findViewById<View>(R.id.iv_back)!!.performClick()
        assertTrue(page.isFinishing)
        controller.destroy()
    }

    @Test
    fun missingExtrasShowAnEmptyPage() {
        val controller = open(Intent(RuntimeEnvironment.getApplication(), BrowseActivity::class.java))
        assertEquals("", controller.get().title())
        // An empty string rather than null, so loadUrl is still called when the URL extra is
        // absent.
        assertEquals("", controller.get().url())
        controller.destroy()
    }
}
