/*
 * Shows a photo passed by URI in the "photo_uri" extra for text editing, and closes itself through
 * a coroutine when that extra is missing or empty. Setup in onCreate styles the editing views,
 * loads the image with Glide, observes three LiveData flags, fills two color pickers from one
 * shared color list and attaches click and touch listeners. A wallpaper-changed receiver and a
 * coroutine scope live for the activity's lifetime and are released in onDestroy. runWithPhoto
 * reuses a cached file and asset when both are present; otherwise it marks loading and renders the
 * photo container to a file, handing the block to a callback.
 */
package com.prisanex.background.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.app.WallpaperChangedReceiver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData

import app.binding.PhotoTextBinding

import app.gallery.FunctionObserver as ObserverAdapter
import app.gallery.ResultCallbackLambda as PhotoReadyCallback
import app.callback.PhotoTextCallback
import app.gallery.ActionClickListener as PhotoTextClickListener
import app.gallery.PhotoTextStateAction as PhotoTextStateObserver
import app.gallery.PhotoTextTouchListener
import app.gallery.EditTextWatcher as PhotoTextWatcher
import app.gallery.NoArgClickListener as SimpleClickListener
import app.gallery.PhotoTextCloseAction

import com.bumptech.glide.ScreenUtils
import com.bumptech.glide.Glide
import com.prisanex.background.ui.custom.ColorSelectView

import m3.CardViewHelper

import base.BaseActivity

import app.util.saveViewBitmap as saveViewToFile

import wallpaper.hd.live.background.R

import app.model.WallpaperAsset

import java.io.File
import java.util.ArrayList

import kotlin.math.atan2

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class PhotoTextActivity : BaseActivity() {
    /**
     * Cancelled in onDestroy, so the close action and view saving launched here stop with the
     * activity.
     */
    val scope = MainScope()

    val isLoading = MutableLiveData(false)
    val isPreviewShown = MutableLiveData(true)

    /**
     * Together with photoInfo, this is the cache runWithPhoto checks; both must be non-null to
     * skip rendering.
     */
    var photoFile: File? = null
    var photoInfo: WallpaperAsset? = null

    lateinit var binding: PhotoTextBinding

    /**
     * Registered in onCreate before the URI check, so it is registered on both paths and the
     * unregister in onDestroy always has a matching registration.
     */
    val wallpaperChangeReceiver = WallpaperChangedReceiver(this, 7)

    val isLoaded = MutableLiveData(false)

    val fontColorCallback = PhotoTextCallback(this, 1)

    val bgColorCallback = PhotoTextCallback(this, 0)

    /**
     * Clears focus, then hides the keyboard using the root's window token, and only after that
     * disables the input, leaving the preview and favorite icons visible in place of the editing
     * controls.
     */
    fun hideEditor() {
        binding.editInput.clearFocus()
        val imm: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.root.windowToken, 0)
        binding.editInput.isEnabled = false
        binding.bottomOption.visibility = View.GONE
        binding.btnMove.visibility = View.GONE
        binding.btnClose.visibility = View.GONE
        binding.btnRotate.visibility = View.GONE
        binding.ivPreview.visibility = View.VISIBLE
        binding.ivFavorite.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = PhotoTextBinding.inflate(layoutInflater)
        binding = view
        setContentView(view.root)
        ScreenUtils.fitStatusBar(this, binding.containerNavi)
        registerReceiver(wallpaperChangeReceiver, IntentFilter(Intent.ACTION_WALLPAPER_CHANGED))
        // A missing extra becomes "", so both cases take the close path below.
        val url = intent.getStringExtra("photo_uri") ?: ""
        if (url.isEmpty()) {
            // The styling, image loading, observers and pickers are skipped on this path, but the
            // listeners after the if block are still attached.
            scope.launch {
                PhotoTextCloseAction(this@PhotoTextActivity).invoke(this)
            }
        } else {
            val card = CardViewHelper.of(binding.containerEditInput)
            card.setRadius(7f)
            card.setStrokeWidth(1f)
            card.setStrokeColor(R.color.white)
            card.setColor(R.color.diy_font_color_orange)
            val card2 = CardViewHelper.of(binding.btnSet)
            card2.setRadius(10f)
            card2.setColor(R.color.btn_main_color)
            val card3 = CardViewHelper.of(binding.tvPreviewTime)
            card3.start()
            val card4 = CardViewHelper.of(binding.tvPreviewDate)
            card4.start()
            Glide.with(this).load(url).centerCrop().dontAnimate().into(binding.photoView)
            // The activity is the lifecycle owner, so these observers stop receiving updates once
            // it is destroyed.
            isLoading.observe(this, ObserverAdapter(3, PhotoTextStateObserver(this, 0)))
            isPreviewShown.observe(this, ObserverAdapter(3, PhotoTextStateObserver(this, 1)))
            isLoaded.observe(this, ObserverAdapter(3, PhotoTextStateObserver(this, 2)))

            binding.fontColorSelect.addColorItems(R.color.white, getColorOptions())
            binding.fontColorSelect.mCallback = fontColorCallback
            // Both pickers get the same seven colors. The background picker is given the orange
            // also used as the edit card's fill.
            binding.fontBgColorSelect.addColorItems(R.color.diy_font_color_orange, getColorOptions())
            binding.fontBgColorSelect.mCallback = bgColorCallback

        }
        binding.ivBack.setOnClickListener(PhotoTextClickListener(this, 0))
        binding.btnGradientConfirm.setOnClickListener(PhotoTextClickListener(this, 1))
        binding.bottomOption.setOnClickListener(SimpleClickListener(2))
        binding.editInput.addTextChangedListener(PhotoTextWatcher(this, 0))
        binding.btnClose.setOnClickListener(PhotoTextClickListener(this, 2))
        binding.ivPreview.setOnClickListener(PhotoTextClickListener(this, 3))
        binding.ivFavorite.setOnClickListener(PhotoTextClickListener(this, 4))
        binding.btnDownload.setOnClickListener(PhotoTextClickListener(this, 5))
        binding.btnSet.setOnClickListener(PhotoTextClickListener(this, 6))
        binding.btnShare.setOnClickListener(PhotoTextClickListener(this, 7))
        // Move and rotate use touch listeners rather than click listeners, so they receive the
        // move events of a drag.
        binding.btnMove.setOnTouchListener(PhotoTextTouchListener(this, 1))
        binding.btnRotate.setOnTouchListener(PhotoTextTouchListener(this, 0))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needed because registration happened in onCreate; leaving it registered would leak the
        // activity.
        unregisterReceiver(wallpaperChangeReceiver)
        scope.cancel()
    }

    companion object {
        /**
         * Builds a new list on each call, so one picker changing its list does not affect another.
         */
        fun getColorOptions(): ArrayList<Int> {
            return arrayListOf(
                R.color.white,
                R.color.black,
                R.color.diy_font_color_red,
                R.color.diy_font_color_orange,
                R.color.diy_font_color_green,
                R.color.diy_font_color_blue,
                R.color.diy_font_color_purple
            )
        }

        // Angle in degrees from the view's center to the given point.
        fun calculateAngle(x: Float, y: Float, view: ConstraintLayout): Float {
            // width / 2 is integer division, so an odd width of 101 gives 50. view.x is relative
            // to the parent, so x and y must be in the parent's coordinates.
            val centerX = view.x + view.width / 2
            val centerY = view.y + view.height / 2
            val deltaX = x - centerX
            val deltaY = y - centerY
            // Result lies in -180..180. With the view at 0,0 and size 100x100, point (100, 50)
            // gives 0 and point (50, 100) gives 90; screen y grows downward, so positive angles
            // turn clockwise.
            val angleInRadians = atan2(deltaY, deltaX)
            val angleInDegrees = angleInRadians * (180 / Math.PI)
            return angleInDegrees.toFloat()
        }
    }

    var scaleFactor = 0f
    var rotationAngle = 0f
    var downX = 0f
    var downY = 0f
    var isProcessing = false

    /**
     * Runs block at once when both cached values exist.
     */
    fun runWithPhoto(block: (File, WallpaperAsset) -> Unit) {
        val file = photoFile
        val info1 = photoInfo
        if (file != null && info1 != null) {
            block(file, info1)
        } else {
            // Set before rendering starts, so the observer registered on isLoading sees the change
            // during the save.
            isLoading.value = true
            val photoLayout = binding.containerPhoto
            val maybeRun = PhotoReadyCallback(2, this, block)
            // Renders the photo container off the main thread, then hands the result to the callback.
            saveViewToFile(scope, photoLayout, maybeRun)
        }
    }
}
