/*
 * Describes one wallpaper entry, remote or locally created, that can be passed between components
 * by Java serialization or as an Android parcel. Parceling writes the six constructor fields and
 * then the two mutable flags, and the creator reads them back in that same order. Derived URLs
 * come from plain substring swaps on the url, and stripHost removes a host string read from a
 * bundled raw properties resource. Equality and hashing use only url, isDiyCreated and localPath,
 * so favorite and selection state never makes two assets differ.
 */
package app.model

import app.util.loadPropertiesFromStream
import com.prisanex.background.MyApplication
import app.util.readProperty
import wallpaper.hd.live.background.R
import android.os.Parcel
import android.os.Parcelable
import java.io.InputStream
import java.io.Serializable
import java.util.LinkedHashMap

class WallpaperAsset(
    val url: String,
    val category: String,
    val size: Long,
    val type: String,
    val isDiyCreated: Boolean,
    val localPath: String,
) : Serializable, Parcelable {
    /**
     * Mutable UI state kept outside the constructor; it travels in parcels but is not carried over
     * by copy().
     */
    var isFavorite: Boolean = false
    var selected = false

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(category)
        parcel.writeLong(size)
        parcel.writeString(type)
        // Booleans are written as ints, 1 for true, and the creator treats any nonzero int as
        // true.
        parcel.writeInt(if (isDiyCreated) 1 else 0)
        parcel.writeString(localPath)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WallpaperAsset> {
            // Reads must follow writeToParcel's order exactly, and a null string comes back as an
            // empty string.
            override fun createFromParcel(parcel: Parcel) = WallpaperAsset(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readString() ?: ""
            ).apply {
                // The two flags follow the six constructor fields in the parcel, so they are set
                // after the object is built.
                isFavorite = parcel.readInt() != 0
                selected = parcel.readInt() != 0
            }

            override fun newArray(size: Int) = arrayOfNulls<WallpaperAsset>(size)
        }

        @JvmStatic
        fun copy(source: WallpaperAsset): WallpaperAsset {
            return WallpaperAsset(
                source.url,
                source.category,
                source.size,
                source.type,
                source.isDiyCreated,
                source.localPath
            )
        }
    }

    fun stripHost(): String {
        var map: LinkedHashMap<String, String>? = null
        // An unreadable config leaves the map null, so the host falls back to ""
        try {
            val stream: InputStream = MyApplication.getContext().resources.openRawResource(R.raw.wallpaper_info)
            map = loadPropertiesFromStream(stream)
        } catch (e: Throwable) {
        }
        val host = readProperty(map, "", "host")
        return url.replace(host, "")
    }

    /**
     * Every occurrence is replaced, not only the suffix: a/b.png gives a/b.webp here and
     * a/b_t.webp in getThumbUrl, while an mp4 url maps to the same .webp in both.
     */
    fun getWebpUrl() = url.replace(".png", ".webp").replace(".mp4", ".webp")
    fun getThumbUrl() = url.replace(".png", "_t.webp").replace(".mp4", ".webp")

    /**
     * category, size, type, isFavorite and selected never affect equality or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WallpaperAsset

        if (url != other.url) return false
        if (isDiyCreated != other.isDiyCreated) return false
        if (localPath != other.localPath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + isDiyCreated.hashCode()
        result = 31 * result + localPath.hashCode()
        return result
    }

    override fun toString(): String {
        return "WallPaperData(mCategory='$category', mUrl='$url')"
    }
}
