/*
 * Shows one wallpaper asset beneath a clock preview, and switches to a live playback surface when
 * the asset's file is already on disk. onCreate verifies every required child view, builds
 * SingleLivePaperBinding, then reads the asset from the launching intent and returns early without
 * one. The still image is always requested through Glide first. If AssetFileHelper's file for the
 * asset exists, the SurfaceView takes the image's place and a LiveSurfaceCallback holding that
 * file is added to the surface holder. The disposables registry is cleared in onDestroy.
 */
package com.prisanex.background.ui

import android.os.Bundle
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import app.gallery.LiveSurfaceCallback

import com.bumptech.glide.Glide
import com.bumptech.glide.ScreenUtils

import f2.DisposableRegistry

import m3.CardViewHelper

import base.BaseActivity

import app.binding.SingleLivePaperBinding

import wallpaper.hd.live.background.R

import app.util.AssetFileHelper

import app.model.WallpaperAsset

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SingleLivePaperActivity : BaseActivity() {
    lateinit var asset: WallpaperAsset
    val disposables = DisposableRegistry(5)
    lateinit var binding: SingleLivePaperBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_single_paper_live, null, false)

        // A missing child view aborts with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The preview container is only checked for presence; it is not passed into the binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_preview) == null) {
            throw missingView(R.id.container_preview)
        }
        val cover = ViewBindings.findChildViewById<View>(view, R.id.cover) ?: throw missingView(R.id.cover)
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_image) ?: throw missingView(R.id.iv_image)
        val surfaceView = ViewBindings.findChildViewById<SurfaceView>(view, R.id.surface_view)
            ?: throw missingView(R.id.surface_view)
        val previewDate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_preview_date)
            ?: throw missingView(R.id.tv_preview_date)
        val previewTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_preview_time)
            ?: throw missingView(R.id.tv_preview_time)
        val root = view as RelativeLayout
        binding = SingleLivePaperBinding(root, cover, image, surfaceView, previewDate, previewTime)
        setContentView(root)

        ScreenUtils.fitStatusBar(this, null)

        val bundle = intent?.getBundleExtra("KEY_BUNDLE")
        // A missing bundle or a KEY_ASSET that is not a WallpaperAsset ends onCreate here, with no
        // clock text, image or surface set up, and asset left uninitialised.
        asset = bundle?.getSerializable("KEY_ASSET") as? WallpaperAsset ?: return

        val calendar = Calendar.getInstance()
        // Zero-padded 24-hour time, so 9 hours and 5 minutes show as "09:05".
        val time = "%02d:%02d".format(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE))
        // English weekday and month names with an unpadded day, regardless of device locale.
        val dateFormat = SimpleDateFormat("EEEE MMMM d", Locale.US)
        val date = dateFormat.format(calendar.time)

        binding.time.text = time
        binding.date.text = date

        CardViewHelper.of(binding.time).start()
        CardViewHelper.of(binding.date).start()

        // Loaded even when the live file exists, so the image is requested before the check below
        // may hide it. The image is shown with no cross-fade.
        Glide
            .with(binding.root)
            .load(asset.getWebpUrl())
            .centerCrop()
            .transform(CenterCrop())
            .dontAnimate()
            .into(binding.image)

        binding.image.visibility = View.VISIBLE

        // Only when this file exists does the surface replace the image; otherwise the Glide image
        // stays visible and no surface callback is registered.
        val outputFile = AssetFileHelper.getAssetFile(asset)
        if (outputFile.exists() && outputFile.exists()) {
            binding.surfaceView.visibility = View.VISIBLE
            binding.image.visibility = View.GONE
            // Added during onCreate, before the view is attached, so the callback is already on
            // the holder when the surface is first created.
            binding.surfaceView.holder.addCallback(LiveSurfaceCallback(this, outputFile))
        }

        binding.cover.setOnClickListener(com.applovin.mediation.nativeAds.ScreenClickListener(this, 12))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
