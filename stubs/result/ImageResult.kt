// Stand-in for DivKit's loaded image result.
package result

open class ImageResult
