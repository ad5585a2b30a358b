/*
 * Wraps a ViewPager2 of wallpaper banners and reports every selected page to mBannerCallback
 * through changeClassify. Auto-advance runs on a main-thread Handler: selecting page 3 posts
 * scrollRunnable after 5 seconds. The runnable steps selectedIndex and wraps from 3 or above back
 * to 0.
 */
package com.prisanex.background.ui.custom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.viewpager2.widget.ViewPager2
import app.model.WallpaperAsset
import banner.BannerAdapter
import banner.DiyTypeCallback
import com.prisanex.background.databinding.LayoutCustomBannerBinding

class CustomBannerView @JvmOverloads constructor(context: Context,
        attr: AttributeSet?) :
        LinearLayout(context, attr) {

    private val handler = Handler(Looper.getMainLooper())

    private val binding = LayoutCustomBannerBinding.inflate(LayoutInflater.from(context), this,
            true)

    var mBannerCallback: DiyTypeCallback? = null

    var autoPlay = false
    var selectedIndex = -1


    /**
     * From page 3 the runnable moves to 0. onPageSelected(0) then sets autoPlay false, so no
     * further post is made.
     */
    private val scrollRunnable = Runnable {
        if (autoPlay) {
            if (selectedIndex >= 3) {
                selectedIndex = 0
            } else {
                selectedIndex += 1
            }
            binding.viewPager.setCurrentItem(selectedIndex, true)
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    private val pageCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            autoPlay = position == 3
            selectedIndex = position
            if (autoPlay) {
                // Removing any pending post first keeps at most one queued when page 3 is selected
                // again.
                handler.removeCallbacks(scrollRunnable)
                handler.postDelayed(scrollRunnable, 5000L)
            }
            mBannerCallback?.run {
                changeClassify(position)
            }
        }
    }

    /**
     * More than one banner gets a copy of the last in front and of the first behind, and starts on
     * page 1; BannerClickListener drops both copies again.
     */
    fun loadInitialBanners(list: ArrayList<WallpaperAsset>) {
        val items = if (list.size > 1) ArrayList<WallpaperAsset>().apply {
            add(list.last())
            addAll(list)
            add(list.first())
        } else list
        binding.viewPager.registerOnPageChangeCallback(pageCallback)
        binding.viewPager.adapter = BannerAdapter(this, items)
        // For example, [A, B, C] becomes [C, A, B, C, A], so index 1 is A, the first real banner,
        // and the jump is not animated.
        if (items.size > 1) {
            binding.viewPager.setCurrentItem(1, false)
        }
    }
}
