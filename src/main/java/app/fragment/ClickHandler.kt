/*
 * Serves as one click listener for two unrelated uses, chosen by the secondary constructor that
 * built it. Kinds 0 and 1 open the preview screen for a DetailFragment at a position in a
 * wallpaper list. The color kind makes one ColorItemView the only selected swatch in a
 * ColorSelectView, then applies that color through the view's PhotoTextCallback.
 */
package app.fragment

import android.view.View
import android.widget.LinearLayout
import app.callback.PhotoTextCallback
import m3.CardViewHelper
import banner.ColorItemView
import app.media.ActivityLauncher
import com.prisanex.background.ui.custom.ColorSelectView
import db.AppContextHolder
import wallpaper.hd.live.background.R

/**
 * The slots are shared by both uses: target is the fragment or the color view, pos is the list
 * position or the color resource id, and extra is the list or the clicked swatch.
 */
class ClickHandler private constructor(
    private val type: Int,
    private val target: Any,
    private val pos: Int,
    private val extra: Any
) : View.OnClickListener {

    /* 槽型1：DetailFragment 打开预览 */
    constructor(fragment: DetailFragment, position: Int, list: List<*>,kind:Int)
            : this(kind, fragment, position, list)

    /* 槽型2：ColorSelectView 颜色选中 */
    constructor(view: ColorSelectView, item: ColorItemView, colorRes: Int)
            : this(TYPE_COLOR, view, colorRes, item)

    companion object {
        private const val TYPE_PREVIEW = 0
        private const val TYPE_PREVIEW_ALSO_LIKE = 1
        private const val TYPE_COLOR   = 2
    }

    override fun onClick(v: View) {
        // Any type other than 0 or 1 falls into the color branch, so the preview constructor has
        // to be given kind 0 or 1.
        when (type) {
            TYPE_PREVIEW, TYPE_PREVIEW_ALSO_LIKE -> {
                val fragment = target as DetailFragment
                val papers   = extra as List<*>
                ActivityLauncher.openPreview(fragment.requireContext(), pos, papers)
            }

            else -> {
                val view       = target as ColorSelectView
                val clicked    = extra as ColorItemView
                val colorRes   = pos

                val container = view.binding.containerColors as LinearLayout
                // Every swatch is cleared first, so exactly one stays selected after the click;
                // children that are not ColorItemView are skipped.
                for (i in 0 until container.childCount) {
                    (container.getChildAt(i) as? ColorItemView)?.setColorSelected(false)
                }
                clicked.setColorSelected(true)

                // 业务回调
                (view.mCallback as PhotoTextCallback?)?.let { callback ->
                    when (callback.type) {
                        // Type 0 styles the input container as a card with radius 7, stroke width
                        // 1 and a white stroke, filled with the chosen color.
                        0 -> {
                            val helper = CardViewHelper.of(callback.activity.binding.containerEditInput)
                            helper.setRadius(7.0f)
                            helper.setStrokeWidth(1.0f)
                            helper.setStrokeColor(R.color.white)
                            helper.setColor(colorRes)
                        }
                        else -> {
                            val textView = callback.activity.binding.editInput
                            // The resource id is resolved to a color through the application
                            // context; IllegalArgumentException is thrown while that holder is
                            // still null.
                            val appContext = AppContextHolder.appContext
                                ?: throw IllegalArgumentException("EMLibrary\u672a\u521d\u59cb\u5316")
                            textView.setTextColor(appContext.getColor(colorRes))
                        }
                    }
                }
            }
        }
    }
}
