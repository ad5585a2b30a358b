/*
 * Configures a DivRecyclerView from a Gallery on each bind: scrollbars, item spacing, snapping, a
 * linear or grid layout manager, a restored scroll position and touch interception. Expressions
 * are evaluated through the context's resolver at bind time, so the results stay fixed until the
 * next bind. Decorations and scroll listeners are removed before new ones are added, so the same
 * view can be bound again without stacking them. The layout manager is set before the scroll
 * position is restored, because that step reads it back from the view.
 */
package app.gallery2

import androidx.recyclerview.widget.DivLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import app.gallery.layout.GalleryAlignment
import app.gallery.layout.GalleryLayoutListener
import app.gallery.layout.GalleryLayoutManager
import app.gallery.layout.PagerSnapStartHelper
import app.layout.Gallery
import app.layout.Orientation
import app.layout.ScrollMode
import app.layout.ScrollbarVisibility
import app.patch.DivPatchCache
import app.state.DivStateEntry
import app.util.DivBaseBinder
import app.util.DivUtils
import binding.BindingContext
import app.view.DivViewCreator
import blur.DivRecyclerView
import blur.InterceptTouchHandler
import com.yandex.div.core.view2.divs.gallery.DivGridLayoutManager
import javax.inject.Provider
import ui.text.SpacingItemDecoration

class DivGalleryBinder(
    val baseBinder: DivBaseBinder,
    val viewCreator: DivViewCreator,
    val divBinder: Provider<*>,
    val divPatchCache: DivPatchCache,
    val scrollInterceptionAngle: Float
) {

    fun bindGallery(
        context: BindingContext,
        view: DivRecyclerView,
        div: Gallery
    ) {
        val metrics = view.resources.displayMetrics
        val resolver = context.resolver
        val orientation = div.orientation.evaluate(resolver)
        val isHorizontal = orientation == Orientation.HORIZONTAL

        // Scrollbars appear only for AUTO visibility, and only on the axis that matches the
        // orientation.
        val showScrollbar = div.scrollbarVisibility.evaluate(resolver) == ScrollbarVisibility.AUTO
        view.isVerticalScrollBarEnabled = showScrollbar && !isHorizontal
        view.isHorizontalScrollBarEnabled = showScrollbar && isHorizontal
        view.isScrollbarFadingEnabled = false
        // A missing column count means one column, which picks the linear layout manager and a
        // spacing decoration with zero cross spacing.
        val columnCount = div.columnCount?.evaluate(resolver) ?: 1L
        view.clipChildren = false
        val spacing = if (columnCount == 1L) {
            val margin = div.itemSpacing.evaluate(resolver)
            SpacingItemDecoration(
                DivUtils.toPx(margin, metrics), 0,
                if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
            )
        } else {
            val mainSpacing = div.itemSpacing.evaluate(resolver)
            // Cross spacing falls back to the item spacing when the gallery sets none.
            val crossSpacing = div.crossSpacing ?: div.itemSpacing
            SpacingItemDecoration(
                DivUtils.toPx(mainSpacing, metrics),
                DivUtils.toPx(crossSpacing.evaluate(resolver), metrics),
                if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
            )
        }

        // Removing from the last index down keeps the remaining indices valid while the list
        // shrinks.
        for (index in view.itemDecorationCount - 1 downTo 0) {
            view.removeItemDecorationAt(index)
        }
        view.addItemDecoration(spacing)
        val scrollMode = div.scrollMode.evaluate(resolver)
        view.setScrollMode(scrollMode)
        when (scrollMode) {
            ScrollMode.PAGING -> {
                DivUtils.toPx(div.itemSpacing.evaluate(resolver), view.resources.displayMetrics)
                // The snap helper is stored on the view and reused across binds; DEFAULT mode
                // detaches it by passing a null target.
                val snapHelper = view.pagerSnapStartHelper ?: PagerSnapStartHelper().also {
                    view.pagerSnapStartHelper = it
                }
                snapHelper.attachToRecyclerView(view)
            }

            ScrollMode.DEFAULT -> {
                view.pagerSnapStartHelper?.attachToRecyclerView(null)
            }
        }

        //布局
        val layoutManager: GalleryLayoutManager = if (columnCount == 1L) {
            DivLinearLayoutManager(
                context, view, div,
                if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
            )
        } else {
            DivGridLayoutManager(
                context, view, div,
                if (isHorizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL
            )
        }
        view.layoutManager = layoutManager.asLayoutManager()
        view.scrollInterceptionAngle = scrollInterceptionAngle
        // Both scroll listeners are added again below, so the old ones must go first.
        view.clearOnScrollListeners()
        val divState = context.divView.currentState
        if (divState != null) {
            // Saved state is looked up by id, or by the hash code string when the gallery has no
            // id.
            val currentId = div.id ?: div.hashCode().toString()
            val state = divState.states[currentId] as DivStateEntry?
            val itemPosition = if (state != null) {
                state.position
            } else {
                val defaultItem = div.defaultItem.evaluate(resolver)
                // Without saved state, the default item is clamped to Int. For example,
                // 5_000_000_000 converts to 705032704, which no longer equals the original, so it
                // becomes Int.MAX_VALUE; a large negative value becomes Int.MIN_VALUE.
                if (defaultItem.toInt().toLong() == defaultItem) {
                    defaultItem.toInt()
                } else {
                    if (defaultItem > 0) {
                        Int.MAX_VALUE
                    } else {
                        Int.MIN_VALUE
                    }
                }
            }
            val offset = if (state != null) {
                state.offset
            } else {
                // With no saved state, the offset is the start padding, which is the right padding
                // in right-to-left layout.
                if (view.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                    view.paddingRight
                } else {
                    view.paddingLeft
                }
            }

            val alignment = when (scrollMode) {
                ScrollMode.PAGING -> GalleryAlignment.CENTER
                else -> GalleryAlignment.DEFAULT
            }
            val currentLayoutManager = view.layoutManager as? GalleryLayoutManager
            // A null offset scrolls to the item alone; any other offset is passed along with the
            // position.
            if (offset == null && itemPosition == 0) {
                currentLayoutManager?.scrollToItem(itemPosition, alignment)
            } else if (offset != null) {
                currentLayoutManager?.scrollToItemWithOffset(itemPosition, offset, alignment)
            } else {
                currentLayoutManager?.scrollToItem(itemPosition, alignment)
            }
            view.addOnScrollListener(
                com.google.android.material.datepicker.r_2(currentId, divState, layoutManager)
            )
        }
        view.addOnScrollListener(
            GalleryLayoutListener(context, view, layoutManager, div)
        )
        // Interception is switched off by clearing the listener when the expression is false.
        view.setOnInterceptTouchEventListener(
            if (div.interceptTouch.evaluate(resolver)) InterceptTouchHandler else null
        )
    }
}
