/*
 * Caches one open helper for the wallpaper.db favourites database, whose favorite_paper table
 * stores one row per saved file. dbHelper rebuilds the helper only when the context from
 * MyApplication changes.
 */
package app.util

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.prisanex.background.MyApplication

/** The favourites database: table favorite_paper. */
class FavoriteDbHelper(context: Context) : SQLiteOpenHelper(context, "wallpaper.db", null, 1) {
    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE favorite_paper(paper_id INTEGER PRIMARY KEY AUTOINCREMENT, file_name TEXT, " +
                    "file_category TEXT, file_size INTEGER, file_type TEXT)"
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
    }
}

object DbDao {
    private var helper: FavoriteDbHelper? = null
    private var helperContext: Context? = null

    /** Opened on the application context; a new application (a new test) gets a new helper. */
    val dbHelper: FavoriteDbHelper
        /**
         * Synchronized, so two threads asking at the same moment cannot each build and store their
         * own helper.
         */
        @Synchronized get() {
            val context = MyApplication.getContext()
            val current = helper
            // The contexts are compared by identity, so the cached helper is reused only for the
            // very same context object.
            if (current != null && helperContext === context) return current
            return FavoriteDbHelper(context).also {
                helper = it
                helperContext = context
            }
        }
}
