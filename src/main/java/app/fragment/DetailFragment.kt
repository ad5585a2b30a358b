/*
 * Builds a home screen of wallpaper thumbnails: createBinding inflates the layout and binds every
 * required view by hand, then onViewCreated fills a banner, a horizontal row and a grid from
 * AssetFileHelper data. Every shuffle is seeded with the day of the year, so the choice and order
 * stay the same all day and change the next day. Thumbnails are loaded with Glide, and each gets a
 * ClickHandler that holds its index and list. A photo-pick launcher opens a text or blur editor,
 * chosen by currentKey, which must be set before launching.
 */
package app.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.activity.result.ActivityResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.HomeFragmentBinding
import app.binding.PanelBinding
import app.event.ScrollEvent
import app.ext.toPx
import app.model.WallpaperAsset
import app.base.BaseFragment
import app.util.AssetFileHelper
import com.bumptech.glide.Glide
import com.prisanex.background.ui.PhotoBlurActivity
import com.prisanex.background.ui.PhotoTextActivity
import com.prisanex.background.ui.custom.CustomBannerView
import com.nortafen.emlibrary.custom.RoundedImageView
import contract.PassthroughContract
import kotlin.random.Random
import org.greenrobot.eventbus.EventBus
import wallpaper.hd.live.background.R
import java.util.Calendar

class DetailFragment : BaseFragment<HomeFragmentBinding>() {

    /**
     * Set on the banner at the end of banner setup in onViewCreated.
     */
    val bannerCallback = BannerCallback(this)

    /**
     * Each lookup fails fast with a NullPointerException naming the missing resource id. The panel
     * views are searched inside their own panel roots, so both panels can reuse the
     * container_see_all id. The casts to LinearLayout and ConstraintLayout assume the layout's
     * root types and throw ClassCastException if the XML changes.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): HomeFragmentBinding {
        val root = inflater.inflate(R.layout.fragment_home, container, false)
        val bannerView = ViewBindings.findChildViewById<CustomBannerView>(root, R.id.banner_view)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.banner_view))
        val containerDiy = ViewBindings.findChildViewById<FrameLayout>(root, R.id.container_diy)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.container_diy))
        val alsoLikeRoot = ViewBindings.findChildViewById<View>(root, R.id.layout_also_like)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layout_also_like))
        val alsoLikeSeeAll = ViewBindings.findChildViewById<FrameLayout>(alsoLikeRoot, R.id.container_see_all)
            ?: throw NullPointerException("Missing required view with ID: " + alsoLikeRoot.resources.getResourceName(R.id.container_see_all))
        val gridLayout = ViewBindings.findChildViewById<GridLayout>(alsoLikeRoot, R.id.gird_layout)
            ?: throw NullPointerException("Missing required view with ID: " + alsoLikeRoot.resources.getResourceName(R.id.gird_layout))
        val alsoLike = PanelBinding(alsoLikeRoot as LinearLayout, alsoLikeSeeAll, gridLayout, 4)
        val todayBestRoot = ViewBindings.findChildViewById<View>(root, R.id.layout_today_best)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.layout_today_best))
        val papers = ViewBindings.findChildViewById<LinearLayout>(todayBestRoot, R.id.container_papers)
            ?: throw NullPointerException("Missing required view with ID: " + todayBestRoot.resources.getResourceName(R.id.container_papers))
        val todayBestSeeAll = ViewBindings.findChildViewById<FrameLayout>(todayBestRoot, R.id.container_see_all)
            ?: throw NullPointerException("Missing required view with ID: " + todayBestRoot.resources.getResourceName(R.id.container_see_all))
        val todayBest = PanelBinding(todayBestRoot as LinearLayout, papers, todayBestSeeAll, 5)
        val scrollView = ViewBindings.findChildViewById<ScrollView>(root, R.id.scroll_view)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.scroll_view))
        return HomeFragmentBinding(
            root as ConstraintLayout,
            bannerView,
            containerDiy,
            alsoLike,
            todayBest,
            scrollView
        )

    }

    val sectionCallback = BannerCallback(this)

    var lastUpdateTime: Long = 0
    var lastScrollTime = 0L
    /**
     * Registered in a field initializer because AndroidX allows registerForActivityResult only
     * before the fragment reaches the created state.
     */
    val pickLauncher = registerForActivityResult(PassthroughContract()) {
        // A picked photo opens the editor of the DIY type chosen before picking.
        val picked = (it as ActivityResult).data?.getStringExtra("photo_uri")
        if (it.resultCode == Activity.RESULT_OK && picked != null) {
            // "diy_text" opens the text editor, and any other key opens the blur editor. The
            // picked URI is passed on under the same "photo_uri" extra.
            val editor = if (currentKey == "diy_text") PhotoTextActivity::class.java else PhotoBlurActivity::class.java
            startActivity(Intent(requireContext(), editor).putExtra("photo_uri", picked))
        }
        if (lastUpdateTime >= ((it as? Number)?.toLong() ?: 0L)) return@registerForActivityResult

        lastUpdateTime = System.currentTimeMillis()
    }

    /**
     * Read only when a pick result arrives, so callers set it before launching pickLauncher.
     */
    var currentKey: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dayOfYear = Calendar.getInstance().get(Calendar.DAY_OF_YEAR)
        // Seeding Random with the day of year gives a repeatable shuffle. Two calls on the same
        // day pick the same categories in the same order.
        val list = AssetFileHelper.getCategories().shuffled(Random(dayOfYear))
        // With five categories only the first three shuffled ones are used, and with two both are
        // used.
        val numberBanner = if (list.size > 3) list.subList(0, 3) else list

        val listAssets = arrayListOf<WallpaperAsset>()

        for (page in numberBanner) {
            // Takes the first asset of each chosen category, so each such category needs at least
            // one asset or get(0) throws.
            listAssets.add(AssetFileHelper.getAssets(1, page.second).get(0))
        }

        binding.banner.apply {
            loadInitialBanners(listAssets)
            mBannerCallback = bannerCallback
        }

        //scrollContainer
        val categoriesToScan = AssetFileHelper.getCategories()
        val allWallpapers = mutableListOf<WallpaperAsset>()
        for (category in categoriesToScan) {
            val wallpapers = AssetFileHelper.getAssets(6, category.second)
            allWallpapers.addAll(wallpapers)
        }
        // Uses the same day seed as the banners. If the result is not an ArrayList, the cast falls
        // back to an empty list, which hides both sections below.
        val shuffledList = allWallpapers.shuffled(Random(Calendar.getInstance().get(Calendar.DAY_OF_YEAR)))
            as? ArrayList<WallpaperAsset> ?: arrayListOf()
        val listForTodayBest = mutableListOf<WallpaperAsset>()
        val listForAlsoLike = mutableListOf<WallpaperAsset>()
        // Alternates items between the two sections. For 12 wallpapers, indices 0, 2 … 10 go to
        // the first list and 1, 3 … 11 to the second, six each, so neither section shows the same
        // asset twice.
        for ((index, item) in shuffledList.withIndex()) {
            if (index % 2 == 0) {
                listForTodayBest.add(item) // Vị trí chẵn vào list này
            } else {
                listForAlsoLike.add(item) // Vị trí lẻ vào list kia
            }
        }
        val (todayBestList, alsoLikeList) = Pair(listForTodayBest, listForAlsoLike)
        //Today best
        if (todayBestList.isNotEmpty()) {
            binding.scrollContainer.root.visibility = View.VISIBLE
            // Caps the row at 8 thumbnails. The click handlers get this capped sublist, so their
            // indices match what is shown.
            val limitTodayBest = todayBestList.subList(0, Math.min(todayBestList.size, 8))
            for ((index, asset) in limitTodayBest.withIndex()) {
                val imageView = RoundedImageView(requireContext()).apply {
                    // A fixed 128×72 size with an 8 end margin, converted to pixels with toPx,
                    // because a horizontal LinearLayout needs explicit child sizes.
                    layoutParams = LinearLayout.LayoutParams(128f.toPx.toInt(), 72f.toPx.toInt()).apply {
                        marginEnd = 8f.toPx.toInt()
                    }
                    scaleType = ImageView.ScaleType.CENTER_CROP

                    Glide.with(requireContext())
                        .load(asset.getThumbUrl())
                        .centerCrop()
                        .dontAnimate()
                        .into(this)
                    setCornerRadius(8f.toPx)
                    // The trailing 0 marks this row's handlers, and the grid below passes 1 for
                    // the same handler types.
                    setOnClickListener(ClickHandler(this@DetailFragment, index, limitTodayBest, 0))
                }
                imageView.parent?.let { // Xóa view cũ nếu có để tránh lỗi "already has a parent"
                    (it as ViewGroup).removeView(imageView)
                }
                (binding.scrollContainer.header as LinearLayout).addView(imageView)
            }
            binding.scrollContainer.body.setOnClickListener(SeeMoreClickListener(this, limitTodayBest, 0))
        } else {
            binding.scrollContainer.root.visibility = View.GONE
        }

        //Also like
        if (alsoLikeList.isNotEmpty()) {
            binding.gridContainer.root.visibility = View.VISIBLE
            // Capped at 8 like the row, but drawn from the odd-index half.
            val limitAlsoLike = alsoLikeList.subList(0, Math.min(alsoLikeList.size, 8))

            for ((index, asset) in limitAlsoLike.withIndex()) {
                val imageView = RoundedImageView(requireContext()).apply {
                    scaleType = ImageView.ScaleType.CENTER_CROP
                    Glide.with(this)
                        .load(asset.getThumbUrl()) // Sử dụng asset.getThumbUrl()
                        .centerCrop()
                        .dontAnimate()
                        .into(this)
                    setCornerRadius(8f.toPx)
                    setOnClickListener(ClickHandler(this@DetailFragment, index, limitAlsoLike, 1))
                    layoutParams = GridLayout.LayoutParams().apply {
                        // A width of 0 combined with the column weight of 1f below makes the
                        // columns share the grid width equally, whatever the column count.
                        width = 0
                        // Only the height is fixed. The width comes from the column weight.
                        height = 224f.toPx.toInt()
                        leftMargin = 4f.toPx.toInt()
                        rightMargin = 4f.toPx.toInt()
                        bottomMargin = 8f.toPx.toInt()

                        columnSpec = GridLayout.spec(
                            GridLayout.UNDEFINED,
                            1f
                        )
                        rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
                    }
                }
                (binding.gridContainer.body as GridLayout).addView(imageView)
            }
            // The see-more listener gets the same capped list that the grid shows.
            binding.gridContainer.header.setOnClickListener(SeeMoreClickListener(this, limitAlsoLike, 1))
        } else {
            binding.gridContainer.root.visibility = View.GONE
        }

        // Passes this fragment with the value 2 to ScrollChangeListener.
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this, 2))
        // Gives the DIY container a click listener built with this fragment and the value 17.
        binding.containerDiy.setOnClickListener(com.applovin.mediation.nativeAds.ScreenClickListener(this, 17))

        // Posted once each time the view is built, after every section is set up, to subscribers
        // of the default EventBus.
        EventBus.getDefault().post(ScrollEvent(500L))
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
}
