// Stand-in for DivKit's DivGallery.Scrollbar.
package app.layout

enum class ScrollbarVisibility { NONE, AUTO }
