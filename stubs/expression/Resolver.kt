// Stand-in for DivKit's ExpressionResolver (the expressions here are constants).
package expression

open class Resolver
