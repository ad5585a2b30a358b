// Stand-in for DivKit's ContextThemeWrapperWithResourceCache: caches a wrapper of its resources.
package themes

import android.content.Context
import android.content.res.Resources
import android.view.ContextThemeWrapper
import app.store.SwitchingLambda

open class ThemedContext(base: Context, themeResId: Int) : ContextThemeWrapper(base, themeResId) {
    private val cachedResources by lazy { SwitchingLambda(this, 9).invoke() as Resources }

    override fun getResources(): Resources = cachedResources

    private fun baseResources(): Resources = super.getResources()

    companion object {
        @JvmStatic
        fun superResources(context: ThemedContext): Resources = context.baseResources()
    }
}
