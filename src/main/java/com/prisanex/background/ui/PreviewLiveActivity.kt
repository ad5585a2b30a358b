/*
 * Shows a swipeable preview of the wallpaper assets handed over by openLive, with controls to
 * favorite, download, share and apply a video as the live wallpaper. openLive stores the list in a
 * static field and passes the start index and event flag as extras; onCreate reads them, builds
 * the pager and ties five MutableLiveData flags to observers. Downloads run on the IO dispatcher
 * inside a MainScope that onDestroy cancels. playVideoAt releases the previous page's MediaPlayer
 * before starting the next, and exitWithEvent posts favoriteSet on EventBus before finishing when
 * asked to.
 */
package com.prisanex.background.ui

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.ArraySet
import android.view.KeyEvent
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.WallpaperChangedReceiver
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.PreviewPageCallback

import app.gallery.ProgressDispatcher
import app.gallery.ProgressListenerLambda
import app.gallery.FunctionObserver as ObserverAdapter
import b7.WallpaperActionTarget
import app.gallery.PreviewLiveClickListener as PreviewClickListener
import app.gallery.SingleLiveLauncher
import app.gallery.PreviewOverScrollListener
import app.gallery.PreviewPagerAdapter
import app.gallery.NoArgClickListener
import app.gallery.PreviewLiveVisibilityAction as StateObserver
import app.gallery.VideoHolder
import app.gallery.playVideo

import transform.PreviewPageTransformer

import com.prisanex.background.MyApplication
import com.prisanex.background.ui.service.LivePaperService

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import m3.CardViewHelper

import base.BaseActivity

import app.binding.ActivityPreviewLiveBinding

import wallpaper.hd.live.background.R

import app.media.ActivityLauncher

import app.util.AssetFileHelper

import app.model.WallpaperAsset

import app.event.FavPaperDeletedEvent

import app.util.DimenUtils

import db.AppContextHolder

import org.greenrobot.eventbus.EventBus

class PreviewLiveActivity : BaseActivity() {
    companion object {
        /**
         * The list travels through this static field rather than the intent, so openLive must set
         * it before the activity starts; onCreate finishes at once when it is empty.
         */
        var assetList: List<WallpaperAsset> = emptyList()

        /**
         * index must lie inside paperList, because onCreate reads assetList[position] with no
         * bounds check.
         */
        fun openLive(context: Context, index: Int, paperList: List<WallpaperAsset>, sendUnfavEvent: Boolean) {
            assetList = paperList
            val intent = Intent(context, PreviewLiveActivity::class.java)
            intent.putExtra("INDEX", index)
            intent.putExtra("SEND_UNFAV_EVENT", sendUnfavEvent)
            context.startActivity(intent)
        }
    }
    lateinit var asset: WallpaperAsset
    lateinit var binding: ActivityPreviewLiveBinding
    var pagerAdapter: PreviewPagerAdapter? = null
    var isLoaded = false
    var sendUnfavEvent = false
    val scope = MainScope()

    /**
     * Posted whole inside FavPaperDeletedEvent by exitWithEvent when sendUnfavEvent is true.
     */
    val favoriteSet = ArraySet<Any>()

    val stateLoading = MutableLiveData(false)
    val stateDownloading = MutableLiveData(false)
    val stateSetting = MutableLiveData(false)

    val stateFavorite = MutableLiveData(false)
    val stateProgress = MutableLiveData(false)

    /**
     * -1 means no page has played yet, so playVideoAt skips releasing a previous player.
     */
    var currentIndex = -1

    val itemClickListener = SingleLiveLauncher(this)

    val pageSelectListener = WallpaperActionTarget(this, 4)

    val pageChangeCallback = PreviewPageCallback(this, 2)

    val overScrollListener = PreviewOverScrollListener(1)

    val wallpaperChangeReceiver = WallpaperChangedReceiver(this, 9)

    /**
     * The work runs on the IO dispatcher within scope, so it is cancelled with the activity in
     * onDestroy; the success and failure callbacks are handed to ProgressDispatcher with the
     * asset.
     */
    fun downloadAsset(asset: WallpaperAsset, callback: () -> Unit, failCallback: () -> Unit) {
        val listener = ProgressDispatcher(this, asset, callback, failCallback, 1)
        scope.launch(Dispatchers.IO) { ProgressListenerLambda(asset, listener).invoke() }
    }

    /**
     * Pages are found by a view tag equal to their adapter position, and the holder sits under the
     * holder_video tag id; null when no attached view has that tag or it carries no VideoHolder.
     */
    fun findVideoHolder(pos: Int) : VideoHolder? {
        val view = binding.viewPager.findViewWithTag<View>(pos) ?: return null
        return view.getTag(R.id.holder_video) as? VideoHolder
    }

    /**
     * The event is posted only if openLive asked for it; finish runs either way.
     */
    fun exitWithEvent() {
        if (sendUnfavEvent) {
            EventBus.getDefault().post(FavPaperDeletedEvent(favoriteSet))
        }
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        com.bumptech.glide.ScreenUtils.fitStatusBar(this, binding.containerNavi)

        // An empty list, for example when the activity is recreated in a new process and the
        // static field is back to empty, closes the screen; the listeners and receiver below are
        // still set up in that case.
        if (assetList.isEmpty()) {
            exitWithEvent()
        } else {
            val backDrawable = CardViewHelper.of(binding.tvDownloadSize)
            backDrawable.setRadius(10.0f)
            backDrawable.setColor(R.color.btn_main_color)

            val sendFavEvent = intent?.getBooleanExtra("SEND_UNFAV_EVENT", false) ?: false
            sendUnfavEvent = sendFavEvent
            val position = intent?.getIntExtra("INDEX", 0) ?: 0

            val adapter = PreviewPagerAdapter(this, assetList)
            adapter.listener = itemClickListener

            binding.viewPager.adapter = adapter
            pagerAdapter = adapter

            // Keeps three pages alive on each side of the current one, so findVideoHolder can
            // still find near neighbours.
            binding.viewPager.offscreenPageLimit = 3
            binding.viewPager.setCurrentItem(position, false)
            binding.viewPager.setPageTransformer(PreviewPageTransformer(1))
            // 42dp of horizontal padding so the neighbouring pages peek in
            val leftContext: Context = AppContextHolder.appContext
                ?: throw IllegalArgumentException("EMLibrary\u672a\u521d\u59cb\u5316")
            // With a density of 2.75, 42 * 2.75 = 115.5, truncated to 115 pixels; clipToPadding
            // and clipChildren false let the neighbours draw into that padding.
            val paddingLeft = (leftContext.resources.displayMetrics.density * 42.0f).toInt()
            val rightContext: Context = AppContextHolder.appContext
                ?: throw IllegalArgumentException("EMLibrary\u672a\u521d\u59cb\u5316")
            binding.viewPager.setPadding(paddingLeft, 0, (42.0f * rightContext.resources.displayMetrics.density).toInt(), 0)
            binding.viewPager.clipToPadding = false
            binding.viewPager.clipChildren = false
            // The pager's first child is its internal RecyclerView, which is where the overscroll
            // glow is drawn.
            binding.viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            binding.viewPager.addItemDecoration(overScrollListener)

            asset = assetList[position]
            asset.isFavorite = AssetFileHelper.isFavorite(asset)
            stateFavorite.value = asset.isFavorite

            // Posted so it runs after layout, when the page view for position can exist.
            binding.viewPager.post(androidx.core.content.res.DeferredIntStep(this, position, 10))

            binding.tvDownloadSize.text = String.format("Set(${DimenUtils.formatSize(1, asset.size, true)})")

            // Each flag gets its own observer, told apart by the index 0 to 4 given to
            // StateObserver; using this activity as owner stops delivery when it is destroyed.
            stateLoading.observe(this, ObserverAdapter(5, StateObserver(this, 0)))
            stateDownloading.observe(this, ObserverAdapter(5, StateObserver(this, 1)))
            stateSetting.observe(this, ObserverAdapter(5, StateObserver(this, 2)))
            stateFavorite.observe(this, ObserverAdapter(5, StateObserver(this, 3)))
            stateProgress.observe(this, ObserverAdapter(5, StateObserver(this, 4)))

        }
        binding.ivBack.setOnClickListener(PreviewClickListener(this, 0))
        binding.cover.setOnClickListener(NoArgClickListener(4))

        binding.ivPreview.setOnClickListener(PreviewClickListener(this, 1))
        binding.ivFavorite.setOnClickListener(PreviewClickListener(this, 2))
        binding.btnDownload.setOnClickListener(PreviewClickListener(this, 3))
        binding.tvDownloadSize.setOnClickListener(PreviewClickListener(this, 4))
        binding.btnShare.setOnClickListener(PreviewClickListener(this, 5))

        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)

        // Registered on every path through onCreate and unregistered in onDestroy; the two must
        // stay paired, or unregisterReceiver throws IllegalArgumentException.
        val filter = IntentFilter(Intent.ACTION_WALLPAPER_CHANGED)
        registerReceiver(wallpaperChangeReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is assigned before the empty-list check, so the lateinit field is always set
        // here.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        unregisterReceiver(wallpaperChangeReceiver)
        scope.cancel()
    }

    /**
     * Back first goes through exitWithEvent, so the event is posted before the default handling of
     * the key.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exitWithEvent()
        }
        return super.onKeyDown(keyCode, event)
    }

    fun resetProgress() {
        binding.progressDownload.progress = 0
        binding.tvDownloadProgress.text = ""
    }

    /**
     * Does nothing until the asset's file exists on disk.
     */
    fun setAsLiveWallpaper(asset: WallpaperAsset) {
        val file = AssetFileHelper.getAssetFile(asset)
        if (!file.exists()) return
        val path = file.getPath()
        // Store the video path and notify the wallpaper service process of the change
        run {
            MyApplication.getContext().getSharedPreferences("live_wallpaper_file", Context.MODE_PRIVATE).edit().putString("key_live_wallpaper_video", path).apply()
            try {
                MyApplication.getContext().contentResolver?.notifyChange(ActivityLauncher.buildNotifyUri("live_wallpaper_file/key_live_wallpaper_video"), null)
            } catch (e: Throwable) {

            }
        }

        try {
            // Stops here if the activity was already destroyed, so no chooser is started from a
            // dead activity.
            if (isDestroyed) return
            // Preselects LivePaperService from this package; if starting it throws, for example
            // with no activity to handle the action, the catch falls back to the general live
            // wallpaper chooser.
            val wallpaperIntent = Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
            wallpaperIntent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, ComponentName(packageName, LivePaperService::class.java.name))
            wallpaperIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(Intent.createChooser(wallpaperIntent, "Set as:"))

        } catch (e: Throwable) {
            e.toString()
            val wallpaperIntent = Intent (WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER)
            wallpaperIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(Intent.createChooser(wallpaperIntent, "Set as:"))
        }
    }

    fun showToast(text: String) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
    }

    /**
     * Order matters: the old page's player is paused, stopped, released and nulled, and its still
     * image shown again, before the new page starts, so only the current page keeps a player.
     */
    fun playVideoAt(position: Int) {
        if (currentIndex != -1) {
            val holder = findVideoHolder(currentIndex)
            if (holder != null) {
                val mMP = holder.mediaPlayer
                if (mMP != null) {
                    mMP.pause()
                    mMP.stop()
                    mMP.release()
                }
                holder.mediaPlayer = null
                holder.paperImage.visibility = View.VISIBLE
            }
        }
        val holder = findVideoHolder(position)
        // playVideo is launched in the owning activity's MainScope, so it runs on the main thread
        // and is cancelled in onDestroy.
        if (holder != null) {
            (holder.adapter.activity as PreviewLiveActivity).scope.launch { playVideo(holder) }
        }
        // Stored even when no holder was found, so the next call tries to release the player at
        // this position.
        currentIndex = position
    }
}
