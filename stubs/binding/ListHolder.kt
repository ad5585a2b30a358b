// Stand-in for a DivKit item list holder.
package binding

class ListHolder {
    @JvmField val items = mutableListOf<Any?>()
}
