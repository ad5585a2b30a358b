// Stand-in for DivKit's array Variable.
package variable

import org.json.JSONArray

class ArrayVariable(name: String, private var array: JSONArray) : Variable(name) {
    fun value(): Any = array

    /**
     * Sets silently; the real variable also notifies its observers.
     */
    fun setArray(value: JSONArray) {
        array = value
    }
}
