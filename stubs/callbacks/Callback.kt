// Stand-in for the media player's Consumer: takes one value.
package callbacks

interface Callback {
    fun a(value: Any?)
}
