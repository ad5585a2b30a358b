/*
 * Inflates a settings row and fills its icon and title from XML attributes read through the theme.
 */
package com.prisanex.background.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.prisanex.background.R
import com.prisanex.background.databinding.LayoutSettingOptionItemBinding

class SettingOptionItem @JvmOverloads constructor(context: Context,
        attr: AttributeSet?) :
        LinearLayout(context, attr) {

    init {
        val binding = LayoutSettingOptionItemBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.theme.obtainStyledAttributes(attr,
                R.styleable.SettingOptionItem, 0, 0)
        // A missing title becomes an empty string. An icon value of -1 means it is not set, and
        // the image view keeps its layout default.
        val title = typedArray.getString(1) ?: ""
        var icon = typedArray.getResourceId(0, -1)
        if (icon != -1) {
            binding.ivIcon.setImageResource(icon)
        }
        binding.tvTitle.text = title
        typedArray.recycle()
    }
}
