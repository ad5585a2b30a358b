/*
 * Returns the smallest of its integer arguments. An empty list is first reported through
 * AppContextHolder.failEvaluation, and the arguments are then folded as Long starting from
 * Long.MAX_VALUE.
 */
package expression.functions

import db.AppContextHolder

import evaluation.EvaluationContext

import expression.BaseFunction
import expression.DataType
import expression.ExpressionContext
import expression.FunctionArgument

import kotlin.math.min

object MinFunction : BaseFunction() {
    override val parameters =
        listOf(
            FunctionArgument(DataType.INTEGER, optional = true),
        )
    override val returnType = DataType.INTEGER
    override val variadic = true

    override val name = "min"

    override fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any?>,
    ): Long {
        if (args.isEmpty()) {
            AppContextHolder.failEvaluation("min", args, "Function requires non empty argument list.", null)
        }

        // For [3, -2, 7] the accumulator goes MAX_VALUE, 3, -2, -2. A null or non-Long argument
        // throws on the cast, and an empty list that gets past the check yields MAX_VALUE.
        return args.fold(Long.MAX_VALUE) { acc, curr -> min(acc, curr as Long) }
    }
}
