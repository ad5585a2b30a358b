/*
 * Builds a scrolling column of category entries when the view is created. It makes one
 * CategoryItemView per entry from AssetFileHelper.getCategories(), sets the cover and title from
 * the pair's second value, attaches a click callback and appends the view to the list container.
 */
package app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.binding.ScrollBinding
import app.util.AssetFileHelper
import banner.CategoryItemView

class CategoryFragment : BaseFragment<ScrollBinding>() {
    /**
     * ScrollChangeListener kind 0 reads and writes this millisecond time to throttle scroll
     * events; starting at zero, the first scroll always posts.
     */
    var lastScrollTime = 0L
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return ScrollBinding.inflate(inflater,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.scroll.setOnScrollChangeListener(ScrollChangeListener(this, 0))
        for (item in AssetFileHelper.getCategories()) {
            val categoryItem = CategoryItemView(requireContext())
            categoryItem.setCategoryCover(item.second)
            categoryItem.setCategoryTitle(item.second)
            categoryItem.mCallback = CategoryItemCallback(this)
            (categoryItem.parent as ViewGroup?)?.removeView(categoryItem)
            binding.list.addView(categoryItem)
        }
    }
}
