// Stand-in for DivKit's ScrollPosition alignment of a gallery item.
package app.gallery.layout

enum class GalleryAlignment { CENTER, DEFAULT }
