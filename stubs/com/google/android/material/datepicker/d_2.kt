// Stand-in for DivKit's ErrorModel: current errors and warnings, and the view model shown for them.
package com.google.android.material.datepicker

import app.log.LogSnapshot

class d_2 {
    @JvmField
    val d: MutableList<Any?> = ArrayList()

    @JvmField
    val e: MutableList<Any?> = ArrayList()

    @JvmField
    var h = LogSnapshot(false, 0, 0, "", "")

    @JvmField
    val observers = ArrayList<(LogSnapshot) -> Unit>()

    fun a(snapshot: LogSnapshot) {
        h = snapshot
        observers.forEach { it(snapshot) }
    }
}
