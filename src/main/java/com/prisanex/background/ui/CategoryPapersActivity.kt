/*
 * Shows the wallpapers of one category in a two-column grid, with an empty view in its place when
 * there are none. The wallpapers come from the intent's "paperList" extra, or else from
 * AssetFileHelper by the category name. The category name from the intent also sets the header
 * label. Each wallpaper is wrapped in a FavoriteItem that shares one click listener, and all of
 * them go to the adapter in a single call.
 */
package com.prisanex.background.ui

import app.paper.PaperListAdapter
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseActivity
import app.binding.CardBinding
import com.bumptech.glide.ScreenUtils
import app.wallpaper.list.FavoriteItem
import app.model.WallpaperAsset
import app.util.AssetFileHelper
import app.util.CapitalizeFirst
import wallpaper.hd.live.background.R

class CategoryPapersActivity : BaseActivity() {

    companion object {
        const val DEFAULT_INDEX = 0
    }

    private lateinit var binding: CardBinding
    private val adapter = PaperListAdapter()
    private var categoryName = ""
    var papers = arrayListOf<WallpaperAsset>()
    /**
     * One instance is created with the activity and shared as the click listener of every grid
     * item.
     */
    private val itemStyleHelper = androidx.appcompat.app.ItemClickOwner(this, 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ScreenUtils.fitStatusBar(this, binding.frame as FrameLayout)

        categoryName = intent.getStringExtra("categoryName").orEmpty()
        // If the extra is absent or is not an ArrayList, the safe cast gives an empty list and
        // papers stays empty.
        papers.addAll(
            intent.getSerializableExtra("paperList") as? ArrayList<WallpaperAsset> ?: arrayListOf()
        )

        if (categoryName.isNotEmpty()) {
            // For example, "ocean_waves" becomes "ocean waves", and each word is passed through
            // CapitalizeFirst.instance before being joined with spaces.
            binding.label.text = categoryName.replace("_", " ").split(" ")
                .joinToString(" ", transform = CapitalizeFirst.instance)
        }

        val list = binding.footer as RecyclerView
        list.setHasFixedSize(true)
        list.adapter = adapter
        list.animation = null
        list.layoutManager = GridLayoutManager(this, 2)

        if (papers.isEmpty()) {
            // This replaces the list reference rather than adding to it, and only runs when the
            // intent supplied no wallpapers.
            papers = AssetFileHelper.loadPapers(categoryName)
        }

        // Only one of the grid and the empty view is visible at a time.
        if (papers.isEmpty()) {
            list.visibility = View.GONE
            binding.content.visibility = View.VISIBLE
        } else {
            binding.content.visibility = View.GONE
            list.visibility = View.VISIBLE
            val items: MutableList<FavoriteItem> = mutableListOf()
            papers.forEach {
                val item = FavoriteItem(this, it)
                item.topMarginDp = 8F
                item.clickListener = itemStyleHelper
                items.add(item)
            }
            adapter.setItems(items)
        }

        binding.icon.setOnClickListener {
            finish()
        }
    }
}
