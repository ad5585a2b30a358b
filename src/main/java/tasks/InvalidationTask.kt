/*
 * Runs one of many unrelated UI, database, media and cleanup actions as a single Runnable,
 * choosing the branch by kind and casting target to the type that branch needs. The caller must
 * pair target and kind correctly, because a mismatched pair fails with ClassCastException at the
 * branch's first cast. Kind 8 reads the invalidated rows of room_table_modification_log inside a
 * transaction through collectInvalidatedTables, then hands the table ids to every entry of
 * tracker.k. Kind 4 reposts itself on each animation frame until its helper's H flag is cleared.
 * Kind 11 loops until its thread is interrupted.
 */
package tasks

import android.content.Context
import android.database.sqlite.SQLiteException
import android.os.SystemClock
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.u1_2
import androidx.core.widget.h_2
import androidx.drawerlayout.widget.DrawerLayout
import androidx.room.u_2
import androidx.room.w_2
import androidx.viewpager.widget.j_2

import com.bumptech.glide.p_2
import com.facebook.ads.MediaView
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout

import drag.DragHelper

import drawer.DrawerDragCallback
import drawer.DrawerParams

import engine.ReferenceCleaner
import engine.ResourceReference

import extractor.ContainerExtractor

import settling.SettlingTracker

import source.ProgressivePeriod

import sqlite.RawQuery

import sqlitehelper.OpenHelper

import upstream.ReleaseCallback

/**
 * kind is only read inside run. Values 0 to 14 each have a branch, and any other value falls to
 * the TextInputLayout branch.
 */
class InvalidationTask(val target: Any, val kind: Int) : Runnable {
    /**
     * Called from kind 8 while a transaction is open, with target as w_2. Duplicate ids in the log
     * collapse in the returned set.
     */
    fun collectInvalidatedTables(): Set<Int> {
        val tracker = target as w_2
        val invalidatedTables = mutableSetOf<Int>()
        tracker.a_4.query(
            RawQuery("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"),
        ).use { cursor ->
            while (cursor.moveToNext()) {
                // Only the first column of each row is read, as an int id.
                invalidatedTables.add(cursor.getInt(0))
            }
        }

        // The statement in h runs only when at least one row was found, so an empty log costs just
        // the query.
        if (invalidatedTables.isNotEmpty()) {
            // A null h throws IllegalStateException here. Kind 8 catches it and turns it into an
            // empty set, so no observer is notified.
            checkNotNull(tracker.h)
            val statement = requireNotNull(tracker.h)
            statement.execute()
        }
        return invalidatedTables
    }

    override fun run() {
        when (kind) {
            0 -> {
                val drawable = target as AnimatingDrawable
                drawable.animate(true)
                drawable.invalidateSelf()
            }

            1 -> {
                val view = target as u1_2
                view.E = null
                view.drawableStateChanged()
            }

            2 -> {
                val searchText = target as SearchView.SearchAutoComplete
                run {
                    // The soft keyboard is requested for the search field with flags 0, and the
                    // InputMethodManager is looked up again on every run.
                    val imm =
                        searchText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    imm.showSoftInput(searchText, 0)
                    // the pending-request flag is private to SearchAutoComplete and stays as it is
                }
            }

            3 -> {
                val menu = target as Toolbar
                menu.showOverflowMenu()
            }

            4 -> {
                val helper = target as h_2
                // Nothing happens unless H is set. The F block runs only once, seeding the
                // scroller's e and f with the current animation time, g with -1 and h with 0.5.
                if (helper.H) {
                    if (helper.F) {
                        helper.F = false
                        val startScroller = helper.n
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        startScroller.e = startTime
                        startScroller.g = -1L
                        startScroller.f = startTime
                        startScroller.h = 0.5f
                    }

                    val scroller = helper.n
                    // Scrolling stops when g is positive and the current time is past g + i (for
                    // example, g = 1000 and i = 500 stop it after 1500), or when f() returns
                    // false. Clearing H ends the repost chain.
                    if ((
                            (scroller.g > 0) &&
                                (AnimationUtils.currentAnimationTimeMillis() > scroller.g + scroller.i)
                        )
                    ) {
                        helper.H = false
                    } else if (helper.f().not()) {
                        helper.H = false
                    } else {
                        // When G is set, a one-off event at the current uptime and at (0, 0) is
                        // sent to helper.v. It is recycled right after, because MotionEvent.obtain
                        // hands out pooled objects.
                        if (helper.G) {
                            helper.G = false
                            val eventTime: Long = SystemClock.uptimeMillis()
                            val cancel =
                                MotionEvent.obtain(
                                    eventTime,
                                    eventTime,
                                    3,
                                    0.0f,
                                    0.0f,
                                    0,
                                )
                            helper.v.onTouchEvent(cancel)
                            cancel.recycle()
                        }
                        // A zero f means the scroller clock was never seeded, so elapsed time
                        // cannot be measured.
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.a(currentAnimationTimeMillis)
                        val elapsed = currentAnimationTimeMillis - scroller.f
                        scroller.f = currentAnimationTimeMillis
                        // The factor 4v − 4v² is 0 at v = 0 and at v = 1, and peaks at 1 when v =
                        // 0.5. With v = 0.5, 16 ms elapsed and d = 2, the delta is 32, and toInt
                        // truncates it toward zero.
                        val delta = elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d
                        helper.J.scrollListBy(delta.toInt())
                        val v: View = helper.v
                        // Reposting this same task keeps the scroll running once per animation
                        // frame while H stays set.
                        v.postOnAnimation(this)
                    }
                }
            }

            5 -> {
                val dragHelper = target as DragHelper
                dragHelper.setDragState(0)
            }

            6 -> {
                val callback = target as DrawerDragCallback
                // startX is where the drawer's left edge must sit so that edgeSize pixels of it
                // show.
                val absPeekedEdge = callback.dragger.edgeSize
                val absEdgeSlideOffset = callback.gravity
                val isLeftEdge = (absEdgeSlideOffset == Gravity.LEFT)
                val drawer = callback.drawerLayout
                val child: View?
                val startX: Int
                if (isLeftEdge) {
                    child = drawer.d(Gravity.LEFT)
                    // For a 300 px left drawer with edgeSize 20, startX is -280.
                    startX = absPeekedEdge + if (child != null) -child.width else 0
                } else {
                    child = drawer.d(Gravity.RIGHT)
                    // For a 1080 px wide layout with edgeSize 20, startX is 1060.
                    startX = drawer.width - absPeekedEdge
                }
                // The peek happens only when a drawer exists, sits further out than startX, and
                // its lock mode compares equal to STATE_IDLE.
                if (((child != null) &&
                        if (isLeftEdge) {
                            child.left < startX
                        } else child.left > startX) &&
                    drawer.getDrawerLockMode(child) == DrawerLayout.STATE_IDLE
                ) {
                    val params =
                        child.layoutParams as DrawerParams
                    callback.dragger.smoothSlideViewTo(child, startX, child.top)
                    params.peeking = true
                    drawer.invalidate()

                    // Starting a peek closes any drawer found on the opposite edge.
                    val otherEdgeAxis =
                        if (callback.gravity == Gravity.LEFT) {
                            Gravity.RIGHT
                        } else Gravity.LEFT
                    val otherEdge = callback.drawerLayout.d(otherEdgeAxis)
                    if (otherEdge != null) {
                        callback.drawerLayout.closeDrawer(otherEdge)
                    }
                    // K is set after the first dispatch, so while it stays true, later peeks skip
                    // sending the cancel event to the children.
                    if (drawer.K.not()) {
                        val now = SystemClock.uptimeMillis()
                        val cancelEvent =
                            MotionEvent.obtain(
                                now,
                                now,
                                MotionEvent.ACTION_CANCEL,
                                0f,
                                0f,
                                0,
                            )
                        for (i in 0 until drawer.childCount) {
                            drawer.getChildAt(i).dispatchTouchEvent(cancelEvent)
                        }
                        cancelEvent.recycle()
                        drawer.K = true
                    }
                }
            }

            7 -> {
                SystemClock.uptimeMillis()
                throw NullPointerException()
            }

            8 -> {
                val tracker = target as w_2
                // The lock is taken before the try so that the finally always releases it,
                // including on the early return.
                val lock = tracker.a_4.closeLock
                lock.lock()

                val updatedTableIds: Set<Int> =
                    try {
                        // The task bails out when c() is false, when f was not true, or when a
                        // transaction is already open. compareAndSet also resets f, so only one
                        // run proceeds per set flag.
                        if (!tracker.c() ||
                            !tracker.f.compareAndSet(true, false) ||
                            tracker.a_4.inTransaction()
                        ) {
                            return
                        } else {
                            val helper: OpenHelper =
                                tracker.a_4.openHelper as OpenHelper

                            val database = helper.openDatabase()
                            database.beginTransaction()
                            try {
                                val collectedTables = collectInvalidatedTables()
                                // Marking success before endTransaction commits the work. If
                                // collectInvalidatedTables throws, endTransaction runs without it
                                // and the transaction rolls back.
                                database.setTransactionSuccessful()
                                collectedTables
                            } finally {
                                database.endTransaction()
                            }
                        }
                    } catch (e: IllegalStateException) {
                        // Both exception types become an empty set, so the notification loop is
                        // skipped instead of the exception leaving run.
                        emptySet<Int>()
                    } catch (e: SQLiteException) {
                        emptySet<Int>()
                    } finally {
                        lock.unlock()
                    }

                if (updatedTableIds.isNotEmpty()) {
                    // The iteration holds k's monitor, so code that synchronizes on k cannot
                    // change it mid-loop. Every value is cast to u_2 and given the same id set.
                    synchronized(tracker.k) {
                        val iterator = tracker.k.iterator()
                        while (iterator.hasNext()) {
                            (iterator.next().value as u_2).a(updatedTableIds)
                        }
                    }
                }
            }

            9 -> {
                val pager = target as j_2
                pager.setScrollState(0)
                pager.populate()
            }

            10 -> {
                val manager = target as p_2
                manager.v.addListener(manager)
            }

            11 -> {
                val cleaner = target as ReferenceCleaner
                // The loop runs until the thread is interrupted; the interrupt is re-flagged and the
                // cleaner ends.
                while (true) {
                    try {
                        // A reference of any other type throws ClassCastException, which is not
                        // caught and ends the loop by leaving run.
                        val reference = cleaner.referenceQueue.remove() as ResourceReference
                        cleaner.cleanUp(reference)
                    } catch (e: InterruptedException) {
                        Thread.currentThread().interrupt()
                        return
                    }
                }
            }

            12 -> {
                val mediaView = target as MediaView
                // Existing children and the old component API are dropped before a fresh
                // MediaViewApi is built from a loader for the stored context. It is attached
                // before initialize receives the constructor params and this view.
                mediaView.removeAllViews()
                mediaView.mAdComponentViewApi = null
                mediaView.mMediaViewApi =
                    DynamicLoaderFactory

                        .makeLoader(
                            mediaView.mConstructorParams.context,
                        ).createMediaViewApi()
                mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi)
                mediaView.mMediaViewApi.initialize(
                    mediaView.mConstructorParams,
                    mediaView,
                )
            }

            13 -> {
                val callback = target as ReleaseCallback
                val sampleQueues = (callback as ProgressivePeriod).sampleQueues
                for (sampleQueue in sampleQueues) {
                    // Each queue is reset with true. Its DRM session is released through its event
                    // dispatcher, and session and format are cleared only when a session was
                    // present.
                    sampleQueue.reset(true)
                    val session = sampleQueue.drmSession
                    if (session != null) {
                        session.release(sampleQueue.eventDispatcher)
                        sampleQueue.drmSession = null
                        sampleQueue.format = null
                    }
                }

                val holder = callback.extractorHolder
                // The extractor in v is released and dropped only when present, while w is cleared
                // in every case.
                val extractor = holder.v as ContainerExtractor?
                if (extractor != null) {
                    extractor.release()
                    holder.v = null
                }
                holder.w = null
            }

            14 -> {
                val tracker = target as SettlingTracker
                // posted is cleared on entry, marking this pending run as consumed.
                tracker.posted = false
                val bottomSheetBehavior = tracker.behavior as BottomSheetBehavior<*>
                val viewDragHelper = bottomSheetBehavior.M
                // Settling continues toward targetState while M exists and continueSettling(true)
                // returns true. Otherwise C(targetState) is called, but only if the sheet is still
                // STATE_SETTLING.
                if ((viewDragHelper != null) &&
                    (viewDragHelper).continueSettling(true)
                ) {
                    tracker.continueSettlingToState(tracker.targetState)
                } else {
                    val bottomSheetBehavior2 =
                        tracker.behavior as BottomSheetBehavior<*>
                    if (bottomSheetBehavior2.state == BottomSheetBehavior.STATE_SETTLING) {
                        bottomSheetBehavior2.C(tracker.targetState)
                    }
                }
            }

            else -> {
                // Any kind outside 0 to 14, negatives included, ends up here. The view at v_4.z
                // gets a click, and its drawables jump to their current state.
                val layout = target as TextInputLayout
                val mCounterView = layout.v_4.z
                mCounterView.performClick()
                mCounterView.jumpDrawablesToCurrentState()
            }
        }
    }
}
