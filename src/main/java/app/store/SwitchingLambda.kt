/*
 * Runs one of many unrelated actions chosen by kind. In each branch, target is cast to the type
 * that branch expects, so a mismatched target fails with ClassCastException. Kinds 4, 10, 12 and
 * 17 are delegated to two private helpers that switch on kind again. Any kind outside 0 to 17,
 * including negatives, falls to the MessageDigest branch. Results range from objects such as a
 * File, a helper or a Calendar to Unit.
 */
package app.store

import android.app.Application
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import android.text.TextUtils
import android.widget.Toast
import androidx.room.p0_2
import app.util.DbDao
import com.prisanex.background.ui.MainActivity
import db.AppContextHolder
import app.event.DiyPapersRemovedEvent
import java.io.File
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Calendar
import kotlin.collections.joinToString
import wallpaper.hd.live.background.R

// 按 kind 分派到不同逻辑的无参 lambda
class SwitchingLambda(
    val target: Any?,
    val kind: Int
) : () -> Any? {
    override fun invoke(): Any? { return when (kind) {
        0 -> {
            val file = (target as DataStoreImpl).produceFile()
            val absolutePath = file.absolutePath
            // 同一文件同时只允许一个活动的 DataStore
            synchronized(DataStoreImpl.activeFilesLock) {
                // The check and the add share one lock, so two stores opening the same path cannot
                // both pass. A second registration throws an IllegalStateException that names the
                // file.
                check(!DataStoreImpl.activeFiles.contains(absolutePath)) {
                    "There are multiple DataStores active for the same file: " + file +
                        ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled)."
                }
                DataStoreImpl.activeFiles.add(absolutePath)
            }
            file
        }

        1 -> p0_2.`_access$createNewStatement`(target as p0_2)

        2 -> {
            val factory = target as dbhelper.HelperConfig
            // Only a named database with useNoBackupDirectory set gets an absolute path under
            // noBackupFilesDir. In every other case the name is passed as given.
            val helper: SQLiteOpenHelper = if (factory.name != null && factory.useNoBackupDirectory) {
                dbhelper.DatabaseOpenHelper(
                    factory.context,
                    File(
                        factory.context.noBackupFilesDir,
                        factory.name
                    ).absolutePath,
                    shared.RefHolder(
                        null,
                        25
                    ),
                    factory.callback,
                    factory.allowDataLossOnRecovery
                )
            } else {
                dbhelper.DatabaseOpenHelper(
                    factory.context,
                    factory.name,
                    shared.RefHolder(
                        null,
                        25
                    ),
                    factory.callback,
                    factory.allowDataLossOnRecovery
                )
            }
            // The write-ahead logging flag is applied before the helper is returned.
            helper.setWriteAheadLoggingEnabled(factory.writeAheadLoggingEnabled)
            helper
        }

        3 -> {
            val networkChecker = watch.ContentWatcher()
            val application = target as Application
            val callback = ResultCallback(
                application,
                2
            )
            // An empty path marks the watcher finished and reports false once. Otherwise an
            // observer is registered only if none is set yet, which prevents duplicates. It also
            // watches descendant Uris.
            if (!networkChecker.finished) {
                val path = watch.ContentWatcher.contentPath
                if (TextUtils.isEmpty(path)) {
                    if (!networkChecker.finished) {
                        networkChecker.finished = true
                        callback.invoke(false)
                    }
                } else if (networkChecker.observer == null) {
                    // 尚未注册时监听对应 Uri 的内容变化
                    val observer = watch.WatchObserver(application, networkChecker, callback, 0)
                    networkChecker.observer = observer
                    val uri = provider.UriFactory.forPath(application, path)
                    application.contentResolver.registerContentObserver(uri, true, observer)
                }
            }
            Unit
        }

        4 -> runEffect()

        5 -> {
            target as AppContextHolder
            throw NullPointerException()
        }

        6 -> histogram.HistogramRecorder(target as histogram.HistogramDelegate)

        7 -> wrap.SourceWrapper(
            target as source.SourceInput,
            1
        )

        8 -> ((target as supply.ValueProvider).get() as repository.DefaultToggleAction).value

        9 -> themes.ResourcesWrapper(themes.ThemedContext.superResources(target as themes.ThemedContext))

        10 -> runEffect()

        11 -> (target as () -> Unit).invoke()

        12 -> keyString()

        13 -> (target as views.ViewBinder).boundView

        // A null recyclerView makes invoke return null, and no helper is built.
        14 -> gallery.GalleryHelper(
            (target as gallery.GalleryView).recyclerView
                ?: return null,
            target
        )

        // The Calendar uses the fixed DateTimeValue time zone and is set to the value's millis.
        15 -> Calendar.getInstance(datetime.DateTimeValue.TIME_ZONE).apply {
            timeInMillis = (target as datetime.DateTimeValue).millis
        }

        16 -> {
            val databaseMonitor = (target as repository.StorageRepository).databaseAccess
            val opener = databaseMonitor.opener
            // Opening the database, raising openCount and recording the current thread all happen
            // under the opener's lock. Wrapping happens after the lock is released.
            val database = synchronized(opener) {
                opener.database = (opener.openHelper as SQLiteOpenHelper).writableDatabase
                opener.openCount++
                (opener.threads as MutableSet<Thread>).add(Thread.currentThread())
                opener.database as SQLiteDatabase
            }
            databaseMonitor.wrap(database)
        }

        17 -> keyString()

        else -> {
            // Returns an MD5 MessageDigest. If the platform lacks MD5, the error is logged through
            // the target and null is returned.
            try {
                MessageDigest.getInstance("MD5")
            } catch (e: NoSuchAlgorithmException) {
                (target as logging.LoggingHost).errorLogger.logError(
                    IllegalStateException(
                        "Storage cannot work with templates!",
                        e
                    )
                )
                null
            }
        }
    } }

    /**
     * Kind 12 builds prefix#infix#suffix. When infix is empty its segment is left out, so prefix
     * a, infix empty and suffix c give "a#c", while infix b gives "a#b#c".
     */
    private fun keyString(): String = when (kind) {
        12 -> {
            val key = target as keys.CompositeKey

            buildString {
                append(key.prefix)
                append(if (key.infix.isNotEmpty()) "#${key.infix}" else "")
                append('#')
                append(key.suffix)
            }
        }

        else -> (target as List<*>).joinToString(transform = dbaccess.ListItemFormatter.TRANSFORM)
    }

    private fun runEffect() {
        when (kind) {
            // Kind 4 shows the success toast before deleting the rows, then posts
            // DiyPapersRemovedEvent on the default EventBus.
            4 -> {

                with(target as MainActivity) {
                    Toast.makeText(
                        this,
                        getString(R.string.toast_succeed),
                        Toast.LENGTH_SHORT
                    ).show()
                    // execSQL runs on the calling thread.
                    DbDao.dbHelper.writableDatabase.execSQL("DELETE FROM favorite_paper WHERE file_category = 'diyCreate'")
                    org.greenrobot.eventbus.EventBus.getDefault().post(DiyPapersRemovedEvent())
                }
            }

            10 -> (target as effects.PendingAction).perform()
            else -> (target as () -> Unit).invoke()
        }
    }
}
