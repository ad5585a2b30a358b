/*
 * Maps an integer index to one fixed operation on a layout value. The operation is one of four
 * kinds: casting and reading the value property of Mode, ContentMode, Alignment, CrossAlignment,
 * ScaleMode, BlendMode or Orientation; testing the argument's type; or parsing a string into an
 * Orientation. The companion holds one prebuilt instance for each index from 0 to 29. A cast
 * branch given the wrong type throws ClassCastException, while a type-test branch returns false.
 */
package app.layout

// The index chosen at construction selects which conversion or type check invoke applies.
class PropertyAccessor(val index: Int) : (Any) -> Any? {
    /**
     * The result type depends on the branch: a Boolean for type tests, the read value for casts,
     * and an Orientation or null for index 17. Any index outside 0 to 28, including negatives,
     * falls to the CrossAlignment read in else.
     */
    override fun invoke(p1: Any): Any? = when (index) {
        0 -> (p1 as Mode).value
        1 -> (p1 as ContentMode).value
        2 -> p1 is Alignment
        3 -> p1 is CrossAlignment
        4 -> p1 is ScaleMode
        5 -> p1 is BlendMode
        6 -> p1 is ContentMode
        7 -> (p1 as Alignment).value
        8 -> (p1 as CrossAlignment).value
        9 -> (p1 as ScaleMode).value
        10 -> (p1 as BlendMode).value
        11 -> (p1 as Mode).value
        12 -> (p1 as ContentMode).value
        13 -> p1 is Alignment
        14 -> p1 is CrossAlignment
        15 -> p1 is ContentMode
        16 -> p1 is Orientation
        // Matching is exact and case-sensitive, so "Vertical" yields null rather than
        // Orientation.VERTICAL; a non-String argument throws ClassCastException.
        17 -> when (p1 as String) {
            "vertical" -> Orientation.VERTICAL
            "horizontal" -> Orientation.HORIZONTAL
            else -> null
        }
        18 -> (p1 as Orientation).value
        19 -> (p1 as Alignment).value
        20 -> (p1 as CrossAlignment).value
        21 -> (p1 as Mode).value
        22 -> (p1 as ContentMode).value
        23 -> p1 is Alignment
        24 -> p1 is CrossAlignment
        25 -> p1 is ContentMode
        26 -> p1 is Orientation
        27 -> (p1 as Orientation).value
        28 -> (p1 as Alignment).value
        else -> (p1 as CrossAlignment).value
    }
    /**
     * Index 29 has no branch of its own and reaches else, so ACCESSOR_29 reads
     * CrossAlignment.value just as ACCESSOR_20 does.
     */
    companion object {
        val ACCESSOR_0 = PropertyAccessor(0)
        val ACCESSOR_1 = PropertyAccessor(1)
        val ACCESSOR_2 = PropertyAccessor(2)
        val ACCESSOR_3 = PropertyAccessor(3)
        val ACCESSOR_4 = PropertyAccessor(4)
        val ACCESSOR_5 = PropertyAccessor(5)
        val ACCESSOR_6 = PropertyAccessor(6)
        val ACCESSOR_7 = PropertyAccessor(7)
        val ACCESSOR_8 = PropertyAccessor(8)
        val ACCESSOR_9 = PropertyAccessor(9)
        val ACCESSOR_10 = PropertyAccessor(10)
        val ACCESSOR_11 = PropertyAccessor(11)
        val ACCESSOR_12 = PropertyAccessor(12)
        val ACCESSOR_13 = PropertyAccessor(13)
        val ACCESSOR_14 = PropertyAccessor(14)
        val ACCESSOR_15 = PropertyAccessor(15)
        val ACCESSOR_16 = PropertyAccessor(16)
        val ACCESSOR_17 = PropertyAccessor(17)
        val ACCESSOR_18 = PropertyAccessor(18)
        val ACCESSOR_19 = PropertyAccessor(19)
        val ACCESSOR_20 = PropertyAccessor(20)
        val ACCESSOR_21 = PropertyAccessor(21)
        val ACCESSOR_22 = PropertyAccessor(22)
        val ACCESSOR_23 = PropertyAccessor(23)
        val ACCESSOR_24 = PropertyAccessor(24)
        val ACCESSOR_25 = PropertyAccessor(25)
        val ACCESSOR_26 = PropertyAccessor(26)
        val ACCESSOR_27 = PropertyAccessor(27)
        val ACCESSOR_28 = PropertyAccessor(28)
        val ACCESSOR_29 = PropertyAccessor(29)
    }
}
