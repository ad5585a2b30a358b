// Stand-in for DivKit's storage id formatter (quotes each id for an SQL list).
package dbaccess

object ListItemFormatter {
    @JvmField val TRANSFORM: (Any?) -> CharSequence = { "'$it'" }
}
