/*
 * Handles the buttons of a WallpaperActionDialog. Kind 0 just closes the dialog. Any other kind
 * resets the system wallpaper through WallpaperManager, shows a short toast and then closes the
 * dialog. The dialog's listener is cast to WallpaperActionTarget, whose kind names the activity
 * type that the target holds.
 */
package d7

import android.app.WallpaperManager
import android.view.View
import android.widget.Toast
import b7.WallpaperActionTarget
import com.prisanex.background.ui.GradientColorActivity
import com.prisanex.background.ui.PhotoBlurActivity
import com.prisanex.background.ui.PhotoTextActivity
import com.prisanex.background.ui.PreviewHDActivity
import com.prisanex.background.ui.PreviewLiveActivity

class WallpaperClearClickListener(val dialog: WallpaperActionDialog, val kind:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(kind){
            0->{
                dialog.listener
                dialog.dismiss()
            }
            else->{
                val action=dialog.listener
                // With no listener nothing is cleared, but the dialog is still dismissed below.
                action?.let{
                    val target = action as WallpaperActionTarget
                    // target.kind must match the activity held: 0 is GradientColorActivity, 1 is
                    // PhotoBlurActivity, 2 is PhotoTextActivity, 3 is PreviewHDActivity and any
                    // other value is PreviewLiveActivity. A mismatch throws ClassCastException.
                    // Every branch then does the same clear and toast.
                    when(target.kind){
                        0->{
                            val activity = target.activity as GradientColorActivity
                            WallpaperManager.getInstance(activity).apply {
                                // clear() reverts the system wallpaper to the built-in default and
                                // needs the SET_WALLPAPER permission; an IOException from it
                                // propagates out of onClick.
                                clear()
                            }
                            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
                        }
                        1->{
                            val activity = target.activity as PhotoBlurActivity
                            WallpaperManager.getInstance(activity).apply {
                                clear()
                            }
                            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
                        }
                        2->{
                            val activity = target.activity as PhotoTextActivity
                            WallpaperManager.getInstance(activity).apply {
                                clear()
                            }
                            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
                        }
                        3->{
                            val activity = target.activity as PreviewHDActivity
                            WallpaperManager.getInstance(activity).apply {
                                clear()
                            }
                            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
                        }
                        else->{
                            val activity = target.activity as PreviewLiveActivity
                            WallpaperManager.getInstance(activity).apply {
                                clear()
                            }
                            Toast.makeText(activity, "", Toast.LENGTH_SHORT).show()
                        }
                    }
                }
                dialog.dismiss()
            }
        }
    }
}
