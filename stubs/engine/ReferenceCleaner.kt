// Stand-in for Glide's ActiveResources: weakly held resources, dropped once collected.
package engine

import java.lang.ref.ReferenceQueue

class ReferenceCleaner {
    @JvmField val referenceQueue = ReferenceQueue<Any>()
    @JvmField val activeResources = HashMap<Any, ResourceReference>()

    @Synchronized
    fun cleanUp(reference: ResourceReference) {
        // Glide would also hand a cacheable resource back to its listener.
        activeResources.remove(reference.key, reference)
    }
}
