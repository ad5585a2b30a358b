package app.model

import com.bumptech.glide.e_2
import com.prisanex.background.MyApplication
import util.ConfigHelper
import wallpaper.hd.live.background.R
import java.io.InputStream
import java.io.Serializable
import java.util.LinkedHashMap

class WallpaperAsset(
    val mUrl: String,
    val mCategory: String,
    val addTime: Long,
    val mType: String,
    val marked: Boolean,
    val mLocalPath: String,
) : Serializable {
    var downloading: Boolean = false
    var selected = false

    companion object {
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
        var map: LinkedHashMap<String, Any>? = null
        // An unreadable config leaves the map null, so the host falls back to ""
        try {
            val stream: InputStream = MyApplication.getAppContext().resources.openRawResource(R.raw.wallpaper_info)
            map = e_2.o1(stream)
        } catch (e: Throwable) {
        }
        val host = ConfigHelper.getString(map, "", "host")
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
