// Stand-in for a time-stamped cache entry.
package timeline

class Entry<K, V>(@JvmField val key: K, @JvmField val value: V, @JvmField val timestamp: Long)
