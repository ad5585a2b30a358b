// Stand-in for an injected value provider.
package supply

fun interface ValueProvider {
    fun get(): Any?
}
