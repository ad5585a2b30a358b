/*
 * Handles clicks for GradientColorActivity, with the action number fixed at construction choosing
 * what a click does. Actions close the activity, open a bottom-anchored dialog with one grid cell
 * per gradient resource, or pick a random gradient. Others reveal the content views, toggle the
 * activity's boolean holders, or start work through runWithImageFile with a
 * GradientDownloadCallback variant. Several branches read and write the activity's shared members,
 * such as selectedResId, gradientResIds and the cached file and image, so those must be
 * initialised before a click.
 */
package app.gallery

import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import app.binding.PanelBinding
import app.select.ColorSelectDialog
import d7.ItemClickListener
import app.util.DimenUtils
import banner.GradientColorItemView
import com.prisanex.background.ui.GradientColorActivity
import com.nortafen.emlibrary.custom.RoundedImageView
import wallpaper.hd.live.background.R

class GradientColorClickListener(
        private val activity: GradientColorActivity,
        private val action: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> { // Finish Activity
                activity.finish()
            }

            1 -> { // Show Color Selection Dialog
                // Once the activity is destroyed, nothing is built or shown and the click is
                // ignored.
                if (!activity.isDestroyed) {
                    val colorSelectDialog =
                            ColorSelectDialog(activity).also {
                                it.window?.setBackgroundDrawableResource(
                                        android.R.color.transparent
                                )
                            }
                    // The dialog layout is inflated without a parent, and its required children
                    // are looked up by ID. A missing ID throws NullPointerException naming the
                    // resource.
                    val dialogView =
                            LayoutInflater.from(activity)
                                    .inflate(R.layout.layout_color_select_dialog, null, false)
                    val unexpandButton =
                            ViewBindings.findChildViewById<ImageView>(dialogView, R.id.btn_unexpand)
                                    ?: throw NullPointerException(
                                            "Missing required view with ID: " +
                                                    dialogView.resources.getResourceName(R.id.btn_unexpand)
                                    )
                    val gridLayout =
                            ViewBindings.findChildViewById<GridLayout>(dialogView, R.id.grid_layout)
                                    ?: throw NullPointerException(
                                            "Missing required view with ID: " +
                                                    dialogView.resources.getResourceName(R.id.grid_layout)
                                    )
                    // The root must be a ConstraintLayout or the cast throws. The binding is
                    // stored on the dialog before setContentView, so its root becomes the content
                    // view.
                    val panelBinding =
                            PanelBinding(dialogView as ConstraintLayout, unexpandButton, gridLayout, 0)
                    colorSelectDialog.binding = panelBinding
                    colorSelectDialog.setContentView(colorSelectDialog.binding.root)
                    colorSelectDialog.setCancelable(true)

                    unexpandButton.setOnClickListener(
                            com.applovin.mediation.nativeAds.ScreenClickListener(colorSelectDialog, 15)
                    )

                    // These window settings are applied before show(), so the first display
                    // already uses full width, wrapped height and no dimming.
                    colorSelectDialog.window?.apply {
                        setBackgroundDrawable(ColorDrawable(0))
                        attributes =
                                attributes.apply { dimAmount = 0f } // Remove dim background
                        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        setGravity(Gravity.BOTTOM) // Set position at the bottom
                        setWindowAnimations(R.style.ColorSelectDialogAnimation) // Apply animation
                    }

                    // Items are added after show(), one per entry of gradientResIds in that list's
                    // order, so duplicate IDs produce duplicate cells.
                    colorSelectDialog.show()
                    val currentSelected = activity.selectedResId
                    for (i in activity.gradientResIds) {
                        val itemContext = colorSelectDialog.context
                        val itemLayout =
                                GradientColorItemView(itemContext, null)
                        // Each item is inflated with the GradientColorItemView as parent only for
                        // its layout params (attach false), then added explicitly on the next
                        // line.
                        val itemRoot =
                                LayoutInflater.from(itemContext)
                                        .inflate(
                                                R.layout.layout_gradient_color_item,
                                                itemLayout,
                                                false
                                        )
                        itemLayout.addView(itemRoot)
                        val colorView =
                                ViewBindings.findChildViewById<RoundedImageView>(itemRoot, R.id.iv_color)
                                        ?: throw NullPointerException(
                                                "Missing required view with ID: " +
                                                        itemRoot.resources.getResourceName(R.id.iv_color)
                                        )
                        val shadowBorder =
                                ViewBindings.findChildViewById<View>(itemRoot, R.id.shadow_border)
                                        ?: throw NullPointerException(
                                                "Missing required view with ID: " +
                                                        itemRoot.resources.getResourceName(R.id.shadow_border)
                                        )
                        itemLayout.binding =
                                PanelBinding(itemRoot as ConstraintLayout, colorView, shadowBorder, 3)
                        // The resource ID is kept as a tag and used as the cover. The cell whose
                        // ID equals selectedResId is marked selected, and clicks go to
                        // ItemClickListener with the dialog and this ID.
                        itemLayout.setTag(R.id.gradient_color_item, i)
                        itemLayout.setCover(i)
                        itemLayout.setSelect(currentSelected == i)
                        itemLayout.setOnClickListener(
                                ItemClickListener(colorSelectDialog, i, 0)
                        )
                        // A width of 0 with column weight 1 makes cells share each row's width
                        // equally. The height is 140 dp, with 2 dp side margins and 4 dp below,
                        // each converted to pixels and truncated to Int.
                        val itemParams = GridLayout.LayoutParams()
                        itemParams.width = 0
                        itemParams.height = DimenUtils.dpToPx(140f).toInt()
                        itemParams.leftMargin = DimenUtils.dpToPx(2f).toInt()
                        itemParams.rightMargin = DimenUtils.dpToPx(2f).toInt()
                        itemParams.bottomMargin = DimenUtils.dpToPx(4f).toInt()
                        itemParams.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                        itemParams.rowSpec = GridLayout.spec(GridLayout.UNDEFINED)
                        itemLayout.layoutParams = itemParams
                        (colorSelectDialog.binding.body as GridLayout).addView(itemLayout)
                    }
                    // The dialog's listener is set last, taken from the activity's changeListener.
                    colorSelectDialog.listener = activity.changeListener
                } else return

            }

            2 -> { // Pick a random gradient
                // The cached file and image are cleared before the pick, so neither keeps the
                // previous gradient's data. random() throws NoSuchElementException if
                // gradientResIds is empty.
                activity.cachedFile = null
                activity.cachedImage = null
                val newImage = activity.gradientResIds.random()
                activity.loadGradientPreview(newImage)
            }

            3 -> { // Hide the loading view, show content and preview
                activity.binding.loadingView.visibility = View.GONE
                activity.binding.contentView.visibility = View.VISIBLE
                activity.binding.previewView.visibility = View.VISIBLE
            }

            4 -> { // Toggle button activation
                // The !! requires the holder to already contain a value; a null throws
                // NullPointerException.
                activity.buttonsEnabled.value = activity.buttonsEnabled.value!!.not()
            }

            5 -> { // Toggle Preview Visibility
                activity.previewVisible.value = activity.previewVisible.value!!.not()
                // The new visibility is read back after toggling and passed to AssetFlagAction
                // together with 0.
                val isVisible = activity.previewVisible.value!!
                activity.runWithImageFile(AssetFlagAction(isVisible, 0))
            }

            6 -> {
                activity.runWithImageFile(GradientDownloadCallback(activity, 0))
            }

            7 -> {
                // Only this branch sets loadInProgress before delegating, and it uses callback
                // variant 1. Action 6 uses 0, and any number above 7 uses 2.
                activity.loadInProgress = true
                activity.runWithImageFile(GradientDownloadCallback(activity, 1))
            }

            else -> {
                activity.runWithImageFile(GradientDownloadCallback(activity, 2))
            }
        }
    }
}
