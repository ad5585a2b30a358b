// Stand-in for DivKit's expression Function: a named function with typed parameters.
package expression

import evaluation.EvaluationContext

abstract class BaseFunction {
    abstract val parameters: List<FunctionArgument>
    abstract val returnType: DataType
    abstract val variadic: Boolean
    abstract val name: String

    abstract fun evaluate(
        evaluationContext: EvaluationContext,
        expressionContext: ExpressionContext,
        args: List<Any?>,
    ): Any
}
