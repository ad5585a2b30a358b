// Stand-in for a DivKit callback that loads an item's text into a div view.
package loader

import host.DivView

fun interface ItemLoader {
    fun load(divView: DivView, text: String)
}
