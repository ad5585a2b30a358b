/*
 * Base ActivityResultContract with untyped input and output. Subclasses build the intent and parse
 * the result, and a null synchronous result means every launch really starts the other activity.
 */
package contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult

abstract class IntentContract : ActivityResultContract<Any?, Any?>() {

    abstract override fun createIntent(context: Context, input: Any?): Intent

    override fun getSynchronousResult(context: Context, input: Any?): SynchronousResult<Any?>? = null

    abstract override fun parseResult(resultCode: Int, intent: Intent?): Any?
}
