package contract

import android.content.Intent
import androidx.activity.ComponentActivity

/**
 * Base for activity launch contracts, with untyped input and result.
 */
abstract class IntentContract {

    abstract fun createIntent(context: ComponentActivity, input: Any?): Intent

    open fun getSynchronousResult(context: ComponentActivity, input: Any?): SynchronousResult? = null

    abstract fun parseResult(resultCode: Int, intent: Intent?): Any?
}
