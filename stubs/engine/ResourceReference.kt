// Stand-in for Glide's ActiveResources.ResourceWeakReference.
package engine

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class ResourceReference(@JvmField val key: Any, resource: Any, queue: ReferenceQueue<Any>) : WeakReference<Any>(resource, queue)
