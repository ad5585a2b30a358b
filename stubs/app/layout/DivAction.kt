// Stand-in for DivKit's DivAction: its is_enabled expression.
package app.layout

import expression.Expression

class DivAction(private val enabled: Expression<Boolean>) {
    fun isEnabled(): Expression<Boolean> = enabled
}
