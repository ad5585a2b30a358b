package app.util

import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentValues
import android.content.Intent
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.core.content.FileProvider
import app.model.WallpaperAsset
import com.prisanex.background.MyApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import wallpaper.hd.live.background.R
import java.io.File
import java.io.FileInputStream

/**
 * The wallpaper catalogue, the downloaded files, the favourites and the set / share / save actions.
 */
object AssetFileHelper {

    // ---- catalogue: raw/wallpaper_catalogue lines "category,type,count"; files under host/res2/

    private class CatalogueEntry(val category: String, val type: String, val count: Int)

    /** The catalogue ships with the app, so it is read once. */
    private val catalogue: List<CatalogueEntry> by lazy {
        /**
         * The catalogue is read on first use, so the application context must exist by then. A
         * line with fewer than three fields or a non-numeric count throws during that read.
         * Because lazy keeps no value after a failure, the next access tries the read again.
         */
        val resources = MyApplication.getContext().resources
        resources.openRawResource(R.raw.wallpaper_catalogue).bufferedReader().useLines { lines ->
            lines.map { it.trim() }.filter { it.isNotEmpty() }.map {
                // For example, "Nature, static, 40" gives category "Nature", type "static" and
                // count 40. A comma inside a category name would shift the fields.
                val parts = it.split(",")
                CatalogueEntry(parts[0].trim(), parts[1].trim(), parts[2].trim().toInt())
            }.toList()
        }
    }

    private fun host(): String {
        val resources = MyApplication.getContext().resources
        // The properties are read again on every call, with no caching.
        return readProperty(loadPropertiesFromStream(resources.openRawResource(R.raw.wallpaper_info)), "", "host")
    }

    /** (number of wallpapers, category name), in display order. */
    fun getCategories(): List<Pair<Int, String>> = catalogue.map { Pair(it.count, it.category) }

    /** The first [count] wallpapers of [category]. */
    fun getAssets(count: Int, category: String): List<WallpaperAsset> = loadPapers(category).take(count)

    /** Every wallpaper of [category]; empty for an unknown one. */
    fun loadPapers(category: String): ArrayList<WallpaperAsset> {
        // An unknown category returns an empty list without reading the host.
        val entry = catalogue.firstOrNull { it.category == category } ?: return ArrayList()
        // Spaces become underscores only in the folder name; the asset keeps the original
        // category. For example, "Dark Night" gives host/res2/Dark_Night/.
        val folder = host() + "/res2/" + category.replace(" ", "_") + "/"
        val extension = if (entry.type == "live") ".mp4" else ".png"
        val papers = ArrayList<WallpaperAsset>(entry.count)
        // Files are numbered from 1 to count inclusive. For example, a count of 3 gives 1.png,
        // 2.png and 3.png, or .mp4 for "live".
        for (i in 1..entry.count) {
            papers.add(WallpaperAsset(folder + i + extension, category, 0L, entry.type, false, ""))
        }
        return papers
    }

    // ---- files: a DIY creation is its own file; a catalogue wallpaper is where FileDownloader puts it

    fun getAssetFile(asset: WallpaperAsset): File {
        if (asset.isDiyCreated) return File(asset.localPath)
        // The file name is the url after its last '/', placed under the external cache in a folder
        // named by the raw category. For example, a url ending in Nature/7.png maps to
        // cache/Nature/7.png.
        val fileName = asset.url.substring(asset.url.lastIndexOf('/') + 1)
        return File(MyApplication.getContext().externalCacheDir?.path + File.separator + asset.category + File.separator + fileName)
    }

    fun isDownloaded(asset: WallpaperAsset) = getAssetFile(asset).exists()

    // ---- favourites: table favorite_paper, keyed by the DIY file path or the url without the host

    private fun favoriteKey(asset: WallpaperAsset) = if (asset.isDiyCreated) asset.localPath else asset.stripHost()

    fun isFavorite(asset: WallpaperAsset): Boolean {
        val db = DbDao.dbHelper.readableDatabase
        // The key is bound as a parameter, and any matching row means the asset is a favourite.
        // use closes the cursor.
        db.rawQuery("SELECT paper_id FROM favorite_paper WHERE file_name = ?", arrayOf(favoriteKey(asset))).use {
            return it.moveToFirst()
        }
    }

    /** Stores the asset's favourite flag: a row while it is a favourite, none otherwise. */
    fun saveFavorite(asset: WallpaperAsset) {
        val db = DbDao.dbHelper.writableDatabase
        val key = favoriteKey(asset)
        if (asset.isFavorite) {
            // Checking before inserting keeps at most one row per key.
            if (isFavorite(asset)) return
            val values = ContentValues()
            values.put("file_name", key)
            values.put("file_category", asset.category)
            values.put("file_size", asset.size)
            values.put("file_type", asset.type)
            db.insert("favorite_paper", null, values)
        } else {
            // Deleting a key that has no row changes nothing.
            db.delete("favorite_paper", "file_name = ?", arrayOf(key))
        }
    }

    // ---- actions

    /** Sets the file as the home-screen wallpaper; the screen hears of it by ACTION_WALLPAPER_CHANGED. */
    fun setWallpaper(activity: Activity, file: File) {
        try {
            FileInputStream(file).use {
                // FLAG_SYSTEM sets only the home screen and leaves the lock screen unchanged. Any
                // failure, including a missing file, shows the failed toast. Success shows nothing
                // here.
                WallpaperManager.getInstance(activity).setStream(it, null, true, WallpaperManager.FLAG_SYSTEM)
            }
        } catch (e: Exception) {
            Toast.makeText(activity, activity.getString(R.string.toast_failed), Toast.LENGTH_SHORT).show()
        }
    }

    /** Shares the asset's file through the app's FileProvider. */
    fun shareAsset(activity: Activity, asset: WallpaperAsset) {
        val file = getAssetFile(asset)
        // The authority must match the app's declared FileProvider. A file outside the paths the
        // provider exposes makes getUriForFile throw, and nothing here catches it.
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", file)
        val send = Intent(Intent.ACTION_SEND)
        send.type = if (asset.type == "live") "video/mp4" else "image/*"
        send.putExtra(Intent.EXTRA_STREAM, uri)
        // Without the read grant, the receiving app cannot open the content uri.
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, null))
    }

    /** Copies the downloaded file into the shared pictures (or movies) on IO, then answers on Main. */
    fun saveToGallery(scope: CoroutineScope, asset: WallpaperAsset, callback: (Boolean) -> Unit) {
        scope.launch(Dispatchers.IO) {
            // Any exception from the copy becomes false, so the callback always runs on Main with
            // an answer.
            val saved = try {
                copyToGallery(getAssetFile(asset), asset.type == "live")
            } catch (e: Exception) {
                false
            }
            withContext(Dispatchers.Main) {
                if (saved) notifyTrue(callback) else callback(false)
            }
        }
    }

    private fun copyToGallery(file: File, video: Boolean): Boolean {
        val resolver = MyApplication.getContext().contentResolver
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
        values.put(MediaStore.MediaColumns.MIME_TYPE, if (video) "video/mp4" else "image/png")
        // RELATIVE_PATH exists only from Android Q. On earlier versions, the file goes to the
        // collection's default folder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val directory = if (video) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, directory + File.separator + "Wallpaper")
        }
        val collection = if (video) MediaStore.Video.Media.EXTERNAL_CONTENT_URI else MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val uri = resolver.insert(collection, values) ?: return false
        val output = resolver.openOutputStream(uri) ?: return false
        // use closes both streams even when the copy throws. The exception then reaches
        // saveToGallery, which turns it into false.
        output.use { out -> FileInputStream(file).use { it.copyTo(out) } }
        return true
    }
}
