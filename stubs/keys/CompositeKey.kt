// Stand-in for DivKit's storage key parts.
package keys

class CompositeKey(@JvmField val prefix: String, @JvmField val infix: String, @JvmField val suffix: String)
