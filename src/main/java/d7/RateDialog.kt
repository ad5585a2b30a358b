/*
 * Builds a rounded rating card whose five star views each get a RatingStarClickListener. The init
 * block inflates the layout, looks up its required views, wraps them in a CardBinding, then paints
 * a two-color gradient on the content container and wires the close and star clicks. handler runs
 * on the main looper and is used by the star listeners for delayed work after a rating.
 */
package d7

import android.app.Dialog
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import j7.GradientOrientation
import m3.CardViewHelper
import base.BaseActivity
import app.binding.CardBinding
import wallpaper.hd.live.background.R
import java.util.Arrays

class RateDialog(activity: BaseActivity) : Dialog(activity) {

    val handler: Handler = Handler(Looper.getMainLooper())
    val binding: CardBinding

    init {
        // A transparent window background lets only the card's rounded container show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val inflater = LayoutInflater.from(context)
        val root = inflater.inflate(R.layout.layout_rate_dialog, null, false)
        // Builds the exception thrown when a required view is absent, naming that view by its
        // resource name.
        fun missing(id: Int) =
            NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

        val container = ViewBindings.findChildViewById<ConstraintLayout>(root, R.id.container_content)
            ?: throw missing(R.id.container_content)
        val close = ViewBindings.findChildViewById<ImageView>(root, R.id.iv_close)
            ?: throw missing(R.id.iv_close)
        val stars = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_stars)
            ?: throw missing(R.id.ll_stars)
        // pic_icon is only checked for presence; it is not kept in the binding.
        ViewBindings.findChildViewById<ImageView>(root, R.id.pic_icon)
            ?: throw missing(R.id.pic_icon)
        val desc = ViewBindings.findChildViewById<TextView>(root, R.id.tv_desc)
            ?: throw missing(R.id.tv_desc)
        val result = ViewBindings.findChildViewById<TextView>(root, R.id.tv_result)
            ?: throw missing(R.id.tv_result)
        val title = ViewBindings.findChildViewById<TextView>(root, R.id.tv_title)
            ?: throw missing(R.id.tv_title)
        binding = CardBinding(root as ConstraintLayout, container, close, stars, desc, result, title)
        setContentView(root)
        setCancelable(true)
        val helper = CardViewHelper.of(container)
        helper.setRadius(20f)
        val hexColors = arrayOf("#1C1E2A", "#606890")
        val orientation = GradientOrientation.TOP
        if (helper.view != null) {
            // The current background is cloned as a gradient spec. Its colors and orientation are
            // reassigned only when they differ, and the spec is then set back on both the helper
            // and the view.
            val spec = com.bumptech.glide.ViewLookup.asGradientSpec(helper.background).clone()
            val colors = IntArray(2)
            for (i in 0 until 2) {
                colors[i] = Color.parseColor(hexColors[i])
            }
            if (!Arrays.equals(spec.colors, colors)) {
                spec.colors = colors
            }
            if (!spec.orientation.equals(orientation)) {
                spec.orientation = orientation
            }
            helper.background = spec
            helper.view.setBackgroundDrawable(spec)
        }

        binding.icon.setOnClickListener {
            dismiss()
        }

        val starCount = 5
        val ratingStarViews = ArrayList<ImageView>()
        // Star views are found by the tags "1" to "5", so the layout must hold an ImageView with
        // each tag, or the setOnClickListener call fails. All listeners share ratingStarViews,
        // which holds all five stars before any tap can happen.
        for (i in 1..starCount) {
            val tag = i.toString()
            val imageView = binding.root.findViewWithTag<ImageView>(tag)
            ratingStarViews.add(imageView)
            imageView.setOnClickListener(RatingStarClickListener(i,ratingStarViews,this,activity))
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
