// Stand-in for material's BottomSheetBehavior: its drag helper and state.
package com.google.android.material.bottomsheet

import android.view.View
import androidx.customview.widget.ViewDragHelper

open class BottomSheetBehavior<V : View> {
    @JvmField var M: ViewDragHelper? = null
    var state = STATE_COLLAPSED
        private set

    fun C(state: Int) {
        this.state = state
    }

    companion object {
        const val STATE_SETTLING = 2
        const val STATE_COLLAPSED = 4
    }
}
