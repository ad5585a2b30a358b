/*
 * Wraps one SpaceBetweenCenters value, writes it to JSON under "space_between_centers" with a
 * "type" of "default", and caches a hash built from it. The companion's init block reads static
 * fields of other classes before it creates DEFAULT, so their initializers run first.
 */
package app.layout

import expression.Expression
import evaluation.Expressions
import org.json.JSONObject
import json.JsonConvertible
import db.AppContextHolder

class CenterSpacingConfig(
    @JvmField val spaceBetweenCenters: SpaceBetweenCenters
) :
    JsonConvertible {

    // Cached result of hashCode_()
    @JvmField
    var hash: Int? = null

    fun hashCode_(): Int {
        val cached = hash
        if (cached != null) {
            return cached
        }
        // Computed only on the first call; later calls return the cached field, so
        // spaceBetweenCenters must not change after that.
        val result = CenterSpacingConfig::class.hashCode() + spaceBetweenCenters.hashCode_()
        hash = result
        return result
    }

    override fun toJson(): JSONObject {
        return JSONObject().apply {
            put("space_between_centers", spaceBetweenCenters.toJson())
            AppContextHolder.putTo(this, "type", "default")
        }
    }

    companion object {
        @JvmField
        val DEFAULT: SpaceBetweenCenters

        init {
            // Reading these fields makes sure their classes are initialized first
            SpaceBetweenCenters.CONSTANTS
            Expression.CACHE
            DEFAULT = SpaceBetweenCenters(Expressions.constant(15L))
            LayoutDefaults.DEFAULT
        }
    }

}
