// Stand-in for a DivKit model's companion defaults.
package app.layout

import evaluation.Expressions

object ExpressionTemplate {
    @JvmField
    val DEFAULT_EXPRESSION = Expressions.constant(0L)
}
