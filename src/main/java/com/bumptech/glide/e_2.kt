package com.bumptech.glide

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import app.util.DbDao
import app.util.FavoriteDbHelper
import app.util.loadPropertiesFromStream
import java.io.InputStream

/**
 * App holder: status-bar insets, the raw settings reader and the favourites database.
 */
object e_2 {
    /** Draws behind a transparent status bar and pads the given title view by its height. */
    @JvmStatic
    fun h1(activity: Activity, view: View?) {
        val window = activity.window
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor = Color.TRANSPARENT
        if (view == null) return
        val resources = activity.resources
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        val statusBarHeight = if (id > 0) resources.getDimensionPixelSize(id) else 0
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight, view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun o1(stream: InputStream): LinkedHashMap<String, String> = loadPropertiesFromStream(stream)

    @JvmStatic
    val dbDao: DbDao
        get() = app.util.dbDao

    @JvmStatic
    val dbHelper: FavoriteDbHelper
        get() = app.util.dbDao.dbHelper

    /** Library argument check: throws IllegalArgumentException when the condition is false. */
    @JvmStatic
    fun z(condition: Boolean) {
        if (!condition) throw IllegalArgumentException()
    }

    /** Library state check: throws IllegalStateException when the condition is false. */
    @JvmStatic
    fun I(condition: Boolean) {
        if (!condition) throw IllegalStateException()
    }

    @JvmStatic
    fun w0(group: ViewGroup): Sequence<View> = group.children

    /** Library trace section start / end. */
    @JvmStatic
    fun q(sectionName: String) = android.os.Trace.beginSection(sectionName)

    @JvmStatic
    fun d0() = android.os.Trace.endSection()

    /** Library (DivKit) error report for a view: nothing is logged here. */
    @JvmStatic
    fun g1(view: View, error: Throwable) {
    }
}
