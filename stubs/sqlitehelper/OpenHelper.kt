// Stand-in for androidx.sqlite's SupportSQLiteOpenHelper.
package sqlitehelper

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class OpenHelper(private val helper: SQLiteOpenHelper) {
    fun openDatabase(): SQLiteDatabase = helper.writableDatabase
}
