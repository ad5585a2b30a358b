// Stand-in for DivKit's PagerSnapStartHelper: snaps a paging gallery one page at a time.
package app.gallery.layout

import androidx.recyclerview.widget.PagerSnapHelper

class PagerSnapStartHelper : PagerSnapHelper()
