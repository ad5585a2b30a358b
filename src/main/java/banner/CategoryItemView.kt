/*
 * A clickable category tile. init inflates layout_category_item, wraps the cover and title views
 * in a BannerBinding and adds the root to this view. setCategoryTitle stores the raw name and
 * shows a spaced, capitalized form, while setCategoryCover builds the cover URL from the
 * wallpaper_info raw properties. Clicks pass category to mCallback, so setCategoryTitle must run
 * before a click or reading the lateinit field throws.
 */
package banner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.BannerBinding
import app.util.CapitalizeFirst
import app.util.loadPropertiesFromStream
import com.bumptech.glide.Glide
import com.prisanex.background.MyApplication
import com.nortafen.emlibrary.custom.RoundedImageView
import app.util.readProperty
import java.io.InputStream
import java.util.LinkedHashMap
import wallpaper.hd.live.background.R

class CategoryItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: BannerBinding
    lateinit var category: String
    var mCallback: CategoryCallback? = null

    init {
        // Inflated with attachToRoot false and then added by addView, so the root keeps its layout
        // params inside this LinearLayout.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_category_item, this, false)
        val cover = com.bumptech.glide.ViewLookup.find<RoundedImageView>(root, R.id.iv_cover)
        val title = com.bumptech.glide.ViewLookup.find<TextView>(root, R.id.tv_title)
        binding = BannerBinding(root as ConstraintLayout, cover, null, title, null, 1)
        addView(root)
        // With no callback set, the click is ignored.
        setOnClickListener { mCallback?.onCategoryClick(category) }
    }

    /**
     * Uses its own argument, not the stored category, so the two setters can be given different
     * names.
     */
    fun setCategoryCover(category: String) {
        val requestManager = Glide.with(context)
        var map: LinkedHashMap<*, *>? = null
        try {
            // The raw resource is opened and parsed again on every call; if that fails, map stays
            // null.
            val stream: InputStream = MyApplication.getContext().resources.openRawResource(R.raw.wallpaper_info)
            map = loadPropertiesFromStream(stream)
        } catch (e: Throwable) {
            // Unreadable config: the host lookup falls back to its default
        }
        // Spaces become underscores, e.g. "Dark Sky" gives host + "/res2/Dark_Sky/1.webp".
        requestManager
            .load("${readProperty(map, "", "host")}/res2/${category.replace(" ", "_")}/1.webp")
            .centerCrop()
            .dontAnimate()
            .into(binding.image as ImageView)
    }

    fun setCategoryTitle(title: String) {
        // Keeps the name unchanged, underscores included, for the click callback.
        this.category = title
        // E.g. "night_sky" becomes "night sky", is split on spaces, passed word by word through
        // CapitalizeFirst.instance and rejoined with single spaces.
        var category2 = title.replace("_", " ")
        category2 = category2.split(" ").joinToString(" ", transform = CapitalizeFirst.instance)
        (binding.label as TextView).text = category2
    }
}
