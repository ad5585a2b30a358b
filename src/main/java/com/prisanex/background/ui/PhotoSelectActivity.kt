/*
 * Lets the user pick a photo. The gallery is loaded on an IO thread into albumMap, one album at a
 * time is shown in a three-column grid, and a tapped photo's uri is returned as the result.
 * Choosing from the album list calls selectAlbum and then closes the list.
 */
package com.prisanex.background.ui

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import app.gallery.ItemClickListener
import app.gallery.LoadGalleryCoroutine
import app.gallery.PhotoSelectClickListener
import app.gallery.PhotoSelectVisibilityTask
import app.gallery.showLoadingState
import app.model.MediaData
import app.paper.PaperListAdapter
import app.wallpaper.list.AlbumPhotoItem
import banner.AlbumCallback
import base.BaseActivity
import databinding.ActivityPhotoSelectBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m3.CardViewHelper
import wallpaper.hd.live.background.R

/**
 * Photo picker: the device's images by folder, plus "Recent". A tapped photo is returned as the
 * "photo_uri" result.
 */
class PhotoSelectActivity : BaseActivity() {

    lateinit var binding: ActivityPhotoSelectBinding

    /**
     * Maps each album name to its photos. It stays empty until loading fills it, so selectAlbum
     * shows nothing before then.
     */
    var albumMap: Map<String, ArrayList<MediaData>> = emptyMap()

    val showAlbums = MutableLiveData(false)

    val adapter = PaperListAdapter()

    val scope = MainScope()

    /**
     * Runs when an album is tapped in the list: it shows that album, then marks the list closed
     * and clears it.
     */
    val albumCallback = AlbumCallback { album ->
        selectAlbum(this, album)
        showAlbums.value = false
        hideAlbums()
    }

    val photoClickListener = ItemClickListener { m ->
        setResult(RESULT_OK, Intent().putExtra("photo_uri", m.uriStr))
        finish()
    }

    fun hideAlbums() {
        binding.containerAlbums.removeAllViews()
        // Emptying the container and making the card transparent together hide the album list.
        CardViewHelper.of(binding.albumCard).setColor(R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvPhotos.layoutManager = GridLayoutManager(this, 3)
        binding.rvPhotos.adapter = adapter

        binding.ivBack.setOnClickListener(PhotoSelectClickListener(this, 0))
        binding.tvAlbumName.setOnClickListener(PhotoSelectClickListener(this, 1))

        scope.launch {
            // Runs on the main thread before the IO work starts.
            showLoadingState(this@PhotoSelectActivity)
            withContext(Dispatchers.IO) {
                LoadGalleryCoroutine(this@PhotoSelectActivity)()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops any pending loading work, so it does not resume after the
        // screen is gone.
        scope.cancel()
    }

    companion object {
        /** Shows the photos of [album] in the grid. */
        @JvmStatic
        fun selectAlbum(activity: PhotoSelectActivity, album: String) {
            activity.binding.tvAlbumName.text = album
            // A name missing from albumMap gives an empty grid rather than an error.
            activity.adapter.setItems(activity.albumMap[album].orEmpty().map {
                AlbumPhotoItem(activity, it).apply { clickListener = activity.photoClickListener }
            })
            PhotoSelectVisibilityTask(activity, 1).run()
        }
    }
}
