// Stand-in for DivKit's JSONSerializable.
package json

import org.json.JSONObject

interface JsonConvertible {
    fun toJson(): JSONObject
}
