/*
 * Backs a View property, optionally passing each assigned value through a transform, and asks the
 * view to redraw or lay out again only when the stored value changes.
 */
package app.view

import android.view.View
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ViewPropertyDelegate<T>(
    private var value: T,
    private val mode: Int,
    private val transform: ((T) -> T)?
) : ReadWriteProperty<View, T> {

    override fun getValue(thisRef: View, property: KProperty<*>) = value

    override fun setValue(thisRef: View, property: KProperty<*>, value: T) {
        var newValue = value

        transform?.let { newValue = it(newValue) ?: newValue }

        // Assigning the value already stored does nothing, so no extra invalidate or layout pass
        // is requested.
        if (this.value != newValue) {
            this.value = newValue

            // Mode 0 only redraws the view; any other mode requests a new layout
            if (mode == 0) {
                thisRef.invalidate()
            } else {
                thisRef.requestLayout()
            }
        }
    }
}
