// Stand-in for DivKit's FunctionArgument.
package expression

class FunctionArgument(val type: DataType, val optional: Boolean)
