/*
 * Builds a horizontal row of colour swatches inside a card-styled container. addColorItems creates
 * one ColorItemView per colour, marks the one equal to index as selected, attaches a ClickHandler
 * given this view, the item and its colour, and appends the item with margins. mCallback is public
 * state that this class does not read.
 */
package com.prisanex.background.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import banner.ColorItemView
import banner.ColorSelectCallback
import com.prisanex.background.databinding.LayoutColorSelectItemBinding
import com.prisanex.background.databinding.LayoutColorSelectViewBinding
import db.AppContextHolder
import app.fragment.ClickHandler
import m3.CardViewHelper

class ColorSelectView @JvmOverloads constructor(context: Context, attr: AttributeSet?) :
        LinearLayout(context, attr) {

    /**
     * Passing true attaches the inflated layout to this LinearLayout.
     */
    val binding = LayoutColorSelectViewBinding.inflate(LayoutInflater.from(context),
            this, true)

    init {
        binding.apply {
            CardViewHelper.of(containerColors).apply {
                setRadius(8f)
                setShadowEnable()
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    var mCallback: ColorSelectCallback? = null


    fun addColorItems(index: Int, list: ArrayList<Int>) {
        // Existing items are never removed, so a second call appends another set.
        if (list.isEmpty()) {
            return
        }
        list.forEach { color ->
            ColorItemView(context, null).apply {
                binding = LayoutColorSelectItemBinding.inflate(LayoutInflater.from(context),
                        this, true)
                setColor(color)
                setColorSelected(index == color)
                setOnClickListener(ClickHandler(this@ColorSelectView, this, color))
                val params = layoutParams as? LinearLayout.LayoutParams
                        ?: LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT)
                params.apply {
                    // 5dp, converted with the library's application context
                    marginEnd = (requireNotNull(AppContextHolder.appContext) {
                        "EMLibrary\u672a\u521d\u59cb\u5316"
                    }.resources.displayMetrics.density * 5f).toInt()
                    // Only the first swatch gets a start margin, so there are 5 dp at both ends
                    // and between swatches; at density 2.0 that is 10 px. requireNotNull throws if
                    // AppContextHolder has no context.
                    if (list.indexOf(color) == 0) {
                        marginStart = (5f * requireNotNull(AppContextHolder.appContext) {
                            "EMLibrary\u672a\u521d\u59cb\u5316"
                        }.resources.displayMetrics.density).toInt()
                    } else {
                        marginStart = 0
                    }
                }
                layoutParams = params
                // The qualifier is needed because inside apply a bare binding means the item's own
                // binding.
                this@ColorSelectView.binding.containerColors.addView(this)
            }
        }
    }
}
