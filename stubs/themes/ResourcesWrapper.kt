// Stand-in for DivKit's ResourcesWrapper: resources over the same assets and configuration.
package themes

import android.content.res.Resources

class ResourcesWrapper(base: Resources) : Resources(base.assets, base.displayMetrics, base.configuration)
