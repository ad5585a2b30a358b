/*
 * A single-method callback that receives the clicked category as text.
 */
package banner

fun interface CategoryCallback {
    fun onCategoryClick(category: String)
}
