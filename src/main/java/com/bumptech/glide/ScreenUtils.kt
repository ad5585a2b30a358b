package com.bumptech.glide

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Status-bar insets and the layout engine's error report.
 */
object ScreenUtils {
    /** Draws behind a transparent status bar and pads the given title view by its height. */
    @JvmStatic
    fun fitStatusBar(activity: Activity, view: View?) {
        val window = activity.window
        // OR keeps the flags that are already set.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        if (view == null) return
        val resources = activity.resources
        // Looked up by name. If the id is missing it is 0, and no padding is added.
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
        // Adds to the existing top padding, so calling this twice pads twice.
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }

    /** The layout engine's error report for a view: nothing is logged here. */
    @JvmStatic
    fun reportError(view: View, error: Throwable) {
    }
}
