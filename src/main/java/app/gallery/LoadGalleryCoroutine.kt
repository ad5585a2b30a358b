/*
 * Reads the external MediaStore images newest first, groups them into albums by parent folder name
 * plus a Recent album, and stores the map on the activity. It then selects the first album on the
 * main thread. If no usable row is found, it shows the empty state instead.
 */
package app.gallery

import android.net.Uri
import android.provider.MediaStore
import app.model.MediaData
import com.prisanex.background.ui.PhotoSelectActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadGalleryCoroutine(private val activity: PhotoSelectActivity) {

    suspend operator fun invoke() {
        val mediaDataList: ArrayList<MediaData> = ArrayList()
        activity.contentResolver.query(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            arrayOf("_display_name", "_data", "_id", "date_added"),
            null, null,
            "date_added DESC"
        )?.use {
            val dataIndex = it.getColumnIndex("_data")
            val idIndex = it.getColumnIndex("_id")
            val displayNameIndex = it.getColumnIndex("_display_name")
            val dateAddedIndex = it.getColumnIndex("date_added")

            while (it.moveToNext()) {
                // If any of these three columns is absent, every row is skipped and the empty
                // state follows.
                if (dataIndex != -1 && idIndex != -1 && displayNameIndex != -1) {
                    val filePath = it.getString(dataIndex)
                    val displayName = it.getString(displayNameIndex)
                    val uri = Uri.withAppendedPath(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        it.getString(idIndex)
                    )
                    // Without a date_added column the item gets -1, which keeps it out of Recent.
                    val dateAdded = if (dateAddedIndex != -1) it.getLong(dateAddedIndex) else -1L
                    mediaDataList.add(MediaData(displayName, filePath, dateAdded, uri.toString()))
                }
            }
        }

        if (mediaDataList.isEmpty()) {
            withContext(Dispatchers.Main) {
                ShowEmptyStateCoroutine(activity).invoke()
            }
        } else {
            val albums: Map<String, ArrayList<MediaData>> = mediaDataList.groupBy {
                // For example, /sdcard/DCIM/Camera/a.jpg goes to Camera, and a path with no parent
                // goes to Other.
                File(it.path).parentFile?.name ?: "Other"
            }.mapValues { ArrayList(it.value) }

            // Create 'Recent' category (last 7 days)
            val calendar = java.util.Calendar.getInstance()
            calendar.add(java.util.Calendar.DAY_OF_YEAR, -7)
            // date_added holds seconds, so the cutoff is turned from milliseconds into seconds
            // before comparing.
            val sevenDaysAgo = calendar.timeInMillis / 1000
            val recentItems = mediaDataList.filter { it.addTime >= sevenDaysAgo }
            
            val mutableAlbums = HashMap(albums)
            // This replaces any folder really named Recent, and an item can sit both in its folder
            // and in Recent.
            mutableAlbums["Recent"] = ArrayList(recentItems)

            activity.albumMap = mutableAlbums
            // Builds each item's string form; the result is discarded
            for ((categoryName, categoryItems) in mutableAlbums) {
                 for (item in categoryItems) {
                    item.toString()
                }
            }

            withContext(Dispatchers.Main) {
                // HashMap key order is not defined, so the album picked first need not be Recent.
                SelectFirstAlbumCoroutine(activity).invoke()
            }
        }
    }
}
