/*
 * Shows a horizontally swiping preview of the wallpapers held in the companion's assetList,
 * opening at the INDEX extra. The start asset's favorite flag and the loading, error and done
 * states live in MutableLiveData fields, each watched by a PreviewStateCallback with its own code.
 * Clicks go to PreviewHDClickListener instances told apart by number. Downloads run on the IO
 * dispatcher inside a MainScope that onDestroy cancels. finishPreview may post the unfavorited
 * assets on EventBus before closing, so assetList must be filled before the activity starts.
 */
package com.prisanex.background.ui

import android.util.ArraySet
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import base.BaseActivity
import db.AppContextHolder
import app.event.FavPaperDeletedEvent
import m3.CardViewHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import app.model.WallpaperAsset
import app.gallery.ProgressDispatcher
import app.gallery.ProgressListenerLambda
import app.gallery.FunctionObserver as LiveDataObserver
import app.gallery.NoArgClickListener
import preview.PreviewAdapterListener
import app.gallery.PreviewHDClickListener as PreviewClickHandler
import app.gallery.PreviewOverScrollListener
import app.gallery.PreviewPagerAdapter
import app.gallery.PreviewStateCallback as PreviewStateLambda
import b7.WallpaperActionTarget
import app.util.AssetFileHelper
import transform.PreviewPageTransformer
import app.util.DimenUtils
import app.media.ActivityLauncher
import org.greenrobot.eventbus.EventBus
import wallpaper.hd.live.background.R
import wallpaper.hd.live.background.databinding.ActivityPreviewHdBinding

class PreviewHDActivity : BaseActivity() {
    lateinit var binding: ActivityPreviewHdBinding

    lateinit var asset: WallpaperAsset
    /**
     * Coroutines launched here share the activity's lifetime because onDestroy cancels this scope.
     */
    val scope = MainScope()
    var pagerAdapter: PreviewPagerAdapter?=null
    /**
     * Posted in a FavPaperDeletedEvent by finishPreview, and only when shouldSendUnfavEvent is
     * true.
     */
    val unfavoritedSet = ArraySet<WallpaperAsset>()
    var isPaused = false

    /**
     * Read from the SEND_UNFAV_EVENT extra in onCreate and false when the extra or intent is
     * missing.
     */
    private var shouldSendUnfavEvent = false

    /**
     * All five flags start false; assetLiveData holds the current asset's favorite Boolean, not an
     * asset.
     */
    val isLoadingLiveData = MutableLiveData(false)
    val isErrorLiveData = MutableLiveData(false)
    val isDoneLiveData = MutableLiveData(false)
    val assetLiveData = MutableLiveData(false)
    val isFavoriteLiveData = MutableLiveData(false)

    private val adapterListener = PreviewAdapterListener(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPreviewHdBinding.inflate(layoutInflater)
        setContentView(binding.root)
        com.bumptech.glide.ScreenUtils.fitStatusBar(this, binding.containerNavi)

        // An empty list finishes at once, but onCreate still goes on to set click listeners and
        // register the receiver below, so the unregister in onDestroy stays matched.
        if(assetList.isEmpty()){
            finishPreview()
        } else {
            CardViewHelper.of(binding.tvDownloadSize).apply {
                setRadius(10f)
                setColor(R.color.btn_main_color)
            }

            shouldSendUnfavEvent = intent?.getBooleanExtra("SEND_UNFAV_EVENT",false)  ?: false
            // The index must lie in 0 until assetList.size, because it is used both as the pager
            // position and in assetList[index].
            val index = intent?.getIntExtra("INDEX",0)  ?: 0

            binding.viewPager.apply {
                pagerAdapter = PreviewPagerAdapter(this@PreviewHDActivity, assetList).also {
                    it.listener = adapterListener
                }
                pagerAdapter?.let {
                    adapter = it
                }

                // Keeps up to three pages on each side of the current one built.
                offscreenPageLimit = 3
                setCurrentItem(index, false)
                setPageTransformer(PreviewPageTransformer(0))
                // 42dp 左右内边距
                setPadding(
                    ((AppContextHolder.appContext ?: throw IllegalArgumentException("EMLibrary\u672a\u521d\u59cb\u5316"))
                        .resources.displayMetrics.density * 42f).toInt(),
                    0,
                    (42f * (AppContextHolder.appContext ?: throw IllegalArgumentException("EMLibrary\u672a\u521d\u59cb\u5316"))
                        .resources.displayMetrics.density).toInt(),
                    0
                )
                // With clipping off, neighbouring pages show inside the 42dp side padding; at
                // density 2.75, 42 × 2.75 = 115.5, which truncates to 115 px per side.
                clipToPadding = false
                clipChildren = false
                // The pager's first child is the inner list view, whose edge glow is turned off
                // here.
                getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
                addItemDecoration(pageSelectedCallback)


                // The favorite flag is refreshed from AssetFileHelper before it goes into
                // assetLiveData, so the observer below gets the stored state first.
                asset = assetList[index]
                asset.isFavorite = AssetFileHelper.isFavorite(asset)
                assetLiveData.value = asset.isFavorite
                // Shows "Set(" plus the size formatted by DimenUtils plus ")".
                binding.tvDownloadSize.text =
                    "Set(${DimenUtils.formatSize(1, asset.size, true)})"

                // Values are set before observe, and LiveData hands each observer the current
                // value once the activity is active, so every callback also sees the start state.
                isLoadingLiveData.observe(this@PreviewHDActivity,LiveDataObserver(4, PreviewStateLambda(this@PreviewHDActivity,2)))
                isErrorLiveData.observe(this@PreviewHDActivity,LiveDataObserver(4, PreviewStateLambda(this@PreviewHDActivity,3)))
                isDoneLiveData.observe(this@PreviewHDActivity,LiveDataObserver(4, PreviewStateLambda(this@PreviewHDActivity,4)))
                assetLiveData.observe(this@PreviewHDActivity,LiveDataObserver(4, PreviewStateLambda(this@PreviewHDActivity,5)))
                isFavoriteLiveData.observe(this@PreviewHDActivity,LiveDataObserver(4, PreviewStateLambda(this@PreviewHDActivity,6)))
            }
        }

        // The six handlers share one class and differ only by the code 0 to 5 passed after the
        // activity.
        binding.ivBack.setOnClickListener(PreviewClickHandler(this,0))
        binding.cover.setOnClickListener(
            NoArgClickListener(3)
        )
        binding.ivPreview.setOnClickListener(PreviewClickHandler(this,1))
        binding.ivFavorite.setOnClickListener(PreviewClickHandler(this,2))

        binding.btnDownload.setOnClickListener(
            PreviewClickHandler(this,3)
        )
        binding.tvDownloadSize.setOnClickListener(
            PreviewClickHandler(this,4)
        )

        binding.btnShare.setOnClickListener(
            PreviewClickHandler(this,5)
        )


        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
        // 注册壁纸变化接收器
        val intentFilter = IntentFilter(Intent.ACTION_WALLPAPER_CHANGED)
        // Listens for ACTION_WALLPAPER_CHANGED until onDestroy unregisters it.
        registerReceiver(wallpaperChangeReceiver, intentFilter)
    }

    /**
     * Property initializers run while the object is constructed, before onCreate, so this field
     * and the callbacks below are ready when onCreate uses them.
     */
    private val pageSelectedCallback = PreviewOverScrollListener(0)

    private val pageChangeCallback = androidx.viewpager2.widget.PreviewPageCallback(this, 1)

    override fun onDestroy() {
        super.onDestroy()
        // The pager callback and the receiver are released, and cancelling the MainScope ends a
        // running download with the screen.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        // 解绑
        unregisterReceiver(wallpaperChangeReceiver)
        scope.cancel()
    }

    private val wallpaperChangeReceiver = androidx.appcompat.app.WallpaperChangedReceiver(this, 8)

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // After finishPreview, super.onKeyDown still runs and its result is returned.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            finishPreview()
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * The event is posted before finish so subscribers get the set while the activity is still
     * alive.
     */
    fun finishPreview(){
        if(shouldSendUnfavEvent){
            EventBus.getDefault().post(FavPaperDeletedEvent(unfavoritedSet))
        }
        finish()
    }

    val backClickHandler = WallpaperActionTarget(this, 3)

    /**
     * The success and error lambdas go into a ProgressDispatcher, and the listener runs on IO
     * inside scope, so cancelling scope stops it.
     */
    fun startDownload(asset: WallpaperAsset, onSuccess: () -> Unit, onError: () -> Unit){
        val progressCallback = ProgressDispatcher(this@PreviewHDActivity, asset, onSuccess, onError, 0)
        scope.launch(Dispatchers.IO) {
            ProgressListenerLambda(asset, progressCallback).invoke()
        }
    }

    fun resetProgress(){
        // Puts the bar and label back to their empty start state.
        binding.progressDownload.progress = 0
        binding.tvDownloadProgress.text = ""
    }

    companion object{
        /**
         * Shared across launches; it must hold the wallpapers before the activity opens, or
         * onCreate finishes at once.
         */
        var assetList = listOf<WallpaperAsset>()

        fun showToast(context: PreviewHDActivity,msg:String){
            Toast.makeText(context,msg,Toast.LENGTH_SHORT).show()
        }

        /** Copies the list into assetList and opens the preview at [index]. */
        fun startPreview(context: Context, index: Int, paperList: List<*>, sendUnfavEvent: Boolean) {
            ActivityLauncher().startPreview(context, index, paperList, sendUnfavEvent)
        }

        /**
         * Passes screenKind on as the sendUnfavEvent flag.
         */
        fun openHd(context: Context, paperPosition: Int, paperList: List<*>, screenKind: Boolean) {
            startPreview(context, paperPosition, paperList, screenKind)
        }

        object FavPaperOperate {
            const val DELETE = 1
        }
    }
}
