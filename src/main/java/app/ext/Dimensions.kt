package app.ext

import app.util.DimenUtils

/** dp to px. */
val Float.toPx: Float
    get() = DimenUtils.dpToPx(this)
