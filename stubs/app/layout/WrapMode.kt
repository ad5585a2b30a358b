// Stand-in for DivKit's DivContainer.LayoutMode.
package app.layout

enum class WrapMode(val value: String) { NO_WRAP("no_wrap"), WRAP("wrap") }
