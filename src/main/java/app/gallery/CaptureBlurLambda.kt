/*
 * Waits for a set delay, then copies the part of the shadow view's target that lies under the
 * shadow view into a bitmap. It passes that bitmap through Toolkit.a, stores the result on the
 * shadow view and redraws it.
 */
package app.gallery

import android.graphics.Bitmap
import android.graphics.Canvas
import app.binding.DrawerMainBinding
import com.google.android.renderscript.Toolkit
import com.prisanex.background.ui.MainActivity
import kotlinx.coroutines.delay

class CaptureBlurLambda(
    private val delayMillis: Long,
    private val activity: MainActivity
) : suspend () -> Unit {
    /**
     * 延迟后截取目标视图中位于阴影视图下方的区域，处理后作为阴影位图并重绘。
     */
    override suspend fun invoke() {
        delay(delayMillis)
        val shadowView = (activity.binding.bottom as DrawerMainBinding).blurShadow

        val target = shadowView.targetView ?: return
        val loc = IntArray(2)
        shadowView.getLocationOnScreen(loc)
        val sx = loc[0]
        val sy = loc[1]
        val w = shadowView.width
        val h = shadowView.height
        
        val locTarget = IntArray(2)
        target.getLocationOnScreen(locTarget)
        // These are the shadow's offsets inside the target: a shadow at screen (0, 900) over a
        // target at (0, 200) gives relativeY 700.
        val relativeX = sx - locTarget[0]
        val relativeY = sy - locTarget[1]

        if (relativeY < 0 || h <= 0 || relativeX < 0 || relativeX + w > target.width) return

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Shifting the canvas by the negative offsets makes the target draw that region at the
        // bitmap's origin.
        canvas.translate(-relativeX.toFloat(), -relativeY.toFloat())
        target.draw(canvas)
        
        val blurred = Toolkit.a(bitmap)
        shadowView.shadowBitmap = blurred
        shadowView.invalidate()
    }
}
