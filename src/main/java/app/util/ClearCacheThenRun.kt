/*
 * Deletes the external and internal cache directories on the IO dispatcher, then runs onDone on
 * the main thread. A deletion failure is printed and does not prevent onDone.
 */
package app.util

import android.content.Context
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun clearCacheThenRun(context: Context, onDone: () -> Unit) {
    withContext(Dispatchers.IO) {
        try {
            context.externalCacheDir?.path?.let { File(it).deleteRecursively() }
            context.cacheDir?.path?.let { File(it).deleteRecursively() }
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }
    withContext(Dispatchers.Main) {
        onDone()
    }
}
