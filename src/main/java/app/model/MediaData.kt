/*
 * Holds one media item's display name, file path, add time and URI string as a serializable value
 * whose identity depends on name and path alone.
 */
package app.model

import java.io.Serializable

class MediaData(
    val displayName: String,
    val path: String,
    val addTime: Long,
    val uriStr: String
) : Serializable {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as MediaData

        // Items that share a name and path are equal even when addTime or uriStr differ, so a hash
        // set keeps only the first such item added.
        if (displayName != other.displayName) return false
        if (path != other.path) return false

        return true
    }

    override fun hashCode(): Int {
        var result = displayName.hashCode()
        result = 31 * result + path.hashCode()
        return result
    }

    override fun toString(): String {
        return "MediaData(displayName='$displayName', path='$path', addTime=$addTime, uriStr='$uriStr')"
    }
}
