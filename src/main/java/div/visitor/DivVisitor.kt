/*
 * Serves as the base for visitors over the m0_2 element tree. visit picks a resolve hook by the
 * element's runtime type, and each hook defaults to resolveDiv, so a subclass must implement
 * resolveDiv and can override only the types it treats specially. c0_2, h0_2, d0_2 and f0_2 have
 * no hook of their own and always go to resolveDiv. Any other m0_2 subtype makes visit throw
 * NoWhenBranchMatchedException. Branches are tested in order, so if one type extends another the
 * earlier branch wins.
 */
package div.visitor

import android.graphics.Typeface
import ba.h_2
import app.layout.a0_2
import app.layout.b0_2
import app.layout.c0_2
import app.layout.d0_2
import app.layout.e0_2
import app.layout.f0_2
import app.layout.g0_2
import app.layout.h0_2
import app.layout.i0_2
import app.layout.j0_2
import app.layout.k0
import app.layout.l0_2
import app.layout.m0_2
import app.layout.w_2
import app.layout.x_2
import app.layout.y_2
import app.layout.z_2

abstract class DivVisitor {

    /**
     * This is the fallback for every hook, so its return value is what visit returns for any
     * element whose hook is not overridden.
     */
    abstract fun resolveDiv(div: m0_2, resolver: h_2) : Any?

    open fun resolveText(data: w_2, resolver: h_2): Any? = resolveDiv(data, resolver)
    open fun resolveImage(data: x_2, resolver: h_2) : Any? = resolveDiv(data, resolver)
    open fun resolveSeparator(data: y_2, resolver: h_2) : Any? = resolveDiv(data, resolver)
    open fun resolveContainer(data: z_2, resolver: h_2) : Any? = resolveDiv(data, resolver)
    open fun resolveGrid(data: a0_2, resolver: h_2) : Any? = resolveDiv(data, resolver)
    open fun resolveGallery(data: b0_2, resolver: h_2) : Any? = resolveDiv(data, resolver)
    open fun resolvePager(data: e0_2, resolver: h_2) : Any? = resolveDiv(data, resolver)
    open fun resolveTabs(data: g0_2, resolver: h_2) : Any? = resolveDiv(data, resolver)
    open fun resolveSlider(data: i0_2, resolver: h_2) : Any? = resolveDiv(data, resolver)
    open fun resolveState(data: j0_2, resolver: h_2) : Any? = resolveDiv(data, resolver)
    open fun resolveCustom(data: k0, resolver: h_2) : Any? = resolveDiv(data, resolver)
    open fun resolveVideo(data: l0_2, resolver: h_2) : Any? = resolveDiv(data, resolver)

    abstract fun applyTypeface(typeface: Typeface, isBold: Boolean)
    abstract fun onIndexChanged(index : Int)

    /** Dispatches [div] to the resolve method for its concrete type. */
    fun visit(div: m0_2, resolver: h_2): Any? = when (div) {
        is k0 -> resolveCustom(div, resolver)
        is b0_2 -> resolveGallery(div, resolver)
        is z_2 -> resolveContainer(div, resolver)
        is g0_2 -> resolveTabs(div, resolver)
        is w_2 -> resolveText(div, resolver)
        is a0_2 -> resolveGrid(div, resolver)
        is y_2 -> resolveSeparator(div, resolver)
        is e0_2 -> resolvePager(div, resolver)
        is j0_2 -> resolveState(div, resolver)
        is i0_2 -> resolveSlider(div, resolver)
        is x_2 -> resolveImage(div, resolver)
        is c0_2 -> resolveDiv(div, resolver)
        is h0_2 -> resolveDiv(div, resolver)
        is d0_2 -> resolveDiv(div, resolver)
        is f0_2 -> resolveDiv(div, resolver)
        is l0_2 -> resolveVideo(div, resolver)
        else -> throw NoWhenBranchMatchedException()
    }

    companion object {

        /**
         * Grows a capacity by about half plus one while keeping it at least minCapacity. A
         * negative minCapacity means the requested size has already overflowed Int, and it is
         * rejected.
         */
        @JvmStatic
        fun newCapacity(oldCapacity: Int, minCapacity: Int): Int {
            if (minCapacity < 0) throw AssertionError("cannot store more than MAX_VALUE elements"
            )
            // With oldCapacity 10 and minCapacity 12, 10 + 5 + 1 = 16 is large enough and is kept.
            var newCapacity: Int = oldCapacity + (oldCapacity shr 1) + 1
            // When the growth step is too small, the result becomes the smallest power of two at
            // or above minCapacity. For example, oldCapacity 4 and minCapacity 20 give 7, which is
            // too small, then highestOneBit(19) = 16 and 16 shl 1 = 32.
            if (newCapacity < minCapacity) newCapacity =
                Integer.highestOneBit(minCapacity - 1) shl 1
            // Overflow in either step yields a negative value, which is capped at Int.MAX_VALUE.
            if (newCapacity < 0) newCapacity = Integer.MAX_VALUE
            return newCapacity
        }
    }

}
