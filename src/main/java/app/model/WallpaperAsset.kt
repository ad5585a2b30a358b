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
    fullUrl: String,
    type: String,
    size: Long,
    fileType: String,
    isDiyCreated: Boolean,
    localPath: String,
) : Serializable, Parcelable {
    val mUrl: String = fullUrl
    val mCategory: String = type
    val addTime: Long = size
    val mType: String = fileType
    val marked: Boolean = isDiyCreated
    val mLocalPath: String = localPath
    var downloading: Boolean = false
    var selected = false

    // Other names the screens use for the same values.
    val url get() = mUrl
    val category get() = mCategory
    val size get() = addTime
    val type get() = mType
    val isDiyCreated get() = marked
    val localPath get() = mLocalPath
    var isFavorite: Boolean
        get() = downloading
        set(value) { downloading = value }
    var hasLocalData: Boolean
        get() = downloading
        set(value) { downloading = value }
    val thumbUrl: String
        @JvmName("thumbUrlProperty") get() = getThumbUrl()

    fun imageUrl() = getWebpUrl()

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mUrl)
        parcel.writeString(mCategory)
        parcel.writeLong(addTime)
        parcel.writeString(mType)
        parcel.writeInt(if (marked) 1 else 0)
        parcel.writeString(mLocalPath)
        parcel.writeInt(if (downloading) 1 else 0)
        parcel.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WallpaperAsset> {
            override fun createFromParcel(parcel: Parcel) = WallpaperAsset(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readLong(),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readString() ?: ""
            ).apply {
                downloading = parcel.readInt() != 0
                selected = parcel.readInt() != 0
            }

            override fun newArray(size: Int) = arrayOfNulls<WallpaperAsset>(size)
        }

        @JvmStatic
        fun copyOf(source: WallpaperAsset) = copy(source)

        @JvmStatic
        fun copy(source: WallpaperAsset): WallpaperAsset {
            return WallpaperAsset(
                source.mUrl,
                source.mCategory,
                source.addTime,
                source.mType,
                source.marked,
                source.mLocalPath
            )
        }
    }

    fun stripHost(): String {
        var map: LinkedHashMap<String, String>? = null
        // An unreadable config leaves the map null, so the host falls back to ""
        try {
            val stream: InputStream = MyApplication.getAppContext().resources.openRawResource(R.raw.wallpaper_info)
            map = loadPropertiesFromStream(stream)
        } catch (e: Throwable) {
        }
        val host = readProperty(map, "", "host")
        // replace removes every occurrence of the host, not only a leading one.
        return mUrl.replace(host, "")
    }

    /**
     * For example, "a/b.png" becomes "a/b.webp". An ".mp4" URL maps to the same name with ".webp"
     * in place of ".mp4".
     */
    fun getWebpUrl() = mUrl.replace(".png", ".webp").replace(".mp4", ".webp")
    /**
     * Only PNGs get the "_t" suffix: "a/b.png" becomes "a/b_t.webp".
     */
    fun getThumbUrl() = mUrl.replace(".png", "_t.webp").replace(".mp4", ".webp")

    /**
     * mCategory, addTime, mType, downloading and selected never affect equality or hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as WallpaperAsset

        if (mUrl != other.mUrl) return false
        if (marked != other.marked) return false
        if (mLocalPath != other.mLocalPath) return false

        return true
    }

    override fun hashCode(): Int {
        var result = mUrl.hashCode()
        result = 31 * result + marked.hashCode()
        result = 31 * result + mLocalPath.hashCode()
        return result
    }

    override fun toString(): String {
        return "WallPaperData(mCategory='$mCategory', mUrl='$mUrl')"
    }
}
