package theme

import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.ContextThemeWrapper as BaseThemeWrapper

/**
 * lazy is synchronized by default, so concurrent first calls still resolve the superclass
 * resources once.
 */
class ThemeContextWrapper(baseContext: ContextThemeWrapper, themeResId: Int) : BaseThemeWrapper(baseContext, themeResId) {
    // The superclass resources are resolved once and then reused
    private val cachedResources: Resources by lazy { super.getResources() }

    override fun getResources(): Resources = cachedResources
}
