// Stand-in for androidx.core's ViewCompat per-view property map.
package compat

import android.view.View
import java.util.WeakHashMap

object ViewTags {
    @JvmField val tagMap = WeakHashMap<View, Boolean>()
}
