// Stand-in for a DivKit model's companion defaults.
package app.layout

import evaluation.Expressions

object ValidatedTemplate {
    @JvmField
    val DEFAULT_VALUE = Expressions.constant(0L)
}
