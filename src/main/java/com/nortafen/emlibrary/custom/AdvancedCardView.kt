package com.nortafen.emlibrary.custom

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The library's card: a FrameLayout whose look comes from its background. */
class AdvancedCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
