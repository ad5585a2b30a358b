/*
 * Adapts a Kotlin function to an androidx lifecycle Observer: onChanged hands each value straight
 * to the function. Equality and hash code depend only on the wrapped function. equals compares it
 * with the function delegate of any other object that is both an Observer and a FunctionAdapter,
 * so two wrappers around the same function count as one observer. Every strategy branch computes
 * the same result.
 */
package app.gallery

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver<T>(
    private val strategy: Int,
    private val callbackFn: Function1<T, Unit>
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        callbackFn(value)
    }

    override fun equals(other: Any?): Boolean {
        return when (strategy) {
            0 -> other is Observer<*> && other is FunctionAdapter && callbackFn == other.functionDelegate
            1 -> other is Observer<*> && other is FunctionAdapter && callbackFn == other.functionDelegate
            2 -> other is Observer<*> && other is FunctionAdapter && callbackFn == other.functionDelegate
            3 -> other is Observer<*> && other is FunctionAdapter && callbackFn == other.functionDelegate
            4 -> other is Observer<*> && other is FunctionAdapter && callbackFn == other.functionDelegate
            else -> other is Observer<*> && other is FunctionAdapter && callbackFn == other.functionDelegate
        }
    }

    override fun hashCode(): Int {
        return when (strategy) {
            0 -> callbackFn.hashCode()
            1 -> callbackFn.hashCode()
            2 -> callbackFn.hashCode()
            3 -> callbackFn.hashCode()
            4 -> callbackFn.hashCode()
            else -> callbackFn.hashCode()
        }
    }

    /**
     * Exposes the wrapped function so that another FunctionAdapter observer's equals can compare
     * against it.
     */
    override fun getFunctionDelegate(): Function<*> = callbackFn
}
