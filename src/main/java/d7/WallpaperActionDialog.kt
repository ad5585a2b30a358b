package d7

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import app.model.WallpaperAsset
import b7.WallpaperActionTarget
import wallpaper.hd.live.background.R

/**
 * Asks before a wallpaper is downloaded or set. The action button hands the action and asset given
 * to setup() to the listener (a WallpaperActionTarget); the clear button clears the system
 * wallpaper; close only dismisses.
 */
class WallpaperActionDialog(activity: Activity) : Dialog(activity) {
    /**
     * Cast to WallpaperActionTarget on click, so any other non-null type throws
     * ClassCastException.
     */
    var listener: Any? = null
    private var action: DownloadAction? = null
    private var asset: WallpaperAsset? = null

    init {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_wallpaper_action_dialog, null, false)
        setContentView(root)
        setCancelable(true)
        root.findViewById<View>(R.id.btn_action)!!.setOnClickListener {
            // Dismissed first, so the dialog closes even if setup() was never called.
            dismiss()
            // Before setup(), a tap only dismisses.
            val chosen = action ?: return@setOnClickListener
            val item = asset ?: return@setOnClickListener
            (listener as WallpaperActionTarget?)?.onAction(chosen, item)
        }
        root.findViewById<View>(R.id.btn_clear)!!.setOnClickListener(WallpaperClearClickListener(this, 1))
        root.findViewById<View>(R.id.btn_close)!!.setOnClickListener(WallpaperClearClickListener(this, 0))
    }

    fun setup(action: DownloadAction, asset: WallpaperAsset) {
        this.action = action
        this.asset = asset
    }

    companion object {
        /** Shows a new dialog, or returns null when the activity is going away. */
        fun obtain(activity: Activity): WallpaperActionDialog? {
            // A dialog cannot be shown over a finishing or destroyed activity's window.
            if (activity.isFinishing || activity.isDestroyed) return null
            // Already showing when returned; call setup() before the action button is tapped.
            return WallpaperActionDialog(activity).also { it.show() }
        }
    }
}
