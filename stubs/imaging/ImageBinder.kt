// Stand-in for DivKit's image binder.
package imaging

open class ImageBinder
