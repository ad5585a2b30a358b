// Stand-in for DivKit's Expression: a constant value; constants are shared through CACHE.
package expression

import java.util.concurrent.ConcurrentHashMap
import subscription.Disposable

class Expression<T : Any>(val value: T) {
    fun evaluate(resolver: Resolver): T = value

    // A constant never changes, so its observers are never called.
    fun observe(resolver: Resolver, callback: (T) -> Unit): Disposable = Disposable.NULL

    companion object {
        @JvmField
        val CACHE = ConcurrentHashMap<Any, Expression<*>>()
    }
}
