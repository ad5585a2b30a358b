// Stand-in for Room's RoomDatabase: its open helper, close lock and raw queries.
package androidx.room

import android.database.Cursor
import java.util.concurrent.locks.ReentrantLock
import sqlite.RawQuery
import sqlitehelper.OpenHelper

open class e_2(@JvmField val openHelper: OpenHelper) {
    @JvmField val closeLock = ReentrantLock()

    /**
     * Unlike Room, no main-thread check.
     */
    fun query(query: RawQuery): Cursor = openHelper.openDatabase().rawQuery(query.sql, null)

    fun inTransaction() = openHelper.openDatabase().inTransaction()
}
