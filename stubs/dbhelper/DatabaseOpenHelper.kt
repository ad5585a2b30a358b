// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper.OpenHelper.
package dbhelper

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import shared.RefHolder

class DatabaseOpenHelper(
    context: Context,
    name: String?,
    @JvmField val dbRef: RefHolder,
    @JvmField val callback: Callback,
    @JvmField val allowDataLossOnRecovery: Boolean
) : SQLiteOpenHelper(context, name, null, callback.version) {
    /**
     * Unlike androidx, configure, open and downgrade never reach the callback here.
     */
    override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = callback.onUpgrade(db, oldVersion, newVersion)

    abstract class Callback(@JvmField val version: Int) {
        abstract fun onCreate(db: SQLiteDatabase)
        abstract fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int)
    }
}
