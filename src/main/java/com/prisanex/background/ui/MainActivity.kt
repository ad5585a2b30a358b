package com.prisanex.background.ui

import android.os.Bundle

import androidx.fragment.app.BackStackRecord

import b7.DeferredTabAction
import b7.TabClickListener

import com.applovin.impl.tu
import com.bumptech.glide.e_2

import app.fragment.CategoryFragment
import app.fragment.DetailFragment
import app.fragment.FavoriteFragment

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import m3.CardViewHelper

import v2.BaseActivity

import app.binding.DrawerBinding

import wallpaper.hd.live.background.R

import x6.ScrollEvent

import db.AppContextHolder

class MainActivity : BaseActivity() {

    @JvmField
    val scope = MainScope()

    lateinit var binding: DrawerBinding
    @JvmField
    val homeFragmentTag = "HomeFragment"
    @JvmField
    val categoriesFragmentTag = "CategoriesFragment"
    @JvmField
    val favoriteFragmentTag = "FavoriteFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        e_2.h1(this, binding.bottom.containerNavi)

        AppContextHolder.shouldShowFullScreenAd("is_entered_home")
        binding.bottom.customBlur.setBlurParent(binding.bottom.fragmentContainer)
        // Posted so the action runs after the first layout pass, when view sizes are known.
        binding.top.post(DeferredTabAction(this, 1))
        val tabsBackground = CardViewHelper.of(binding.bottom.tabsMainBottom)
        tabsBackground.strokeWidth(1f)
        tabsBackground.strokeColor(R.color.white_40)
        tabsBackground.cornerRadius(10f)
        tabsBackground.backgroundColor(R.color.tab_bg_color)

        binding.bottom.root.post(DeferredTabAction(this, 0))

        // The home tab is selected on every creation; if the manager already holds it, the
        // existing instance is shown instead of a second one being added.
        switchTab(homeFragmentTag)

        binding.bottom.containerTabHome.setOnClickListener(TabClickListener(this, 0))
        binding.bottom.containerTabCategories.setOnClickListener(TabClickListener(this, 1))
        binding.bottom.containerTabFavorite.setOnClickListener(TabClickListener(this, 2))
        binding.bottom.btnMenu.setOnClickListener(TabClickListener(this, 3))

        binding.middle.frame.setOnClickListener(TabClickListener(this, 4))
        binding.middle.label.setOnClickListener(TabClickListener(this, 5))
        binding.middle.image.setOnClickListener(TabClickListener(this, 6))
        binding.middle.icon.setOnClickListener(TabClickListener(this, 7))
    }

    fun switchTab(fragmentTag: String) {
        val fragmentManager = supportFragmentManager
        val currentFragment = fragmentManager.B(fragmentTag)
        val fragmentTransaction = BackStackRecord(fragmentManager)

        if (currentFragment == null) {
            val newFragment = when (fragmentTag) {
                homeFragmentTag -> DetailFragment()
                categoriesFragmentTag -> CategoryFragment()
                favoriteFragmentTag -> FavoriteFragment()
                else -> return
            }
            fragmentTransaction.c(R.id.fragment_container, newFragment, fragmentTag, 2)
        } else {
            // An existing fragment is shown again rather than recreated, so its state survives tab
            // switches; the favorites list is reloaded each time because it may have changed while
            // hidden.
            fragmentTransaction.i(currentFragment)
            (currentFragment as? FavoriteFragment)?.loadPapers()
        }

        // Every fragment other than the selected one is hidden, so only one tab's fragment is
        // visible at a time even though all created ones stay in the manager.
        for (fragment in fragmentManager.c.f()) {
            if (fragment.tag != fragmentTag) {
                fragmentTransaction.g(fragment)
            }
        }
        fragmentTransaction.e(false)

        val title = when (fragmentTag) {
            homeFragmentTag -> getString(R.string.text_wallpaper)
            categoriesFragmentTag -> getString(R.string.text_categories)
            favoriteFragmentTag -> getString(R.string.text_favorite)
            else -> ""
        }
        binding.bottom.tvTitle.text = title
        // The blur is refreshed after a short delay so it samples the newly shown fragment rather
        // than the previous one.
        binding.bottom.customBlur.post(tu(this, 200L, 5))
    }

    override fun onDestroy() {
        super.onDestroy()
        // A failure while closing the helper is caught so the coroutine scope below is still
        // cancelled.
        try {
            e_2.dbHelper.close()
        } catch (e: Exception) { e.printStackTrace() }
        scope.cancel()
    }

    @bb.k_2
    fun onTabBlurEvent(event: ScrollEvent) {
        binding.bottom.customBlur.post(tu(this, event.delayMillis, 5))
    }

    companion object {
        const val defaultIndex = 0
    }
}
