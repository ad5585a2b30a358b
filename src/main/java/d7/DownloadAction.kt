/*
 * Tells a request to only download a wallpaper apart from one to set it.
 */
package d7

enum class DownloadAction {
    DOWNLOAD,
    SET
}
