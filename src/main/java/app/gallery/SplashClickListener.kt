/*
 * Handles clicks on the splash screen, with the action fixed by actionType. 0 continues to the
 * main screen, 1 opens the privacy policy, and any other value opens BrowseActivity with the terms
 * of service title and a fixed URL.
 */
package app.gallery

import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.media.ActivityLauncher
import app.media.BrowseLauncher
import com.bumptech.glide.d_2
import com.prisanex.background.ui.BrowseActivity
import com.prisanex.background.ui.SplashActivity
import wallpaper.hd.live.background.R

class SplashClickListener(
    private val activity: SplashActivity,
    private val actionType: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                val json = d_2.a("", "")
                // ActivityLauncher.reportPending runs only when d_2.a returns a non-empty string;
                // navigation to the main screen happens either way.
                if (!TextUtils.isEmpty(json)) {
                    ActivityLauncher.reportPending()
                }
                activity.navigateToMain()
            }
            1 -> {
                BrowseLauncher.openPrivacyPolicy(activity)
            }
            else -> {
                val intent = Intent(activity, BrowseActivity::class.java)
                intent.putExtra("EXTRA_KEY_TITLE", activity.getString(R.string.terms_of_service))
                intent.putExtra("EXTRA_KEY_URL", "https://legal.example/service")
                activity.startActivity(intent)
            }
        }
    }
}
