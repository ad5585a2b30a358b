/*
 * A single-method callback that receives the picked DIY type as text.
 */
package app.view

fun interface DiyTypeCallback {
    fun onDiyTypeSelected(diyType: String)
}
