// Stand-in for DivKit's clipping-aware container.
package widget

interface ClippingView {
    fun setNeedClipping(needClipping: Boolean)
}
