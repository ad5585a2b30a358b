// Stand-in for DivKit's Variable (a named value).
package variable

open class Variable(private val name: String) {
    fun key() = name
}
