// Stand-in for the when-mapping of DivKit's type check: 1 marks a kind an INTEGER value may take.
package app.type

object TypeKindMapping {
    @JvmField
    val switchMapPrimitiveKind = IntArray(PrimitiveKind.values().size).also {
        it[PrimitiveKind.NUMBER.ordinal] = 1
    }
}
