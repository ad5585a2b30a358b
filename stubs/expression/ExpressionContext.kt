// Stand-in for DivKit's ExpressionContext.
package expression

class ExpressionContext
