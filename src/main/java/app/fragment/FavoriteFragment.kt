/*
 * Lists favorite wallpapers in a two-column grid. loadPapers rebuilds paperList from the
 * favorite_paper table, turns each row into a WallpaperAsset and each asset into a FavoriteItem
 * for the adapter. There are three removal paths: two EventBus events and the preview result
 * callback. Each removes matching items from both the adapter and paperList, then swaps between
 * the grid and the empty holder depending on whether items remain.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.paper.PaperListAdapter
import app.base.BaseFragment
import app.binding.RecyclerBinding
import org.greenrobot.eventbus.Subscribe as OnGrantedSubscribe
import app.event.DiyPapersRemovedEvent
import app.event.FavPaperDeletedEvent
import app.wallpaper.list.FavoriteItem
import app.model.WallpaperAsset
import app.util.DbDao
import app.util.loadPropertiesFromStream
import app.util.readProperty
import com.prisanex.background.MyApplication
import com.prisanex.background.ui.PreviewHDActivity
import wallpaper.hd.live.background.R

class FavoriteFragment : BaseFragment<RecyclerBinding>() {
    /**
     * Mirrors the assets shown in the grid. loadPapers replaces it as a whole, and the removal
     * handlers take out the first equal asset.
     */
    var paperList: ArrayList<WallpaperAsset> = ArrayList()
    val adapter = PaperListAdapter()
    /**
     * ScrollChangeListener kind 1 uses this value to throttle scroll events.
     */
    var lastScrollTime = 0L
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return RecyclerBinding.inflate(inflater,container,false)
    }
    fun loadPapers() {
        DbDao.dbHelper.writableDatabase.let { db ->
            val diyPapers: ArrayList<WallpaperAsset> = ArrayList()
            var properties: LinkedHashMap<String, String>? = null
            try {
                // Any failure to open or parse the raw resource is swallowed, which leaves
                // properties null for readProperty.
                properties = loadPropertiesFromStream(MyApplication.getContext().resources.openRawResource(R.raw.wallpaper_info))
            } catch (e: Throwable) {
                // 读取失败时 properties 保持为 null
            }
            val host = readProperty(properties, "", "host")
            // Rows arrive with the highest paper_id first, which is the order the grid shows.
            db.rawQuery("SELECT * FROM favorite_paper ORDER BY paper_id DESC", null).use { cursor ->
                // 获取列索引
                val colCategory = cursor.getColumnIndex("file_category")
                val colSize = cursor.getColumnIndex("file_size")
                val colName = cursor.getColumnIndex("file_name")
                val colType = cursor.getColumnIndex("file_type")
                // If the name, size or type column is missing, no rows are read and paperList ends
                // up empty.
                if (colName < 0 || colSize < 0 || colType < 0) return@use
                while (cursor.moveToNext()) {
                    // A "diyCreate" row is a local file, so url stays empty and localPath is
                    // file_name. Any other row gets url = host + file_name and an empty localPath,
                    // e.g. file_name "a.jpg" becomes host followed by "a.jpg".
                    diyPapers.add(
                        WallpaperAsset(
                            url = if (cursor.getString(colCategory) == "diyCreate") "" else host + cursor.getString(colName),
                            category = cursor.getString(colCategory),
                            size = cursor.getLong(colSize),
                            type = cursor.getString(colType),
                            isDiyCreated = cursor.getString(colCategory) == "diyCreate",
                            localPath = if (cursor.getString(colCategory) == "diyCreate") cursor.getString(colName) else ""
                        ).apply {
                            selected = true
                        }
                    )
                }
            }
            paperList = diyPapers
        }
        // An empty result shows the holder instead of the grid. setItems is not called in that
        // case, so the adapter keeps whatever items it held before.
        if (paperList.isEmpty()) {
            binding.list.visibility = View.GONE
            binding.holder.visibility = View.VISIBLE
        } else {
            binding.holder.visibility = View.GONE
            binding.list.visibility = View.VISIBLE
            val tempList: MutableList<FavoriteItem> = ArrayList()
            for (paper in paperList) {
                val favoriteItem = FavoriteItem(requireContext(),paper)
                // Each item shares resultCallback, so a result delivered through an item reaches
                // the removal logic below.
                favoriteItem.resultCallback = resultCallback
                favoriteItem.clickListener = androidx.appcompat.app.ItemClickOwner(this, 1)
                tempList.add(favoriteItem)
            }
            adapter.setItems(tempList)
        }
    }

    @OnGrantedSubscribe
    fun onDiyPapersRemovedEvent(event: DiyPapersRemovedEvent){
        // Indexes are gathered from last to first, so removeItems gets them in descending order,
        // e.g. matches at 1 and 4 give [4, 1].
        val indexes = ArrayList<Int>()
        for (i in adapter.items.indices.reversed()) {
            if ((adapter.items[i] as FavoriteItem).asset.isDiyCreated) {
                indexes.add(i)
                paperList.remove((adapter.items[i] as FavoriteItem).asset)
            }
        }
        adapter.removeItems(indexes)
        binding.holder.visibility = if (adapter.items.size == 0) View.VISIBLE else View.GONE
        binding.list.visibility = if (adapter.items.size == 0) View.GONE else View.VISIBLE
    }

    @OnGrantedSubscribe
    fun onFavPaperDeleted(event: FavPaperDeletedEvent){
        // An empty deletion list returns before the views are touched.
        if (event.papers.isEmpty()){return}
        val indexes = ArrayList<Int>()
        for (i in adapter.items.indices.reversed()) {
            // Matching depends on WallpaperAsset equality between the event's assets and those
            // built by loadPapers.
            if (event.papers.contains((adapter.items[i] as FavoriteItem).asset)) {
                indexes.add(i)
                paperList.remove((adapter.items[i] as FavoriteItem).asset)
            }
        }
        adapter.removeItems(indexes)
        binding.holder.visibility = if (adapter.items.size == 0) View.VISIBLE else View.GONE
        binding.list.visibility = if (adapter.items.size == 0) View.GONE else View.VISIBLE
    }

    /**
     * This property is set during construction, before onViewCreated calls loadPapers, so items
     * receive it already set. Only a DELETE result removes items, and a missing intent or extra
     * gives an empty list. Holder and grid visibility are refreshed for every result.
     */
    val resultCallback = ActivityResultCallback<ActivityResult> { result ->
        if (result.resultCode == PreviewHDActivity.Companion.FavPaperOperate.DELETE) {
            val list = result.data?.getParcelableArrayListExtra("deletedFavPapers",WallpaperAsset::class.java) ?: ArrayList()
            val indexes = ArrayList<Int>()
            for (i in adapter.items.indices.reversed()) {
                if (list.contains((adapter.items[i] as FavoriteItem).asset)) {
                    indexes.add(i)
                    paperList.remove((adapter.items[i] as FavoriteItem).asset)
                }
            }
            adapter.removeItems(indexes)
        }
        binding.holder.visibility = if (adapter.items.size == 0) View.VISIBLE else View.GONE
        binding.list.visibility = if (adapter.items.size == 0) View.GONE else View.VISIBLE
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.setHasFixedSize(true)
        // The adapter and grid are attached before loadPapers, so setItems fills a list that is
        // already attached.
        binding.list.adapter = adapter
        binding.list.animation = null
        binding.list.layoutManager = GridLayoutManager(requireContext(),2)
        loadPapers()
        // Kind 1 selects the FavoriteFragment branch of ScrollChangeListener and matches
        // SCROLL_KIND.
        binding.list.setOnScrollChangeListener(ScrollChangeListener(this, 1))
    }

    companion object {
        const val SCROLL_KIND = 1
    }
}
