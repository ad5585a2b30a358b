// Stand-in for Glide's FileLoader.FileOpener.
package app.media

import java.io.File

interface FileStreamOpener {
    fun openStream(file: File): Any
    fun closeStream(o: Any)
    fun getDataClass(): Class<*>
}
