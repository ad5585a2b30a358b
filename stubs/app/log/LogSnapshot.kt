// Stand-in for DivKit's ErrorViewModel: error and warning counts and their texts.
package app.log

data class LogSnapshot(
    val showDetails: Boolean,
    val errorCount: Int,
    val warningCount: Int,
    val errorDetails: String,
    val warningDetails: String,
) {
    companion object {
        // copy() with defaults: each set bit of mask keeps that field of the snapshot.
        @JvmStatic
        fun copyWith(
            snapshot: LogSnapshot,
            showDetails: Boolean,
            errorCount: Int,
            warningCount: Int,
            errorDetails: String,
            warningDetails: String,
            mask: Int,
        ) = LogSnapshot(
            if (mask and 1 != 0) snapshot.showDetails else showDetails,
            if (mask and 2 != 0) snapshot.errorCount else errorCount,
            if (mask and 4 != 0) snapshot.warningCount else warningCount,
            if (mask and 8 != 0) snapshot.errorDetails else errorDetails,
            if (mask and 16 != 0) snapshot.warningDetails else warningDetails,
        )
    }
}
