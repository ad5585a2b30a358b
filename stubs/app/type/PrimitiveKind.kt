// Stand-in for DivKit's EvaluableType kinds of numbers.
package app.type

enum class PrimitiveKind { INTEGER, NUMBER }
