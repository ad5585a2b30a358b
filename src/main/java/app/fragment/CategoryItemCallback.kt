package app.fragment

import app.media.ActivityLauncher
import banner.CategoryCallback

/**
 * A category tap opens that category's grid; no list is passed, so the screen loads it.
 */
class CategoryItemCallback(val fragment: CategoryFragment) : CategoryCallback {
    override fun onCategoryClick(category: String) {
        // requireContext throws if the fragment is detached. Passing a null list makes the
        // category screen load its own.
        ActivityLauncher.openCategory(fragment.requireContext(), category, null)
    }
}
