// Stand-in for a DivKit model's companion defaults.
package app.layout

import evaluation.Expressions

object LayoutDefaults {
    @JvmField
    val DEFAULT = Expressions.constant(0L)
}
