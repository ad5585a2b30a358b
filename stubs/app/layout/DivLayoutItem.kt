// Stand-in for DivKit's DivBase: the layout weights of a div.
package app.layout

import expression.Expression

interface DivLayoutItem {
    val horizontalWeight: Expression<Long>?
    val verticalWeight: Expression<Long>?
}
