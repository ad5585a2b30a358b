/*
 * Hosts a screen with a bottom tab bar that swaps three fragments in one container, each looked up
 * or created by its tag. onCreate inflates the layout, styles the tab background, posts deferred
 * tab actions and shows the home tab before wiring click listeners with indices 0 to 7. switchTab
 * shows the chosen fragment, hides the rest, sets the title and posts a delayed blur step. A
 * ScrollEvent posts the same blur step with the event's delay, and onDestroy closes the database
 * helper and cancels the coroutine scope.
 */
package com.prisanex.background.ui

import android.os.Bundle

import app.gallery.DeferredTabAction
import app.gallery.TabClickListener

import app.util.DbDao
import com.applovin.impl.DelayedStep
import com.bumptech.glide.ScreenUtils

import app.fragment.CategoryFragment
import app.fragment.DetailFragment
import app.fragment.FavoriteFragment

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

import m3.CardViewHelper

import base.BaseActivity

import app.binding.BannerBinding
import app.binding.DrawerBinding
import app.binding.DrawerMainBinding

import wallpaper.hd.live.background.R

import app.event.ScrollEvent

import db.AppContextHolder

class MainActivity : BaseActivity() {

    /**
     * Cancelled in onDestroy, so coroutines launched on this scope stop when the activity is
     * destroyed.
     */
    @JvmField
    val scope = MainScope()

    lateinit var binding: DrawerBinding
    /**
     * These tags serve both as switchTab arguments and as fragment manager tags, so they must
     * match the when branches in switchTab.
     */
    @JvmField
    val homeFragmentTag = "HomeFragment"
    @JvmField
    val categoriesFragmentTag = "CategoriesFragment"
    @JvmField
    val favoriteFragmentTag = "FavoriteFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding must be assigned before any other member touches it, or the lateinit access
        // throws.
        binding = DrawerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ScreenUtils.fitStatusBar(this, (binding.bottom as DrawerMainBinding).containerNavi)

        AppContextHolder.shouldShowFullScreenAd("is_entered_home")
        (binding.bottom as DrawerMainBinding).blurShadow.targetView = (binding.bottom as DrawerMainBinding).fragmentContainer
        binding.top.post(DeferredTabAction(this, 1))
        val tabsBackground = CardViewHelper.of((binding.bottom as DrawerMainBinding).tabsMainBottom)
        tabsBackground.setStrokeWidth(1f)
        tabsBackground.setStrokeColor(R.color.white_40)
        tabsBackground.setRadius(10f)
        tabsBackground.setColor(R.color.tab_bg_color)

        (binding.bottom as DrawerMainBinding).root.post(DeferredTabAction(this, 0))

        // Runs before the tab listeners are attached, so the home fragment is shown as soon as the
        // screen is created.
        switchTab(homeFragmentTag)

        (binding.bottom as DrawerMainBinding).containerTabHome.setOnClickListener(TabClickListener(this, 0))
        (binding.bottom as DrawerMainBinding).containerTabCategories.setOnClickListener(TabClickListener(this, 1))
        (binding.bottom as DrawerMainBinding).containerTabFavorite.setOnClickListener(TabClickListener(this, 2))
        (binding.bottom as DrawerMainBinding).btnMenu.setOnClickListener(TabClickListener(this, 3))

        (binding.middle as BannerBinding).frame.setOnClickListener(TabClickListener(this, 4))
        (binding.middle as BannerBinding).label.setOnClickListener(TabClickListener(this, 5))
        (binding.middle as BannerBinding).image.setOnClickListener(TabClickListener(this, 6))
        (binding.middle as BannerBinding).icon.setOnClickListener(TabClickListener(this, 7))
    }

    fun switchTab(fragmentTag: String) {
        val fragmentManager = supportFragmentManager
        val currentFragment = fragmentManager.findFragmentByTag(fragmentTag)
        val fragmentTransaction = fragmentManager.beginTransaction()

        // With no fragment under this tag yet, a new one is built; replace removes whatever sits
        // in the container, so the new fragment is left alone in it.
        if (currentFragment == null) {
            val newFragment = when (fragmentTag) {
                homeFragmentTag -> DetailFragment()
                categoriesFragmentTag -> CategoryFragment()
                favoriteFragmentTag -> FavoriteFragment()
                else -> return
            }
            fragmentTransaction.replace(R.id.fragment_container, newFragment, fragmentTag)
        } else {
            // A FavoriteFragment that already exists reloads its papers each time it is shown
            // again.
            fragmentTransaction.show(currentFragment)
            (currentFragment as? FavoriteFragment)?.loadPapers()
        }

        // The fragments list holds only fragments already added, so a fragment created by this
        // transaction is not in it and is not hidden.
        for (fragment in fragmentManager.fragments) {
            if (fragment.tag != fragmentTag) {
                fragmentTransaction.hide(fragment)
            }
        }
        fragmentTransaction.commit()

        // The empty-string branch cannot be reached, because unknown tags have already returned
        // above.
        val title = when (fragmentTag) {
            homeFragmentTag -> getString(R.string.text_wallpaper)
            categoriesFragmentTag -> getString(R.string.text_categories)
            favoriteFragmentTag -> getString(R.string.text_favorite)
            else -> ""
        }
        (binding.bottom as DrawerMainBinding).tvTitle.text = title
        (binding.bottom as DrawerMainBinding).blurShadow.post(DelayedStep(this, 200L, 5))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Wrapping the close means a failure is only printed, and the scope is still cancelled
        // afterwards.
        try {
            DbDao.dbHelper.close()
        } catch (e: Exception) { e.printStackTrace() }
        scope.cancel()
    }

    @org.greenrobot.eventbus.Subscribe
    fun onTabBlurEvent(event: ScrollEvent) {
        (binding.bottom as DrawerMainBinding).blurShadow.post(DelayedStep(this, event.delayMillis, 5))
    }

    companion object {
        const val defaultIndex = 0
    }
}
