/*
 * Dispatches clicks on the main screen's bottom bar and drawer by an action code fixed at
 * construction. Codes 0 to 2 leave exactly one of the home, categories and favorite tabs checked
 * and switch to the matching fragment tag. Code 3 opens the drawer. Codes 4, 5 and 6 clear the
 * wallpaper, start a feedback mail and clear the cache, and any other code opens the privacy
 * policy.
 */
package app.gallery

import android.app.WallpaperManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import app.binding.DrawerMainBinding
import app.store.SwitchingLambda
import app.util.clearCacheThenRun
import com.prisanex.background.ui.MainActivity
import kotlinx.coroutines.launch

class TabClickListener(
    private val activity: MainActivity,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                (activity.binding.bottom as DrawerMainBinding).categoriesTab.setChecked(false)
                (activity.binding.bottom as DrawerMainBinding).favoriteTab.setChecked(false)
                (activity.binding.bottom as DrawerMainBinding).homeTab.setChecked(true)
                // Checked states are set before switching so the bar matches the fragment shown;
                // codes 1 and 2 repeat this pattern.
                activity.switchTab(activity.homeFragmentTag)
            }
            1 -> {
                (activity.binding.bottom as DrawerMainBinding).homeTab.setChecked(false)
                (activity.binding.bottom as DrawerMainBinding).favoriteTab.setChecked(false)
                (activity.binding.bottom as DrawerMainBinding).categoriesTab.setChecked(true)
                activity.switchTab(activity.categoriesFragmentTag)
            }
            2 -> {
                (activity.binding.bottom as DrawerMainBinding).homeTab.setChecked(false)
                (activity.binding.bottom as DrawerMainBinding).categoriesTab.setChecked(false)
                (activity.binding.bottom as DrawerMainBinding).favoriteTab.setChecked(true)
                activity.switchTab(activity.favoriteFragmentTag)
            }
            3 -> {
                // The binding's root view start is cast to the DrawerLayout, and top is the drawer
                // panel it opens.
                val drawerLayout = activity.binding.start as DrawerLayout
                drawerLayout.openDrawer(activity.binding.top)
            }
            6 -> {
                // SwitchingLambda kind 4 runs after clearCacheThenRun, in the activity's scope.
                activity.scope.launch { clearCacheThenRun(activity) { SwitchingLambda(activity, 4).invoke() } }
            }
            5 -> {
                try {
                    val uri = Uri.parse("mailto:feedback@mail.example")
                    // ACTION_SENDTO with a mailto URI limits matches to mail apps, and the chooser
                    // lets the user pick one of them.
                    val intent = Intent(Intent.ACTION_SENDTO, uri)
                    intent.putExtra(Intent.EXTRA_SUBJECT, "Feedback:")
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    activity.startActivity(Intent.createChooser(intent, "Please select your mail client"))
                } catch (th: Throwable) {
                    th.printStackTrace()
                }
            }
            4 -> {
                val wallpaperManager = WallpaperManager.getInstance(activity)
                // WallpaperManager.clear() resets the wallpaper to the system default.
                wallpaperManager.clear()
                Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
            }
            else -> {
                app.media.BrowseLauncher.openPrivacyPolicy(activity)
            }
        }
    }
}
