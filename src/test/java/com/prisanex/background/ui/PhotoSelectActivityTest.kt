/*
 * Checks the photo picker and the home screen's route into the two editors. seedPhoto writes rows
 * and PNG bytes into the MediaStore that the picker reads into albumMap, an ordered map from album
 * name to photos, and each picker test waits for the loading layout to go before looking. A tapped
 * photo finishes the picker with RESULT_OK and its uri under photo_uri. The home test feeds such a
 * result back to MainActivity and checks which editor it starts.
 */
package com.prisanex.background.ui

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import app.fragment.catalogueServer
import banner.AlbumView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import support.settle
import wallpaper.hd.live.background.R

/** Puts a small photo, red above and blue below, into the device's MediaStore, as a camera would. */
fun seedPhoto(name: String, folder: String, aged: Boolean = false): Uri {
    val resolver = RuntimeEnvironment.getApplication().contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, name)
        put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
        // The last segment of RELATIVE_PATH becomes the album name: the test expects Trips from
        // Pictures/Trips and Camera from DCIM/Camera.
        put(MediaStore.MediaColumns.RELATIVE_PATH, folder)
    })!!
    // The bitmap is 40×40, with rows 0..19 red and rows 20..39 blue; the blur test relies on this
    // single seam.
    val photo = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)
    for (y in 0 until 40) for (x in 0 until 40) photo.setPixel(x, y, if (y < 20) Color.RED else Color.BLUE)
    resolver.openOutputStream(uri)!!.use { photo.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // DATE_ADDED is in seconds, so 1000 sits near the epoch and keeps the photo out of Recent.
    // With two fresh Trips photos and one aged Camera photo, Recent counts 2 and not 3.
    if (aged) resolver.update(uri, ContentValues().apply { put(MediaStore.MediaColumns.DATE_ADDED, 1000L) }, null, null)
    return uri
}

@RunWith(RobolectricTestRunner::class)
class PhotoSelectActivityTest {

    private fun open(): PhotoSelectActivity {
        val activity = Robolectric.buildActivity(PhotoSelectActivity::class.java).setup().get()
        // Returns only once loadingLayout is gone, so every test starts from a loaded album list.
        assertTrue(settle(10000) { activity.binding.loadingLayout.visibility == View.GONE })
        return activity
    }

    @Test
    fun albumsAreListedAndATappedPhotoIsReturned() {
        seedPhoto("a.jpg", "Pictures/Trips")
        seedPhoto("c.jpg", "Pictures/Trips")
        val camera = seedPhoto("b.png", "DCIM/Camera", aged = true)
        val activity = open()
        val b = activity.binding
        // Map equality ignores order, so the order of albumMap is checked separately, through its
        // first key and the album shown first.
        assertEquals(mapOf("Recent" to 2, "Trips" to 2, "Camera" to 1), activity.albumMap.mapValues { it.value.size })
        val first = activity.albumMap.keys.first()
        assertEquals(first, b.tvAlbumName.text.toString())
        assertEquals(activity.albumMap.getValue(first).size, b.rvPhotos.adapter!!.itemCount)

        // tvAlbumName toggles the album list: one click fills containerAlbums with one AlbumView
        // per album, and the next click empties it.
        b.tvAlbumName.performClick()
        val rows = (0 until b.containerAlbums.childCount).map { b.containerAlbums.getChildAt(it) as AlbumView }
        assertEquals(3, rows.size)
        val trips = rows.first { it.album == "Trips" }
        assertEquals("(2)", trips.requireViewById<android.widget.TextView>(R.id.tv_photo_count).text.toString())
        // Only the row of the album on show has its tick visible.
        rows.forEach { assertEquals(it.album == first, it.requireViewById<View>(R.id.iv_select).visibility == View.VISIBLE) }

        b.tvAlbumName.performClick()
        assertEquals(0, b.containerAlbums.childCount)
        b.tvAlbumName.performClick()
        (0 until 3).map { b.containerAlbums.getChildAt(it) as AlbumView }.first { it.album == "Camera" }.getChildAt(0).performClick()
        assertEquals("Camera", b.tvAlbumName.text.toString())
        assertEquals(0, b.containerAlbums.childCount)
        // The result of settle is not asserted; the !! two lines down fails if the holder never
        // gets laid out.
        settle(500) { b.rvPhotos.findViewHolderForAdapterPosition(0) != null }
        assertEquals(1, b.rvPhotos.adapter!!.itemCount)
        b.rvPhotos.findViewHolderForAdapterPosition(0)!!.itemView.requireViewById<View>(R.id.iv_wallpaper).performClick()
        // Tapping a photo ends the picker at once, with RESULT_OK and the photo's uri string.
        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(camera.toString(), shadowOf(activity).resultIntent.getStringExtra("photo_uri"))
    }

    @Test
    fun noPhotosShowAnEmptyGrid() {
        // With no photos seeded, the content layout still shows and the grid is simply empty.
        val b = open().binding
        assertEquals(View.VISIBLE, b.contentLayout.visibility)
        assertEquals(0, b.rvPhotos.adapter!!.itemCount)
    }

    @Test
    fun homeOpensTheEditorOfTheChosenTypeWithThePickedPhoto() {
        // Shut down in finally, so a failed assertion does not leave the server running.
        val server = catalogueServer()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            settle(500)
            val home = main.supportFragmentManager.findFragmentByTag("HomeFragment")!!.requireView()
            // No photo with this id is seeded; the string is only passed along, because the editor
            // is started but never built.
            val picked = Intent().putExtra("photo_uri", "content://media/external/images/media/7")
            // a cancelled pick opens nothing
            for ((button, result, editor) in listOf(Triple(R.id.tv_diy_blur, Activity.RESULT_OK, PhotoBlurActivity::class.java),
                Triple(R.id.tv_diy_text, Activity.RESULT_OK, PhotoTextActivity::class.java), Triple(R.id.tv_diy_blur, Activity.RESULT_CANCELED, null))) {
                // Each round opens the DIY dialog, presses an editor button and answers the picker
                // with the given result. A cancelled pick must start nothing, so opened is null
                // and editor?.name is null as well.
                home.requireViewById<View>(R.id.container_diy).performClick()
                ShadowDialog.getLatestDialog().requireViewById<View>(button).performClick()
                val pick = shadowOf(main).nextStartedActivity
                assertEquals(PhotoSelectActivity::class.java.name, pick.component!!.className)
                shadowOf(main).receiveResult(pick, result, picked)
                val opened = shadowOf(main).nextStartedActivity
                assertEquals(editor?.name, opened?.component?.className)
                // The editor must get the same photo_uri string that the picker returned.
                if (editor != null) assertEquals(picked.getStringExtra("photo_uri"), opened.getStringExtra("photo_uri"))
            }
        } finally {
            server.shutdown()
        }
    }
}
