package db

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import org.json.JSONObject

/**
 * The library's context holder: the application context, set by MyApplication, and the app's
 * flags kept in SharedPreferences.
 */
object AppContextHolder {
    /**
     * Stays null until set; while null, isFlagSet always returns false and setFlag does nothing.
     */
    @JvmStatic
    var appContext: Context? = null

    private fun preferences(): SharedPreferences? =
        appContext?.getSharedPreferences("app_flags", Context.MODE_PRIVATE)

    @JvmStatic
    fun isFlagSet(key: String): Boolean = preferences()?.getBoolean(key, false) ?: false

    @JvmStatic
    fun setFlag(key: String) {
        // apply() writes to disk in the background, but a read right after in the same process
        // already sees true.
        preferences()?.edit()?.putBoolean(key, true)?.apply()
    }

    /** Records the flag; no full-screen ad is shown. */
    @JvmStatic
    fun shouldShowFullScreenAd(key: String) {
        setFlag(key)
    }

    @JvmStatic
    fun putTo(json: JSONObject, key: String, value: Any?) {
        json.put(key, value)
    }

    @JvmStatic
    fun failEvaluation(name: String, args: List<Any?>, message: String, cause: Throwable?): Nothing {
        // For example, failEvaluation("max", listOf(1, 2), "bad", null) throws with "Failed to
        // evaluate [max(1, 2)]. bad".
        throw IllegalArgumentException("Failed to evaluate [$name(${args.joinToString()})]. $message", cause)
    }

    fun applyTypeface(typeface: Typeface?) {
    }
}

/** Records that the event happened, e.g. "rate_dialog" once the rate dialog has been used. */
fun String.logEvent() {
    AppContextHolder.setFlag(this)
}
