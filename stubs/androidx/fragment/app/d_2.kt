// Stand-in for a merged Runnable; case 22 is material CarouselLayoutManager's keyline refresh.
package androidx.fragment.app

import com.google.android.material.carousel.CarouselLayoutManager

class d_2(private val target: Any, kind: Int) : Runnable {
    override fun run() = (target as CarouselLayoutManager).requestLayout()
}
