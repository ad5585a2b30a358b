/*
 * Shows the photo named by the "photo_uri" extra twice, once blurred as a background and once
 * centre-cropped in front, and lets the user render a blurred result to save, set as wallpaper,
 * share or mark as a favourite. The latest render is cached as the pair photoFile and blurFilter.
 * applyBlurWhenReady either reuses that pair or starts blurPhotoInBackground on containerPhoto
 * while loadingState shows a spinner. Seekbar drags also start renders, but only while
 * isProcessing is false. Three LiveData fields drive the loading view, the options bar and the
 * preview, and onDestroy undoes what onCreate registers.
 */
package com.prisanex.background.ui

import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.transition.TransitionManager
import android.widget.SeekBar
import androidx.appcompat.app.WallpaperChangedReceiver
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import app.gallery.AssetFlagAction
import app.gallery.BlurSeekListener
import app.gallery.DownloadResultCallback
import app.gallery.ErrorFinishCoroutine
import app.gallery.PhotoBlurStateCallback
import app.util.AssetFileHelper
import base.BaseActivity
import blur.blurPhotoInBackground
import com.bumptech.glide.Glide
import com.bumptech.glide.ScreenUtils
import config.AppConstants
import databinding.ActivityPhotoBlurPaperBinding
import m3.CardViewHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model.WallpaperAsset
import transformation.BlurTransformation
import wallpaper.hd.live.background.R
import java.io.File

class PhotoBlurActivity : BaseActivity() {

    lateinit var binding: ActivityPhotoBlurPaperBinding

    /**
     * Runs on the main thread. It is cancelled in onDestroy, which stops prepareDefaultPhoto and
     * any other work started in this scope.
     */
    private val scope = MainScope()

    /**
     * Observed only when a photo URI was given; true swaps the photo view for the loading view.
     */
    val loadingState = MutableLiveData(false)
    val visibleState = MutableLiveData(true)
    val previewState = MutableLiveData(false)

    /**
     * Both stay null until the first render finishes, and every render callback sets them
     * together, so a non-null pair always belongs to one render.
     */
    var photoFile: File? = null
    var blurFilter: WallpaperAsset? = null
    var blurAmount = 1f
    var savedIndex = 0
    /**
     * While true, seekbar drags start no render and the options-bar toggle is ignored.
     */
    var isProcessing = false

    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
     */
    private val wallpaperChangeReceiver = WallpaperChangedReceiver(this, 6)

    companion object {
        // Seekbar position restored whenever the preview is closed.
        private val DEFAULT_PARAMS = AppConstants(width = 25)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPhotoBlurPaperBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ScreenUtils.fitStatusBar(this, binding.containerNavi)

        val intentFilter = IntentFilter(Intent.ACTION_WALLPAPER_CHANGED)
        registerReceiver(wallpaperChangeReceiver, intentFilter)

        // A missing extra is treated like an empty one and takes the default-photo path.
        val photoUri = intent.getStringExtra("photo_uri") ?: ""

        // The three observers below are registered only in the else branch.
        if (photoUri.isEmpty()) {
            scope.launch {
                prepareDefaultPhoto(this@PhotoBlurActivity)
            }
        } else {
            CardViewHelper.of(binding.btnSet).apply {
                radius = 10f
                setColor(R.color.btn_main_color)
            }
            CardViewHelper.of(binding.tvPreviewDate).start()
            CardViewHelper.of(binding.tvPreviewTime).start()

            Glide.with(this).load(photoUri).transform(BlurTransformation()).into(binding.blurView)
            Glide.with(this).load(photoUri).centerCrop().dontAnimate().into(binding.photoView)

            loadingState.observe(this) { isLoading ->
                if (isLoading) {
                    binding.loadingView.isGone = false
                    binding.photoView.isGone = true
                } else {
                    binding.loadingView.isGone = true
                    binding.photoView.isGone = false
                }
            }
            visibleState.observe(this) { isVisible ->
                binding.bottomOption.isVisible = isVisible
            }
            // beginDelayedTransition animates whatever layout changes the callback makes next.
            previewState.observe(this) { isPreview ->
                TransitionManager.beginDelayedTransition(binding.root)
                PhotoBlurStateCallback(this, 1)(isPreview)
                if (!isPreview) {
                    // Setting progress in code reports fromUser = false to the listener, so
                    // resetting to 25 starts no render.
                    binding.seekbar.progress = DEFAULT_PARAMS.width
                }
            }
        }

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.btnBlurContrast.setOnClickListener {
            // Flips the bar: if it is gone, the new value is true and it shows again; otherwise it
            // hides.
            if (blurFilter != null && isProcessing.not()) visibleState.value = binding.bottomOption.isGone
        }

        binding.btnDownload.setOnClickListener {
            applyBlurWhenReady { file, _ ->
                savePhotoToInternalStorage(file)
            }
        }

        binding.btnGradientConfirm.setOnClickListener { previewState.value = false }

        binding.btnSet.setOnClickListener {
            applyBlurWhenReady { file, _ -> setWallpaper(file) }
        }

        binding.btnShare.setOnClickListener {
            applyBlurWhenReady { file, _ -> sharePhoto(file) }
        }

        binding.ivFavorite.setOnClickListener {
            applyBlurWhenReady { file, _ -> saveFavoritePhoto(file) }
        }

        // Consumes clicks so they don't reach the views below the options bar
        binding.bottomOption.setOnClickListener { true }

        binding.ivPreview.setOnClickListener {
            if (previewState.value == false) {
                // Runs only when not already previewing; becomes true when containerPreview is
                // currently hidden.
                previewState.value = binding.containerPreview.isGone
            }
        }

        val seekListener = BlurSeekListener(this)
        // Delegation forwards the start and stop tracking callbacks to seekListener unchanged;
        // only onProgressChanged is wrapped.
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener by seekListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                seekListener.onProgressChanged(seekBar!!, progress, fromUser)
                if (fromUser) {
                    // The overlay and amount are set before this check, so a drag during a render
                    // still shows the latest progress value, but no second render is started.
                    if (isProcessing) return
                    // Storing the result here means a later button press reuses this render
                    // instead of starting another.
                    blurPhotoInBackground(scope, binding.containerPhoto) { file, asset ->
                        photoFile = file
                        blurFilter = asset
                    }
                }
            }
        })

    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(wallpaperChangeReceiver)
        scope.cancel()
    }

    /**
     * Used only when no photo URI was passed.
     */
    private suspend fun prepareDefaultPhoto(activity: PhotoBlurActivity) = ErrorFinishCoroutine(activity).execute()

    /** Copies the render into the shared pictures, then tells the outcome. */
    fun savePhotoToInternalStorage(file: File) {
        // Nothing is saved until a render has produced an asset.
        val asset = blurFilter ?: return
        AssetFileHelper.saveToGallery(scope, asset) { saved ->
            if (saved) DownloadResultCallback(this, 0)(file, asset) else DownloadResultCallback(this, 0)(null, null)
        }
    }

    fun setWallpaper(file: File) {
        // Setting the flag also blocks further seekbar renders and the options-bar toggle.
        isProcessing = true
        DownloadResultCallback(this, 1)(file, blurFilter)
    }

    fun sharePhoto(file: File) {
        DownloadResultCallback(this, 2)(file, blurFilter)
    }

    fun saveFavoritePhoto(file: File) {
        AssetFlagAction(true, 1)(file, blurFilter)
        PhotoBlurStateCallback(this, 2)(true)
    }

    /**
     * Runs the action immediately when a cached file and asset both exist. Otherwise it shows
     * loading, renders, caches the result and then runs the action with it.
     */
    fun applyBlurWhenReady(function: (File, WallpaperAsset) -> Unit) {
        val file = photoFile
        if (file != null) {
            val asset = blurFilter
            if (asset != null) {
                function(file, asset)
                return
            }
        }
        loadingState.value = true
        blurPhotoInBackground(scope, binding.containerPhoto) { renderedFile, asset ->
            photoFile = renderedFile
            blurFilter = asset
            // postValue works from any thread but applies later, so the action below runs before
            // the loading view is hidden.
            loadingState.postValue(false)
            function(renderedFile, asset)
        }
    }
}
