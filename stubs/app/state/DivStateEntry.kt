// Stand-in for DivKit's GalleryState: the first visible item and its offset.
package app.state

class DivStateEntry(val position: Int, val offset: Int)
