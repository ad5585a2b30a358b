// Stand-in for DivKit's DivSeparator model.
package model

import app.layout.DivLayoutItem
import expression.Expression

class SeparatorDiv(
    override val horizontalWeight: Expression<Long>?,
    override val verticalWeight: Expression<Long>?,
) : DivLayoutItem
