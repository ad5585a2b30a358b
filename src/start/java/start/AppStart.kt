package start

import android.app.Activity
import android.app.WallpaperManager
import android.content.ComponentName
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.media.MediaPlayer
import android.os.Looper
import android.provider.MediaStore
import android.service.wallpaper.WallpaperService
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URLConnection
import java.time.Duration

/**
 * The start: Robolectric, as the host, creates the manifest's Application, then opens the
 * launcher activity and does the user's and the device's part. -Dphotos puts image files into the
 * media store first, each in an album named after its folder. -Dtaps (comma separated): `ID` taps
 * a view, `ID:N` taps item N of a list, pager or layout, `ID=VALUE` types into a text field, moves
 * a slider or turns a pager, `back` presses the back key. As a device does, a result goes to the
 * activity below, toasts show, a changed wallpaper is broadcast, another app's intent is printed,
 * and the live wallpaper picker runs this app's wallpaper service. At the end it prints the
 * foreground activity and the texts on screen and saves the screen to target/start.png.
 * Run: mvn -B -q test -Dtest=AppStart -Dtaps=btn_start,container_tab_categories
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Activity>()
    private val requests = HashMap<Activity, IntentForResult>()
    private val wallpaperManager = WallpaperManager.getInstance(app)
    /**
     * Snapshot of the system and lock bitmaps plus the live wallpaper component. settle() compares
     * against it to spot a change.
     */
    private var wallpaper = wallpaper()
    /**
     * Number of toasts already seen, so each one is printed once.
     */
    private var toasts = 0

    @Test
    fun start() {
        // Photos go in before launch, so the app's first media query sees them.
        for (path in list("photos")) photo(File(path))
        // the device's decoder: every video is a few seconds long
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(5000, 0) }
        // Fails at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val wallpapers = server.WallpaperServer().start()
        // Request code -1 means no result is expected, so settle() never hands the launcher's
        // result down.
        open(IntentForResult(launch, -1))
        for (tap in list("taps")) {
            if (tap == "back") {
                // A showing dialog gets the back key first, as on a device.
                val window: Window.Callback = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } ?: top()
                // Both down and up are sent; the back action fires on the up event.
                for (action in listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP)) window.dispatchKeyEvent(KeyEvent(action, KeyEvent.KEYCODE_BACK))
            } else {
                // Example: "rv_photos:3" and "rv_photos=3" both name rv_photos.
                val name = tap.substringBefore('=').substringBefore(':')
                // An unknown name gives id 0, finds no view and ends the run with the error.
                val view = screen().findViewById<View>(app.resources.getIdentifier(name, "id", app.packageName))
                    ?: error("no view '$name' on ${top().javaClass.name}")
                val value = tap.substringAfter('=', "")
                when {
                    '=' in tap && view is EditText -> view.setText(value)
                    '=' in tap && view is SeekBar -> for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                        // Example: width 500, padding 20 on each side, min 0, max 100, value 50
                        // gives x = 20 + 460 × 0.5 = 250.
                        val x = view.paddingLeft + (view.width - view.paddingLeft - view.paddingRight) * (value.toFloat() - view.min) / (view.max - view.min)
                        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, view.height / 2f, 0))
                    }
                    '=' in tap && view is ViewPager2 -> view.currentItem = value.toInt()
                    ':' in tap -> (item(view, tap.substringAfter(':').toInt()).let { clicker(it) ?: it }).performClick()
                    else -> view.performClick()
                }
            }
            // Each tap is settled before the next, so started activities and results are handled
            // in tap order.
            settle()
        }
        println("Foreground: ${top().javaClass.name}")
        texts(screen())
        val root = screen()
        // The root must already be laid out; a width or height of 0 makes createBitmap throw.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(System.getProperty("user.dir"), "target/start.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to $png")
        wallpapers.stop()
    }

    /**
     * Example: " a, ,b" gives [a, b]. An unset property gives an empty list.
     */
    private fun list(property: String) = System.getProperty(property, "").split(',').map { it.trim() }.filter { it.isNotEmpty() }

    /** Puts a photo into the media store, in an album named after its folder, as a gallery holds it. */
    private fun photo(file: File) {
        val uri = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, file.name)
            // Guessed from the extension; an unknown extension stores a null MIME type.
            put(MediaStore.MediaColumns.MIME_TYPE, URLConnection.guessContentTypeFromName(file.name))
            // Example: /x/Trips/a.jpg goes to "Pictures/Trips", and Trips becomes the album name.
            put(MediaStore.MediaColumns.RELATIVE_PATH, "Pictures/" + file.absoluteFile.parentFile!!.name)
        })!!
        app.contentResolver.openOutputStream(uri)!!.use { out -> file.inputStream().use { it.copyTo(out) } }
    }

    /** Item [n] of a list, pager or layout, scrolled into view. */
    private fun item(view: View, n: Int): View {
        // ViewPager2's first child is its internal RecyclerView.
        val list = (view as? ViewPager2)?.getChildAt(0) ?: view
        val item = if (list is RecyclerView) {
            // An off-screen position has no holder yet. Scrolling and settling binds it; a
            // position past the adapter's end fails on the !! below.
            if (list.findViewHolderForAdapterPosition(n) == null) {
                list.scrollToPosition(n)
                settle()
            }
            list.findViewHolderForAdapterPosition(n)!!.itemView
        } else (list as ViewGroup).getChildAt(n)
        // Brings an item inside a scrolling layout on screen before the click.
        item.requestRectangleOnScreen(Rect(0, 0, item.width, item.height), true)
        return item
    }

    /** The view itself when it listens for clicks, else its first view that does. */
    private fun clicker(view: View): View? = if (view.hasOnClickListeners()) view
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { clicker(group.getChildAt(it)) } }

    private fun open(started: IntentForResult) {
        val intent = started.intent
        // An intent for another package opens nothing here and only goes to other().
        if (intent.component?.packageName != app.packageName) return other(intent)
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        println("Opens ${describe(intent)}")
        // setup() drives the activity through create, start, resume and visible, as a real launch
        // does.
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        stack.add(activity)
        // Kept so settle() can route this activity's result once it finishes.
        requests[activity] = started
        settle()
    }

    /** Prints an intent for another app; the live wallpaper picker sets this app's service. */
    private fun other(intent: Intent) {
        println("Intent for another app: ${describe(intent)}")
        val inner = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        // Wrapper intents such as choosers are unwrapped and their inner intent is handled
        // instead.
        if (inner != null) return other(inner)
        val live = intent.getParcelableExtra<ComponentName>(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT)
        if (intent.action == WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER && live?.packageName == app.packageName) {
            // setWallpaperComponent needs this permission under Robolectric.
            shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT")
            wallpaperManager.setWallpaperComponent(live)
            @Suppress("UNCHECKED_CAST")
            val service = Robolectric.buildService(Class.forName(live.className) as Class<WallpaperService>).create().get()
            val players = ArrayList<MediaPlayer>()
            // Collects every MediaPlayer created from here on; the listener stays installed after
            // this call.
            ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
            val engine = service.onCreateEngine()
            // Engine callbacks come in device order: created, surface created, then visible.
            engine.onCreate(engine.surfaceHolder)
            engine.onSurfaceCreated(engine.surfaceHolder)
            engine.onVisibilityChanged(true)
            settle()
            println("Live wallpaper ${live.className} runs")
            // DataSource keeps its path in a private field, read here only for printing.
            val path = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }
            for (player in players) println("  plays ${path.get(shadowOf(player).dataSource)} (${shadowOf(player).state})")
        }
    }

    private fun describe(intent: Intent) = "$intent ${intent.extras?.let { b -> b.keySet().associateWith { @Suppress("DEPRECATION") b.get(it) } }.orEmpty()}"

    /**
     * Three entries: the system bitmap, the lock bitmap, and the live component or null.
     */
    private fun wallpaper() = listOf(WallpaperManager.FLAG_SYSTEM, WallpaperManager.FLAG_LOCK)
        .map { shadowOf(wallpaperManager).getBitmap(it) } + wallpaperManager.wallpaperInfo?.component

    /**
     * Lets animations, posted work and background jobs run, printing toasts and broadcasting a
     * changed wallpaper; then follows a started activity, and hands a finished one's result below.
     */
    private fun settle() {
        // 60 rounds of 50 ms give 3 s of looper time. The 10 ms real sleep per round lets
        // background threads finish.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
            // Only the latest toast of a round is printed, so two toasts shown in one round print
            // once.
            if (ShadowToast.shownToastCount() > toasts) println("Toast: ${ShadowToast.getTextOfLatestToast()}")
            toasts = ShadowToast.shownToastCount()
            val now = wallpaper()
            if (now != wallpaper) app.sendBroadcast(Intent(Intent.ACTION_WALLPAPER_CHANGED))
            wallpaper = now
        }
        // A started activity is opened, and open() settles again, so this call ends there.
        shadowOf(app).nextStartedActivityForResult?.let { return open(it) }
        // Drops destroyed activities, and finishing ones that are not on top.
        stack.removeAll { it.isFinishing && it != stack.last() || it.isDestroyed }
        // The launcher always stays. A finishing top activity is popped, and its result is
        // delivered only when it was started with a request code of 0 or more.
        while (stack.size > 1 && stack.last().isFinishing) {
            val done = stack.removeAt(stack.size - 1)
            val request = requests.getValue(done)
            if (request.requestCode >= 0) {
                shadowOf(top()).receiveResult(request.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
                // Settles again because the receiver may start or finish more activities.
                return settle()
            }
        }
    }

    private fun top() = stack.last()

    private fun screen(): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?: top().window.decorView

    private fun texts(view: View) {
        // isShown also skips views whose ancestors are hidden.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  ${view.text}")
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i))
    }
}
