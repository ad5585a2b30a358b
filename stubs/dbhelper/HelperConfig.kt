// Stand-in for androidx.sqlite's FrameworkSQLiteOpenHelper settings.
package dbhelper

import android.content.Context

class HelperConfig(
    @JvmField val context: Context,
    @JvmField val name: String?,
    @JvmField val callback: DatabaseOpenHelper.Callback,
    @JvmField val useNoBackupDirectory: Boolean,
    @JvmField val allowDataLossOnRecovery: Boolean
) {
    @JvmField var writeAheadLoggingEnabled = false
}
