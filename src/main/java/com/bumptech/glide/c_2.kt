package com.bumptech.glide

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import androidx.viewbinding.ViewBindings
import j7.GradientDrawableSpec

/**
 * App holder: view lookup, empty-text check and the drawable-as-gradient helper.
 */
object c_2 {
    /** The child view with this id, or null when the root has none. */
    @JvmStatic
    @JvmName("findTyped")
    fun <T : View> y(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun y(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    /** The child view with this id; a missing one aborts with its resource name. */
    @JvmStatic
    fun <T : View> find(root: View, id: Int): T = ViewBindings.findChildViewById(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    @JvmStatic
    fun B(s: CharSequence?): Boolean = TextUtils.isEmpty(s)

    @JvmStatic
    fun A(drawable: Drawable?): GradientDrawableSpec = drawable as? GradientDrawableSpec ?: GradientDrawableSpec()
}
