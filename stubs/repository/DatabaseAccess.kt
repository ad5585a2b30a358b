// Stand-in for DivKit's database open helper: counts openers and the threads using it.
package repository

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import storage.Database

class DatabaseAccess(@JvmField val opener: Opener) {
    fun wrap(database: SQLiteDatabase) = Database(database)

    class Opener(@JvmField val openHelper: SQLiteOpenHelper) {
        @JvmField var database: SQLiteDatabase? = null
        @JvmField var openCount = 0
        @JvmField val threads = mutableSetOf<Thread>()
    }
}
