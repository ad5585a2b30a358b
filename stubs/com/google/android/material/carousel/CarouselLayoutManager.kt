// Stand-in for material's CarouselLayoutManager: its orientation helper and orientation checks.
package com.google.android.material.carousel

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.carousel.CarouselAxis

open class CarouselLayoutManager : RecyclerView.LayoutManager() {
    @JvmField var q: CarouselAxis? = null

    override fun generateDefaultLayoutParams() =
        RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * Here q starts null, so this gives false, while the library sets its helper when constructed.
     */
    fun k1() = q?.orientation == RecyclerView.HORIZONTAL

    fun l1() = k1() && layoutDirection == View.LAYOUT_DIRECTION_RTL
}
