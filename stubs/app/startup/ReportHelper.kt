// Stand-in for the attribution/analytics reporter: reports nothing.
package app.startup

import android.content.Context

object ReportHelper {
    val reporter = Reporter()

    class Reporter {
        fun rep(context: Context) {}
    }
}
