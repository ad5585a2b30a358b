// Stand-in for DivKit's DivGallery model.
package app.layout

import expression.Expression

class Gallery(
    val orientation: Expression<Orientation>,
    val scrollbarVisibility: Expression<ScrollbarVisibility>,
    val scrollMode: Expression<ScrollMode>,
    val itemSpacing: Expression<Long>,
    val defaultItem: Expression<Long>,
    val interceptTouch: Expression<Boolean>,
    val columnCount: Expression<Long>?,
    val crossSpacing: Expression<Long>?,
    val id: String?,
)
