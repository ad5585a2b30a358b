package app.gallery

import com.prisanex.background.ui.GradientColorActivity

/**
 * Ties the gradient list dialog to the editor it picks for.
 */
class GradientColorHolder(val activity: GradientColorActivity)
