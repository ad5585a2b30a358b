/*
 * Maps an integer index to one of three behaviours over the layout enums: an is-check returning
 * Boolean, a parse of a fixed string into a WrapMode or Orientation constant, or a read of an
 * enum's value property. Each instance is a function object of type (Any) -> Any?, so it can be
 * passed where a one-argument function is expected, and callers cast the result. invoke dispatches
 * on index and hands type checks to isInstance, which has its own index table. Indexes 17 to 29
 * repeat the behaviour of earlier indexes.
 */
package app.layout

// Type checks, string parsers and value getters for the layout enums, chosen by index.
class LayoutSelector(val index:Int): (Any) -> Any? {
    /**
     * Any index not listed falls to the Visibility check, so index 23 reaches it through else, as
     * would index 9 if called directly.
     */
    fun isInstance(layout:Any):Boolean = when (index) {
        0 -> layout is AlignmentHorizontal
        1 -> layout is AlignmentVertical
        2 -> layout is ContentAlignmentHorizontal
        3 -> layout is ContentAlignmentVertical
        4 -> layout is WrapMode
        5 -> layout is Orientation
        6 -> layout is Visibility
        17 -> layout is AlignmentHorizontal
        18 -> layout is AlignmentVertical
        19 -> layout is ContentAlignmentHorizontal
        20 -> layout is ContentAlignmentVertical
        21 -> layout is WrapMode
        22 -> layout is Orientation
        else -> layout is Visibility
    }
    /**
     * The result type depends on index: Boolean for checks, an enum constant or null for parses,
     * and the value property otherwise. A wrong argument type in a cast branch throws
     * ClassCastException rather than returning null.
     */
    override fun invoke(layout: Any): Any? = when (index) {
        in 0..6 -> isInstance(layout)
        // Matching is exact and case-sensitive, so "Wrap" yields null.
        7 -> when (layout as String) { "no_wrap" -> WrapMode.NO_WRAP; "wrap" -> WrapMode.WRAP; else -> null }
        8 -> when (layout as String) { "vertical" -> Orientation.VERTICAL; "horizontal" -> Orientation.HORIZONTAL; "overlap" -> Orientation.OVERLAP; else -> null }
        // Indexes 24 to 28 give the same results as 9 to 13; for example, getWrapModeNameCopy and
        // getWrapModeName both read WrapMode.value.
        9, 24 -> (layout as AlignmentHorizontal).value
        10, 25 -> (layout as AlignmentVertical).value
        11, 26 -> (layout as ContentAlignmentHorizontal).value
        12, 27 -> (layout as ContentAlignmentVertical).value
        13, 28 -> (layout as WrapMode).value
        // Index 14 and every unlisted index, including 29 and negatives, read Orientation.value.
        14 -> (layout as Orientation).value
        15 -> (layout as TransitionTrigger).value
        16 -> (layout as Visibility).value
        in 17..23 -> isInstance(layout)
        else -> (layout as Orientation).value
    }
    /**
     * A new index needs matching branches in both invoke and isInstance, or it silently falls to
     * their else branches.
     */
    companion object {
        @JvmField val isAlignmentHorizontal = LayoutSelector(0);    @JvmField val isAlignmentVertical = LayoutSelector(1);    @JvmField val isContentAlignmentHorizontal = LayoutSelector(2)
        @JvmField val isContentAlignmentVertical = LayoutSelector(3);    @JvmField val isWrapMode = LayoutSelector(4);    @JvmField val isOrientation = LayoutSelector(5);    @JvmField val isVisibility = LayoutSelector(6)
        @JvmField val parseWrapMode = LayoutSelector(7);                            @JvmField val parseOrientation = LayoutSelector(8)
        @JvmField val getAlignmentHorizontalName = LayoutSelector(9);      @JvmField val getAlignmentVerticalName = LayoutSelector(10);      @JvmField val getContentAlignmentHorizontalName = LayoutSelector(11)
        @JvmField val getContentAlignmentVerticalName = LayoutSelector(12);     @JvmField val getWrapModeName = LayoutSelector(13);      @JvmField val getOrientationName = LayoutSelector(14)
        @JvmField val getTransitionTriggerValue = LayoutSelector(15);   @JvmField val getVisibilityValue = LayoutSelector(16)
        @JvmField val isAlignmentHorizontalCopy = LayoutSelector(17);     @JvmField val isAlignmentVerticalCopy = LayoutSelector(18);       @JvmField val isContentAlignmentHorizontalCopy = LayoutSelector(19)
        @JvmField val isContentAlignmentVerticalCopy = LayoutSelector(20);     @JvmField val isWrapModeCopy = LayoutSelector(21);       @JvmField val isOrientationCopy = LayoutSelector(22)
        @JvmField val isVisibilityCopy = LayoutSelector(23);     @JvmField val getAlignmentHorizontalNameCopy = LayoutSelector(24);  @JvmField val getAlignmentVerticalNameCopy = LayoutSelector(25)
        @JvmField val getContentAlignmentHorizontalNameCopy = LayoutSelector(26); @JvmField val getContentAlignmentVerticalNameCopy = LayoutSelector(27); @JvmField val getWrapModeNameCopy = LayoutSelector(28)
        @JvmField val getOrientationNameCopy = LayoutSelector(29)
    }
}
