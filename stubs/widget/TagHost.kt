// Stand-in for a DivKit view that keeps tags.
package widget

interface TagHost {
    fun setTag(key: Int, tag: Any?)
}
