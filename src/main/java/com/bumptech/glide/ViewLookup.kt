package com.bumptech.glide

import android.graphics.drawable.Drawable
import android.view.View
import androidx.viewbinding.ViewBindings
import j7.GradientDrawableSpec

/**
 * The required-view lookup and the drawable-as-gradient helper.
 */
object ViewLookup {
    /** The child view with this id; a missing one aborts with its resource name. */
    @JvmStatic
    fun <T : View> find(root: View, id: Int): T = ViewBindings.findChildViewById(root, id)
        ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * A null or other drawable gives a new default spec instead of failing.
     */
    @JvmStatic
    fun asGradientSpec(drawable: Drawable?): GradientDrawableSpec = drawable as? GradientDrawableSpec ?: GradientDrawableSpec()
}
