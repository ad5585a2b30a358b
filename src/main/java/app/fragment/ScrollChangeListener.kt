/*
 * Turns scroll callbacks into throttled ScrollEvent posts on the default EventBus, casting the
 * target by kind: 1 is FavoriteFragment, 0 is CategoryFragment and any other value is
 * DetailFragment. Each fragment keeps its own lastScrollTime.
 */
package app.fragment

import android.view.View
import app.base.BaseFragment
import org.greenrobot.eventbus.EventBus
import app.event.ScrollEvent

class ScrollChangeListener(private val target: BaseFragment<*>, private val type: Int) : View.OnScrollChangeListener {
    override fun onScrollChange(v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        when (type) {
            1 -> {
                val fragment = target as FavoriteFragment
                val current = System.currentTimeMillis()
                // A post happens only when more than 20 ms have passed since the last one, e.g.
                // after a post at 1000 a scroll at 1015 is skipped and one at 1021 posts.
                if (current - fragment.lastScrollTime > 20) {
                    EventBus.getDefault().post(ScrollEvent(0L))
                    fragment.lastScrollTime = current
                }
            }
            0 -> {
                val fragment = target as CategoryFragment
                val current = System.currentTimeMillis()
                if (current - fragment.lastScrollTime > 20) {
                    EventBus.getDefault().post(ScrollEvent(0L))
                    fragment.lastScrollTime = current
                }

            }
            else -> {
                val fragment = target as DetailFragment
                // Header visibility is updated on every callback without throttling: hidden once
                // scrollY exceeds 300, shown at 300 or less.
                fragment.binding.headerView.visibility = if (scrollY > 300) View.GONE else View.VISIBLE
                val current = System.currentTimeMillis()
                if (current - fragment.lastScrollTime > 20) {
                    EventBus.getDefault().post(ScrollEvent(0L))
                    fragment.lastScrollTime = current
                }
            }
        }
    }
}
