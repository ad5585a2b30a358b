// Stand-in for DivKit's EvaluableType.
package expression

enum class DataType { STRING, BOOLEAN, INTEGER }
