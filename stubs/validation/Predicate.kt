// Stand-in for DivKit's ValueValidator; an implementation overrides one of the two checks.
package validation

interface Predicate<T> {
    fun test(t: T): Boolean = isValidValue(t)

    fun isValidValue(value: T): Boolean = test(value)
}
