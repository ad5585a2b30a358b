// Stand-in for DivKit's trigger condition.
package model

import expression.Expression

class Condition(@JvmField val expression: Expression<*>)
