// Stand-in for DivKit's Expression.constant: one cached constant expression per value.
package evaluation

import expression.Expression

object Expressions {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T : Any> constant(value: T): Expression<T> =
        Expression.CACHE.getOrPut(value) { Expression(value) } as Expression<T>
}
