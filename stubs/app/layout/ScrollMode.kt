// Stand-in for DivKit's DivGallery.ScrollMode.
package app.layout

enum class ScrollMode { DEFAULT, PAGING }
