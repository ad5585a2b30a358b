// Stand-in for DivKit's storage database wrapper.
package storage

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteStatement

class Database(private val database: SQLiteDatabase) {
    fun execSQL(sql: String, args: Array<Any?>) = database.execSQL(sql, args)

    fun applyStatement(statement: SQLiteStatement?) {
        statement?.execute()
    }
}
