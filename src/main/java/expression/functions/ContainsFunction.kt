/*
 * Evaluates a case-sensitive substring test: evaluate returns true when the second argument occurs
 * anywhere in the first.
 */
package expression.functions

import evaluation.EvaluationContext

import expression.BaseFunction
import expression.DataType
import expression.ExpressionContext
import expression.FunctionArgument

object ContainsFunction : BaseFunction() {
    override val parameters =
        listOf(
            FunctionArgument(DataType.STRING, optional = false),
            FunctionArgument(DataType.STRING, optional = false),
        )
    override val returnType = DataType.BOOLEAN
    override val variadic = true
    override val name: String = "contains"

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any?>,
    ): Boolean {
        // These casts are unchecked. A null or non-String argument makes the cast throw. Fewer
        // than two arguments throws IndexOutOfBoundsException, and any arguments past the second
        // are ignored.
        val haystack = args[0] as String
        val needle = args[1] as String
        return haystack.contains(needle, ignoreCase = false)
    }
}
