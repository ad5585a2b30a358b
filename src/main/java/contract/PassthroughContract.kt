/*
 * Launches the given Intent unchanged, throwing if input is not one, and returns code and data as
 * an ActivityResult.
 */
package contract

import android.content.Intent
import android.content.Context
import androidx.activity.result.ActivityResult

class PassthroughContract : IntentContract() {
    override fun createIntent(context: Context, input: Any?): Intent = input as Intent
    override fun parseResult(resultCode: Int, intent: Intent?): Any = ActivityResult(resultCode, intent)
}
