package start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start: Robolectric, as the host, creates the manifest's Application, then opens the
 * launcher activity, taps the views named in -Dtaps (id names, comma separated) in turn, and
 * prints the foreground activity and the texts on screen, saving the screen to target/start.png.
 * Run: mvn -B -q test -Dtest=AppStart -Dtaps=btn_start,container_tab_categories
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Activity>()

    @Test
    fun start() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val wallpapers = server.WallpaperServer().start()
        open(launch)
        for (name in System.getProperty("taps", "").split(',').filter { it.isNotBlank() }) {
            val id = app.resources.getIdentifier(name.trim(), "id", app.packageName)
            val view = screen().findViewById<View>(id)
                ?: error("no view '$name' on ${top().javaClass.name}")
            view.performClick()
            settle()
        }
        println("Foreground: ${top().javaClass.name}")
        texts(screen())
        val root = screen()
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("user.dir"), "target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $png")
        wallpapers.stop()
    }

    private fun open(intent: android.content.Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        stack.add(Robolectric.buildActivity(type, intent).setup().get())
        settle()
    }

    /** Lets animations, posted work and background jobs run, then follows started activities. */
    private fun settle() {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
        shadowOf(app).nextStartedActivity?.let { open(it) }
        stack.removeAll { it.isFinishing && it != stack.last() || it.isDestroyed }
        while (stack.size > 1 && stack.last().isFinishing) stack.removeAt(stack.size - 1)
    }

    private fun top() = stack.last()

    private fun screen(): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?: top().window.decorView

    private fun texts(view: View) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
