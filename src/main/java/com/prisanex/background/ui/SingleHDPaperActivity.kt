/*
 * Shows one wallpaper asset full-screen beneath a clock preview of the current time and date.
 * onCreate inflates the layout, checks each required child view, wraps them in a DrawerBinding,
 * and only then reads the asset from the launching intent. Without a usable asset it stops after
 * showing the empty layout. Otherwise it fills the two preview TextViews and loads the asset's
 * image with Glide into the binding's image view. The disposables registry is cleared in
 * onDestroy.
 */
package com.prisanex.background.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings
import com.bumptech.glide.load.resource.bitmap.CenterCrop

import com.bumptech.glide.Glide
import com.bumptech.glide.ScreenUtils

import f2.DisposableRegistry

import m3.CardViewHelper

import base.BaseActivity

import app.binding.DrawerBinding

import wallpaper.hd.live.background.R

import app.model.WallpaperAsset

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SingleHDPaperActivity : BaseActivity() {
    lateinit var asset: WallpaperAsset
    lateinit var binding: DrawerBinding
    val disposables = DisposableRegistry(5)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_single_paper_hd, null, false)

        // A missing child view aborts with its resource name
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        val containerPreview = ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.container_preview)
            ?: throw missingView(R.id.container_preview)
        val cover = ViewBindings.findChildViewById<View>(view, R.id.cover) ?: throw missingView(R.id.cover)
        val image = ViewBindings.findChildViewById<ImageView>(view, R.id.iv_image) ?: throw missingView(R.id.iv_image)
        val previewDate = ViewBindings.findChildViewById<TextView>(view, R.id.tv_preview_date)
            ?: throw missingView(R.id.tv_preview_date)
        val previewTime = ViewBindings.findChildViewById<TextView>(view, R.id.tv_preview_time)
            ?: throw missingView(R.id.tv_preview_time)
        val root = view as RelativeLayout
        // Every view is checked before this point, so the binding never holds a null child. Below,
        // binding.top is used as the image, binding.middle and binding.bottom as the time and date
        // text, and binding.end as the click target.
        binding = DrawerBinding(root, containerPreview, cover, image, previewTime, previewDate, 1)
        setContentView(root)

        ScreenUtils.fitStatusBar(this, null)

        val bundle = intent?.getBundleExtra("KEY_BUNDLE")
        // If the bundle is missing or KEY_ASSET is not a WallpaperAsset, onCreate returns here.
        // The time, date, image and click listener are then never set, and asset stays
        // uninitialised, so any later read of it throws UninitializedPropertyAccessException.
        asset = bundle?.getSerializable("KEY_ASSET") as? WallpaperAsset ?: return

        val calendar = Calendar.getInstance()
        // Hour (24-hour clock) and minute are zero-padded to two digits, so hour 9 and minute 5
        // give "09:05".
        val time = "%02d:%02d".format(
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE)
        )
        // Gives the full weekday name, the full month name and an unpadded day number, always in
        // English whatever the device locale.
        val dateFormat = SimpleDateFormat("EEEE MMMM d", Locale.US)
        val date = dateFormat.format(calendar.time)

        (binding.middle as TextView).text = time
        (binding.bottom as TextView).text = date

        CardViewHelper.of(binding.middle as TextView).start()
        CardViewHelper.of(binding.bottom as TextView).start()

        // DIY-created assets load from their local path; others use getWebpUrl().
        val url = if (asset.isDiyCreated) asset.localPath else asset.getWebpUrl()

        // The request is tied to the root view's lifecycle; dontAnimate shows the result without a
        // cross-fade.
        Glide.with(binding.root as RelativeLayout)
            .load(url)
            .centerCrop()
            .transform(CenterCrop())
            .dontAnimate()
            .into(binding.top as ImageView)

        binding.top.visibility = View.VISIBLE

        binding.end.setOnClickListener(com.applovin.mediation.nativeAds.ScreenClickListener(this, 11))
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
