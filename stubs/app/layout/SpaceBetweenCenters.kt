// Stand-in for DivKit's DivFixedSize as used for the space between pager item centres.
package app.layout

import evaluation.Expressions
import expression.Expression
import json.JsonConvertible
import org.json.JSONObject

class SpaceBetweenCenters(val value: Expression<Long>) : JsonConvertible {
    fun hashCode_(): Int = SpaceBetweenCenters::class.hashCode() + value.hashCode()

    /**
     * Always dp; DivFixedSize writes its own unit.
     */
    override fun toJson(): JSONObject = JSONObject().put("value", value.value).put("unit", CONSTANTS.value)

    companion object {
        @JvmField
        val CONSTANTS = Expressions.constant("dp")
    }
}
