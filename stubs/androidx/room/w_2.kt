// Stand-in for Room's InvalidationTracker: refresh flag, clean-up statement and observers.
package androidx.room

import android.database.sqlite.SQLiteStatement
import java.util.concurrent.atomic.AtomicBoolean

open class w_2(@JvmField val a_4: e_2) {
    @JvmField val f = AtomicBoolean(false)
    @JvmField var h: SQLiteStatement? = null
    @JvmField val k = LinkedHashMap<Any, u_2>()

    fun c(): Boolean = a_4.openHelper.openDatabase().isOpen && h != null
}
