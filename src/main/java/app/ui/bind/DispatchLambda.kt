/*
 * Implements one Function1 whose behaviour is chosen by the integer type. The two captured values,
 * param1 and param2, are cast to whatever classes that type expects. invoke is the only entry
 * point and branches on type. Pairs of types that share a body route through mutateList,
 * runOnDatabase, applyImage, applyOrientation or applyPosition, and those helpers branch on type
 * again to pick the variant. Each instance is read-only once built, so one object always performs
 * the same action on whatever argument it receives.
 */
package app.ui.bind

import androidx.room.e_2
import model.Condition
import model.Div
import model.DivItem
import model.InputKind
import model.Orientation
import model.Scale
import model.Visibility
import compat.StateDescriptionHelper
import compat.ViewTags
import preview.ImageContainer
import variable.ArrayVariable
import variable.Variable
import expression.Pending
import expression.Resolver
import imaging.ImageBinder
import storage.Database
import result.BitmapResult
import result.DrawableResult
import result.ImageResult
import transactions.FailureHandler
import transactions.PendingBatch
import transactions.Transactions
import kotlinx.coroutines.Deferred
import futures.Slot
import binding.AccessibilityBinder
import binding.DivBinder
import binding.EditTextBinder
import binding.ListBinder
import binding.ListHolder
import binding.ScaleMapper
import host.DivView
import tabs.TabsState
import widget.ClippingView
import widget.FlowLayout
import widget.InputView
import widget.LinearView
import widget.ScalableImageView
import widget.TabsView
import widget.TagHost
import registry.Registry
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import java.util.concurrent.CancellationException
import org.json.JSONArray
import wallpaper.hd.live.background.R

/**
 * type selects the branch in invoke and in each helper; a param whose class does not match the
 * chosen branch fails with ClassCastException when it is cast.
 */
class DispatchLambda(
    @JvmField val type: Int,
    @JvmField val param1: Any?,
    @JvmField val param2: Any?
) : Function1<Any?, Any?> {
    /**
     * Type 3 inserts into the list. Every other type that reaches here appends a PendingBatch
     * built from param2's raw JSON list with a no-op failure handler; for those types param1 is
     * only type-checked.
     */
    fun mutateList(list: MutableList<Any?>) {
        when (type) {
            // param1 is the insert index and must be in 0..size; for example, with [a, b] and
            // param1 = 1 the list becomes [a, param2, b].
            3 -> list.add(param1 as Int, param2)
            else -> {
                val transactions = param1 as Transactions
                val rawJsons = param2 as List<Any?>
                transactions.javaClass
                list.add(PendingBatch(rawJsons, FailureHandler.noOp))
            }
        }
    }

    /**
     * Reached from invoke for types 1 and 2; type 1 runs param1 as SQL with param2 as its bind
     * arguments and yields null.
     */
    fun runOnDatabase(db: Database): Any? {
        when (type) {
            1 -> {
                db.execSQL(param1 as String, param2 as Array<Any?>)
                return null
            }
            else -> {
                val database = param1 as e_2
                database.javaClass
                db.applyStatement(null)
                database.javaClass
                throw NullPointerException()
            }
        }
    }

    /**
     * Reached for types 7 and 16; type 7 forwards the result to the callback in param1 before it
     * clears the bitmap reference tag on param2.
     */
    fun applyImage(data: ImageResult?) {
        when (type) {
            7 -> {
                (param1 as Function1<ImageResult?, Any?>)(data)
                (param2 as TagHost).setTag(R.id.bitmap_load_references_tag, null)
            }
            else -> {
                // A null result skips the image view, but the container below is still made
                // visible.
                if (data != null) {
                    val b = param2 as ImageView
                    b.setVisibility(View.VISIBLE)
                    // A result that is neither drawable nor bitmap leaves the previous image in
                    // place while the view is still shown.
                    if (data is DrawableResult) b.setImageDrawable(data.drawable)
                    else if (data is BitmapResult) b.setImageBitmap(data.bitmap)
                }
                (param1 as ImageContainer).setVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * Maps HORIZONTAL to 0 and every other orientation to 1; type 10 applies it to a LinearView
     * and type 11 applies it as a FlowLayout wrap direction.
     */
    fun applyOrientation(orientation: Orientation) {
        when (type) {
            10 -> {
                val view = param1 as LinearView
                (param2 as DivBinder).javaClass
                view.setOrientation(
                    when (orientation) {
                        Orientation.HORIZONTAL -> 0
                        else -> 1
                    }
                )
            }
            else -> {
                val view = param1 as FlowLayout
                (param2 as DivBinder).javaClass
                view.setWrapDirection(
                    when (orientation) {
                        Orientation.HORIZONTAL -> 0
                        else -> 1
                    }
                )
            }
        }
    }

    /**
     * Type 14 appends all values of the pending request to the holder's items; type 18 moves the
     * tabs to the given position.
     */
    fun applyPosition(position: Long) {
        when (type) {
            14 -> {
                val a = param1 as ListHolder
                val b = param2 as Pending
                a.items.addAll(b.request().values() as Collection<Nothing>)
            }
            else -> {
                (param1 as TabsState).position = position
                val a = (param2 as TabsView).divTabsAdapter ?: return
                val b = a.pagerHolder ?: return
                // Clamps the Long into Int range, since shifting by 31 yields 0 or -1 only when
                // the value fits. For example, 7 stays 7, 5000000000 becomes Int.MAX_VALUE and
                // -3000000000 becomes Int.MIN_VALUE.
                val c = if (position shr 31 == 0L || position shr 31 == -1L) position.toInt()
                else if (position > 0) Int.MAX_VALUE
                else Int.MIN_VALUE
                // Skipping an equal page avoids starting a needless smooth scroll to the page
                // already shown.
                if (b.pager.currentItem != c) {
                    b.pager.setCurrentItem(c, true)
                }
            }
        }
    }

    /**
     * Most branches return Unit. Type 4 returns the variable, type 6 returns true, type 15 returns
     * a Boolean, and types 1 and 2 return what runOnDatabase gives.
     */
    override fun invoke(p1: Any?): Any? {
        when (type) {
            0 -> {
                // settles the slot's future once and drops its references when that succeeds
                val t = p1 as Throwable?
                if (t != null) {
                    // A cancellation is passed on as a cancel with interrupt rather than being
                    // stored as an exception.
                    if (t is CancellationException) {
                        val slot = param1 as Slot
                        // attemptedSetting is raised on every path, even when the slot has no job
                        // or its future was already settled.
                        slot.attemptedSetting = true
                        val job = slot.job
                        // References are dropped only when the future accepts this outcome; if it
                        // was already completed, tag, job and cancellation stay as they were.
                        if (job != null && job.future.cancel(true)) {
                            slot.tag = null
                            slot.job = null
                            slot.cancellation = null
                        }
                    } else {
                        val slot = param1 as Slot
                        slot.attemptedSetting = true
                        val job = slot.job
                        if (job != null && job.future.setException(t)) {
                            slot.tag = null
                            slot.job = null
                            slot.cancellation = null
                        }
                    }
                } else {
                    val slot = param1 as Slot
                    // getCompleted requires the Deferred to have finished already; a null
                    // throwable is taken to mean it completed normally.
                    val completed = (param2 as Deferred<*>).getCompleted()
                    slot.attemptedSetting = true
                    val job = slot.job
                    if (job != null && job.future.set(completed)) {
                        slot.tag = null
                        slot.job = null
                        slot.cancellation = null
                    }
                }
                return Unit
            }
            1 -> return runOnDatabase(p1 as Database)
            2 -> return runOnDatabase(p1 as Database)
            3 -> {
                mutateList(p1 as MutableList<Any?>)
                return Unit
            }
            4 -> {
                // The variable must be an ArrayVariable holding a JSONArray. Otherwise an error is
                // reported on param1's view and the variable is left unchanged, yet it is still
                // returned.
                val data = p1 as Variable
                if (data !is ArrayVariable) {
                    com.bumptech.glide.ScreenUtils.reportError(
                        (param1 as DivView).view,
                        IllegalArgumentException("Action requires array variable")
                    )
                } else {
                    val value = data.value() as? JSONArray
                    if (value == null) {
                        com.bumptech.glide.ScreenUtils.reportError(
                            (param1 as DivView).view,
                            IllegalArgumentException("Invalid variable value")
                        )
                    } else {
                        // param2 receives the current array and its result replaces it.
                        data.setArray((param2 as Function1<JSONArray, JSONArray>)(value))
                    }
                }
                return data
            }
            5 -> {
                val data = p1 as Variable
                val a = (param1 as Registry).variables
                val b = data.key()
                // The callback runs only when the registry has no non-null entry under this
                // variable's key.
                if (a[b] == null) (param2 as Function1<Variable, Any?>)(data)
                return Unit
            }
            6 -> {
                val div = p1 as Div
                // Only DivItem nodes add their resolved data to the tail of the deque; the branch
                // answers true for every div.
                if (div is DivItem) {
                    (param1 as ArrayDeque<Any?>).addLast(div.data.resolver.resolve(param2 as Resolver))
                }
                return true
            }
            7 -> {
                applyImage(p1 as ImageResult?)
                return Unit
            }
            8 -> {
                val s = p1 as String
                val binder = param1 as AccessibilityBinder
                val view = param2 as View
                binder.javaClass
                val tags = ViewTags.tagMap
                // Writes the string as the view's state description through a helper keyed by the
                // tag_state_description id.
                StateDescriptionHelper(R.id.tag_state_description, 64, 30, 2).set(view, s)
                return Unit
            }
            9 -> {
                val b = p1 as Boolean
                val a = param1 as DivBinder
                val c = param2 as ViewGroup
                a.javaClass
                (c as ClippingView).setNeedClipping(b)
                val parent = c.parent
                // Turning clipping off also lets the parent stop clipping its children; turning it
                // back on does not restore the parent's setting.
                if (!b && parent is ViewGroup) {
                    parent.setClipChildren(false)
                }
                return Unit
            }
            10 -> {
                applyOrientation(p1 as Orientation)
                return Unit
            }
            11 -> {
                applyOrientation(p1 as Orientation)
                return Unit
            }
            12 -> {
                val data = p1 as Scale
                val binder = param1 as ImageBinder
                val view = param2 as ScalableImageView
                binder.javaClass
                view.setImageScale(ScaleMapper.toImageScale(data))
                return Unit
            }
            13 -> {
                val data = p1 as InputKind
                val a = param1 as EditTextBinder
                val b = param2 as InputView
                a.javaClass
                // android.text.InputType flags for each kind
                val inputType = when (data.ordinal) {
                    0 -> 1
                    1 -> 131073
                    2 -> 3
                    3 -> 12290
                    4 -> 33
                    5 -> 17
                    6 -> 129
                    else -> throw NoWhenBranchMatchedException()
                }
                b.setInputType(inputType)
                // Every kind scrolls horizontally except MULTI_LINE_TEXT, which therefore wraps.
                b.setHorizontallyScrolling(data != InputKind.MULTI_LINE_TEXT)
                return Unit
            }
            14 -> {
                applyPosition((p1 as Number).toLong())
                return Unit
            }
            15 -> {
                val a = p1 as Condition
                // The evaluated value is compared with the param2 string by equals, so a value
                // that is not a String gives false.
                return a.expression.evaluate(param1 as Resolver) == (param2 as String)
            }
            16 -> {
                applyImage(p1 as ImageResult?)
                return Unit
            }
            17 -> {
                // Keeps the binder's visible items sorted by their original index. A null
                // visibility or GONE counts as hidden, and a key missing from visibilityMap counts
                // as previously hidden.
                val data = p1 as Visibility?
                val a = param1 as ListBinder
                val b = param2 as IndexedValue<*>
                val c = a.visibilityMap[b.value] ?: false
                val d = if (data == null || data === Visibility.GONE) false else true
                val items = a.items
                if (c.not().and(d)) {
                    // The item is inserted before the first item with a larger index, or at the
                    // end. For example, with visible indices [0, 3] an item of index 2 goes to
                    // position 1.
                    val e = items.indexOfFirst { if (it.index > b.index) true else false }.takeIf { it != -1 }
                        ?: items.size
                    items.add(e, b)
                    a.notifyInserted(e)
                } else if (c.and(d.not())) {
                    val f = items.indexOf(b)
                    items.removeAt(f)
                    a.notifyRemoved(f)
                }
                // The map is updated on every call, including when visibility is unchanged and no
                // notification is sent.
                a.visibilityMap[b.value] = d
                return Unit
            }
            18 -> {
                applyPosition((p1 as Number).toLong())
                return Unit
            }
            else -> {
                mutateList(p1 as MutableList<Any?>)
                return Unit
            }
        }
    }
}
