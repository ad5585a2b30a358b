/*
 * Runnable whose action code either leaves the home tab as the only checked bottom tab or resizes
 * the drawer panel.
 */
package app.gallery

import app.binding.DrawerMainBinding
import com.prisanex.background.ui.MainActivity
import db.AppContextHolder

class DeferredTabAction(private val activity: MainActivity, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> {
                (activity.binding.bottom as DrawerMainBinding).categoriesTab.setChecked(false)
                (activity.binding.bottom as DrawerMainBinding).favoriteTab.setChecked(false)
                (activity.binding.bottom as DrawerMainBinding).homeTab.setChecked(true)
            }
            else -> {
                // 抽屉宽度设为 316dp
                val layoutParams = activity.binding.top.layoutParams
                val application = AppContextHolder.appContext
                    ?: throw IllegalArgumentException("EMLibrary\u672a\u521d\u59cb\u5316")
                // Converts 316dp to pixels, so density 2.75 gives 869. The params are assigned
                // back below so the new width is applied; a null app context throws before this.
                layoutParams.width = (316.0f * application.resources.displayMetrics.density).toInt()
                activity.binding.top.layoutParams = layoutParams
            }
        }
    }
}
