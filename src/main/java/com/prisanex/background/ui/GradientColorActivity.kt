/*
 * Shows a gradient wallpaper picker: onCreate inflates the layout, registers a wallpaper-changed
 * receiver, styles the cards and attaches one observer per LiveData flag and one click listener
 * per button, each listener holding this activity and an index. loadGradientPreview records the
 * chosen drawable and loads a matching remote webp into gradientView, while runWithImageFile hands
 * callers a file and asset, reusing cachedFile and cachedImage or rendering gradientView
 * otherwise. binding must be set in onCreate before either method runs, and onDestroy undoes the
 * receiver registration and cancels mainScope.
 */
package com.prisanex.background.ui

import android.content.IntentFilter
import android.os.Bundle
import androidx.appcompat.app.WallpaperChangedReceiver
import androidx.lifecycle.MutableLiveData
import app.binding.GradientColorBinding
import app.gallery.FunctionObserver
import app.gallery.GradientColorClickListener
import app.gallery.GradientColorHolder
import app.gallery.GradientColorStateAction
import app.gallery.NoArgClickListener
import app.gallery.ResultCallbackLambda
import app.model.WallpaperAsset
import app.util.loadPropertiesFromStream
import app.util.saveViewBitmap
import base.BaseActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.ScreenUtils
import com.prisanex.background.MyApplication
import app.util.readProperty
import wallpaper.hd.live.background.R
import m3.CardViewHelper
import java.io.File
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

class GradientColorActivity : BaseActivity() {
    lateinit var binding: GradientColorBinding
    val mainScope = MainScope()
    /**
     * Starts at the first entry of gradientResIds and is overwritten by each loadGradientPreview
     * call.
     */
    var selectedResId: Int = R.drawable.iv_gradient_color_0
    val loadingState = MutableLiveData(false)
    val buttonsEnabled = MutableLiveData(true)
    val previewVisible = MutableLiveData(false)
    /**
     * Holds 18 drawable ids, so valid indices run from 0 to 17.
     */
    val gradientResIds = ArrayList<Int>().apply {
        add(R.drawable.iv_gradient_color_0)
        add(R.drawable.iv_gradient_color_1)
        add(R.drawable.iv_gradient_color_2)
        add(R.drawable.iv_gradient_color_3)
        add(R.drawable.iv_gradient_color_4)
        add(R.drawable.iv_gradient_color_5)
        add(R.drawable.iv_gradient_color_6)
        add(R.drawable.iv_gradient_color_7)
        add(R.drawable.iv_gradient_color_8)
        add(R.drawable.iv_gradient_color_9)
        add(R.drawable.iv_gradient_color_10)
        add(R.drawable.iv_gradient_color_11)
        add(R.drawable.iv_gradient_color_12)
        add(R.drawable.iv_gradient_color_13)
        add(R.drawable.iv_gradient_color_14)
        add(R.drawable.iv_gradient_color_15)
        add(R.drawable.iv_gradient_color_16)
        add(R.drawable.iv_gradient_color_17)
    }
    val changeListener = GradientColorHolder(this)
    /**
     * cachedImage and cachedFile are only read here; runWithImageFile takes the shortcut only when
     * both are non-null.
     */
    var cachedImage: WallpaperAsset? = null
    var cachedFile: File? = null
    var loadInProgress: Boolean = false
    val wallpaperChangeReceiver = WallpaperChangedReceiver(this, 5)

    /**
     * With both cached values present, function runs at once and the return leaves this method,
     * skipping the render. Otherwise loadingState turns true and gradientView's bitmap is saved in
     * mainScope, with function wrapped in the callback.
     */
    fun runWithImageFile(function: (File, WallpaperAsset) -> Unit) {
        cachedFile?.let { file ->
            cachedImage?.let { image ->
                function(file, image)
                return
            }
        }

        loadingState.value = true
        saveViewBitmap(
            scope = mainScope,
            view = binding.gradientView,
            callback = ResultCallbackLambda(0, this, function)
        )
    }

    fun loadGradientPreview(resId: Int) {
        try {
            // Set before the lookups, so it changes even when the load below throws and is
            // swallowed.
            selectedResId = resId
            // getResourceName returns "package:type/entry", and the text after the last underscore
            // is kept; iv_gradient_color_12 gives "12". With no underscore, lastIndexOf is -1 and
            // the whole name is kept.
            val resourceName = resources.getResourceName(resId).let { it.substring(it.lastIndexOf('_') + 1) }
            // props is null when the raw resource can't be opened or parsed; it is passed on
            // unchanged.
            val props = try {
                loadPropertiesFromStream(MyApplication.getContext().resources.openRawResource(R.raw.wallpaper_info))
            } catch (e: Throwable) {
                null
            }
            // For "12" the URL is the host property followed by /res2/gradientcolor/12.webp,
            // center-cropped with no transition animation.
            Glide.with(this).load(
                readProperty(props, "", "host") + "/res2/gradientcolor/" + resourceName + ".webp"
            ).centerCrop().dontAnimate().into(binding.gradientView)
        } catch (e: Exception) {
            // ignored: the preview keeps its current image
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflated = GradientColorBinding.inflate(layoutInflater)
        binding = inflated

        val contentView = inflated.root
        // Must precede fitStatusBar, which works on a view inside this content.
        setContentView(contentView)

        ScreenUtils.fitStatusBar(this, binding.containerNavi)

        // A system broadcast, registered here at runtime; onDestroy unregisters it, since
        // unregistering a receiver that isn't registered throws.
        val filter = IntentFilter("android.intent.action.WALLPAPER_CHANGED")
        registerReceiver(wallpaperChangeReceiver, filter)

        val setButtonHelper = CardViewHelper.of(binding.btnSet)
        setButtonHelper.setRadius(10f)
        setButtonHelper.setColor(R.color.btn_main_color)

        CardViewHelper.of(binding.tvPreviewTime).start()

        CardViewHelper.of(binding.tvPreviewDate).start()

        // A bundled drawable fills the view before any remote preview loads.
        binding.gradientView.setImageResource(R.drawable.paper_gradient_color_0)

        // Observing with this activity as lifecycle owner delivers values only while it is active
        // and removes the observers on destroy.
        loadingState.observe(this, FunctionObserver(0, GradientColorStateAction(this, 0)))
        buttonsEnabled.observe(this, FunctionObserver(0, GradientColorStateAction(this, 1)))
        previewVisible.observe(this, FunctionObserver(0, GradientColorStateAction(this, 2)))

        binding.ivBack.setOnClickListener(GradientColorClickListener(this, 0))

        binding.bottomOption.setOnClickListener(NoArgClickListener(0))

        binding.btnGradientList.setOnClickListener(GradientColorClickListener(this, 1))

        binding.btnGradientRandom.setOnClickListener(GradientColorClickListener(this, 2))

        binding.btnGradientConfirm.setOnClickListener(GradientColorClickListener(this, 3))

        binding.ivPreview.setOnClickListener(GradientColorClickListener(this, 4))

        binding.ivFavorite.setOnClickListener(GradientColorClickListener(this, 5))

        binding.btnDownload.setOnClickListener(GradientColorClickListener(this, 6))

        binding.btnSet.setOnClickListener(GradientColorClickListener(this, 7))

        binding.btnShare.setOnClickListener(GradientColorClickListener(this, 8))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(wallpaperChangeReceiver)
        // Cancels coroutines still running in mainScope, including a pending bitmap save from
        // runWithImageFile.
        mainScope.cancel()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
