// Stand-in for DivKit's ListValidator.
package validation

interface ListValidator<T> {
    fun isValid(value: List<T>): Boolean
}
