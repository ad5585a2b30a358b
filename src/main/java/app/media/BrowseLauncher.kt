/*
 * Starts BrowseActivity from the caller's context with two extras: the localized privacy_policy
 * string as the title and a fixed page address as the URL.
 */
package app.media

import android.content.Context
import android.content.Intent
import com.prisanex.background.ui.BrowseActivity
import wallpaper.hd.live.background.R

object BrowseLauncher {
    @JvmStatic
    fun openPrivacyPolicy(context: Context) {
        val intent = Intent(context, BrowseActivity::class.java)
        intent.putExtra("EXTRA_KEY_TITLE", context.getString(R.string.privacy_policy))
        intent.putExtra("EXTRA_KEY_URL", "https://legal.example/privacy")
        context.startActivity(intent)
    }
}
