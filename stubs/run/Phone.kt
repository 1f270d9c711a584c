// The phone's stand-in (the start command): runs the app under Robolectric as a phone would. It
// starts the stand-in API server, launches the manifest's launcher activity (the app's own
// Application comes from the manifest), then runs commands, one a line, from the file named by
// -Dphone.script (or from -Dphone.commands, separated by ';'):
//   tap <id name or visible text>   (a finger's tap at the view's centre, through the window on top there;
//     a view that is 0x0, off screen or covered is not tapped, and the phone says what covers it)
//   type <id name> <text>   (taps the field so, then types into the field that took the keyboard)
//   back   wait <seconds>
//   allow | deny   (answers the permission the app asked for, as its system dialog would)
//   otp <id name> <mobile or email>   (types the last OTP the server sent there, as read off the SMS)
//   open <link>   (a link tapped in another app: starts what the manifest's VIEW filters name)
//   notice <text>   (taps the posted notification whose title holds the text: starts what it opens)
// After each it prints the foreground activity and the screen's texts and saves target/phone/NN.png.
// Activities the app starts are started too, on a back stack; `back` finishes the top one.
// Not run by the ordinary `mvn test` (the name matches no surefire pattern); run it with
//   mvn -B -o test -Dtest=Phone -Dsurefire.failIfNoSpecifiedTests=false -Dphone.script=<file>
package standin

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.Gravity
import android.view.InputDevice
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
class Phone {
    private class Screen(val controller: ActivityController<out Activity>, val requestCode: Int) {
        val activity: Activity get() = controller.get()
    }

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<Screen>()
    private val out = File("target/phone")
    private var shots = 0
    private var toasts = 0
    private val server = ApiServer()
    private var calls = 0
    private var asked: ShadowActivity.IntentForResult? = null

    @Test
    fun run() {
        server.start()
        try {
            out.deleteRecursively()
            out.mkdirs()
            // The content providers of the manifest start with the app, as on a phone (androidx.startup's starts WorkManager).
            Robolectric.setupContentProvider(androidx.startup.InitializationProvider::class.java, "${app.packageName}.androidx-startup")
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName) ?: error("The manifest names no launcher activity")
            act("start") { start(launch, -1) }
            val script = System.getProperty("phone.script")?.let { File(it).readLines() }
                ?: System.getProperty("phone.commands")?.split(';') ?: emptyList()
            for (line in script.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) act(line) { command(line) }
        } finally {
            server.stop()
        }
    }

    private fun command(line: String) {
        val words = line.split(Regex("\\s+"), limit = 3)
        when (words[0]) {
            "tap" -> tap(line.substringAfter(' ').trim())
            "type" -> type(words[1], words.getOrElse(2) { "" })
            "back" -> back()
            "wait" -> settle(words.getOrElse(1) { "1" }.toDouble())
            "allow", "deny" -> answer(words[0] == "allow")
            "otp" -> type(words[1], server.db.getAsJsonObject("otps")?.get(words.getOrElse(2) { "" })?.asString ?: "")
            "open" -> start(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(words.getOrElse(1) { "" })).addCategory(Intent.CATEGORY_BROWSABLE), -1)
            "notice" -> notice(line.substringAfter(' ').trim())
            else -> println("  ? unknown command (tap, type, back, wait, allow, deny, otp, open, notice)")
        }
    }

    /** Runs one command, lets the app settle, then shows the screen; the app's crashes are printed. */
    private fun act(line: String, block: () -> Unit) {
        println("== $line")
        try {
            block()
            settle(1.0)
        } catch (e: Throwable) {
            crash(e)
        }
        show()
    }

    /** Advances the main looper by [seconds], 100 ms at a time, giving background threads real time too. */
    private fun settle(seconds: Double) {
        repeat(maxOf(1, (seconds * 10).toInt())) {
            Thread.sleep(50)
            try {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            } catch (e: Throwable) {
                crash(e)
            }
            follow()
        }
    }

    /** Starts the activities the app asked for and removes the finished ones, delivering results. */
    private fun follow() {
        val started = generateSequence { shadowOf(app).nextStartedActivityForResult }.toList().reversed()
        shadowOf(app).clearNextStartedActivities()
        started.forEach { if (it.intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) asked = it else start(it.intent, it.requestCode) }
        val top = stack.lastOrNull()
        for (i in stack.indices.reversed()) {
            val screen = stack[i]
            if (!screen.activity.isFinishing) continue
            stack.removeAt(i)
            runCatching { screen.controller.pause().stop().destroy() }
            val caller = stack.getOrNull(i - 1)
            if (screen.requestCode >= 0 && caller != null) {
                val result = shadowOf(screen.activity)
                shadowOf(caller.activity).callOnActivityResult(screen.requestCode, result.resultCode, result.resultIntent)
            }
        }
        if (stack.isNotEmpty() && stack.last() !== top) stack.last().controller.restart().resume()
    }

    private fun start(intent: Intent, requestCode: Int) {
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        val type = name?.let { runCatching { Class.forName(it) }.getOrNull() }
        if (type == null || !Activity::class.java.isAssignableFrom(type)) {
            return println(if (name == null) "  (the phone has nothing that opens $intent)" else "  (cannot open $name: it is not in the build)")
        }
        if (intent.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) {
            stack.forEach { it.activity.finish() }
        } else {
            stack.lastOrNull()?.takeIf { !it.activity.isFinishing }?.controller?.pause()?.stop()
        }
        @Suppress("UNCHECKED_CAST")
        stack.add(Screen(Robolectric.buildActivity(type as Class<Activity>, intent), requestCode))
        stack.last().controller.setup()
    }

    private fun notice(text: String) {
        val manager = app.getSystemService(android.app.NotificationManager::class.java)
        val notice = shadowOf(manager).allNotifications.lastOrNull { it.extras.getCharSequence("android.title")?.contains(text) == true }
            ?: return println("  (no notification titled \"$text\")")
        start(shadowOf(notice.contentIntent).savedIntent, -1)
    }

    /** The windows on top: the foreground activity's and those opened over it (dialogs, popups). */
    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<*>
        val roots = views.filterIsInstance<View>()
        val top = stack.lastOrNull()?.activity
        val decor = top?.window?.peekDecorView()
        // A dialog the activity shows while it starts is added before the activity's own window, yet sits over it.
        fun owner(c: android.content.Context?): Activity? = c as? Activity ?: (c as? android.content.ContextWrapper)?.let { owner(it.baseContext) }
        val after = roots.drop(maxOf(0, roots.indexOf(decor)))
        val early = roots.take(maxOf(0, roots.indexOf(decor))).filter { top != null && owner(it.context) === top }
        return (after.take(1) + early + after.drop(1)).filter { it.isShown }
    }

    private fun views(root: View): Sequence<View> = sequence {
        if (!root.isShown) return@sequence
        yield(root)
        if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(views(root.getChildAt(i)))
    }

    private fun idName(v: View): String? =
        if (v.id <= 0xffffff) null else runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull()

    private fun label(v: View): String? = when {
        v is TextView && v.text.isNotBlank() -> v.text.toString()
        v.contentDescription?.isNotBlank() == true -> v.contentDescription.toString()
        else -> null
    }

    private fun find(target: String): View? {
        val all = windows().reversed().flatMap { views(it).toList() }
        return all.firstOrNull { idName(it) == target }
            ?: all.firstOrNull { label(it)?.trim().equals(target, ignoreCase = true) }
            ?: all.firstOrNull { label(it)?.contains(target, ignoreCase = true) == true }
    }

    private fun tap(target: String) {
        touch(find(target) ?: return println("  (nothing to tap called \"$target\")"))?.let { println("  ($it)") }
    }

    /**
     * A finger's tap at the view's centre: down and up through the window there, so the view really at that
     * point takes it. Returns why the view could not be tapped (0×0, off screen, covered), or null.
     */
    private fun touch(view: View): String? {
        val name = describe(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val seen = android.graphics.Rect()
        if (view.width == 0 || view.height == 0 || !view.getGlobalVisibleRect(seen) || !seen.contains(x.toInt(), y.toInt()))
            return "$name is not on screen"
        val root = view.rootView
        val screen = place(root)
        windows().dropWhile { it !== root }.drop(1).firstOrNull { covers(it, screen.left + x, screen.top + y) }
            ?.let { w -> return "$name is covered by a window over it: " + describe(views(w).firstOrNull { label(it) != null || it.isClickable && idName(it) != null } ?: w) }
        val time = android.os.SystemClock.uptimeMillis()
        fun event(action: Int) = MotionEvent.obtain(time, time, action, x, y, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN }
        if (!root.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN))) return "nothing at $name's place takes a touch"
        val taker = taker(root)
        if (taker != null && !related(taker, view)) {
            root.dispatchTouchEvent(event(MotionEvent.ACTION_CANCEL))
            return "$name is covered by ${describe(taker)}"
        }
        root.dispatchTouchEvent(event(MotionEvent.ACTION_UP))
        return null
    }

    /** Whether a window above takes a touch at this point of the screen (a touch-modal one takes them all). */
    private fun covers(window: View, x: Float, y: Float): Boolean {
        val flags = (window.layoutParams as? WindowManager.LayoutParams)?.flags ?: 0
        if (flags and WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE != 0) return false
        if (flags and (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) == 0) return true
        return place(window).contains(x.toInt(), y.toInt())
    }

    /** Where the window manager puts a window on the screen: by its gravity and offsets. */
    private fun place(window: View): android.graphics.Rect {
        val params = window.layoutParams as? WindowManager.LayoutParams
        val screen = android.graphics.Rect(0, 0, app.resources.displayMetrics.widthPixels, app.resources.displayMetrics.heightPixels)
        return android.graphics.Rect().also {
            Gravity.apply(params?.gravity ?: 0, window.width, window.height, screen, params?.x ?: 0, params?.y ?: 0, it, View.LAYOUT_DIRECTION_LTR)
        }
    }

    /** The view that took the last touch down in this window: the end of the ViewGroups' touch target chain. */
    private fun taker(root: View): View? {
        val first = ViewGroup::class.java.getDeclaredField("mFirstTouchTarget").apply { isAccessible = true }
        var view = root
        while (view is ViewGroup) {
            val target = first.get(view) ?: break
            view = target.javaClass.getDeclaredField("child").apply { isAccessible = true }.get(target) as View
        }
        return view.takeIf { it !== root }
    }

    private fun related(a: View, b: View): Boolean =
        generateSequence(a) { it.parent as? View }.any { it === b } || generateSequence(b) { it.parent as? View }.any { it === a }

    private fun describe(v: View): String =
        listOfNotNull(idName(v), label(v)?.take(40)?.let { "\"$it\"" }).joinToString(" ").ifEmpty { "a ${v.javaClass.simpleName}" }

    private fun type(id: String, text: String) {
        val view = find(id) ?: return println("  (no field \"$id\")")
        val field = views(view).firstOrNull { it is EditText } as? TextView ?: view as? TextView
            ?: return println("  (\"$id\" is not a text field)")
        touch(field)?.let { return println("  ($it)") }
        val focused = field.rootView.findFocus() as? EditText ?: return println("  (no field took the keyboard)")
        focused.setText(text)
        focused.setSelection(focused.length())
    }

    private fun back() {
        val dialog = ShadowDialog.getLatestDialog()
        val activity = stack.lastOrNull()?.activity ?: return
        when {
            // Only a dialog over the foreground activity takes Back, not one left on a screen below.
            dialog != null && dialog.isShowing && dialog.window?.peekDecorView() in windows() -> dialog.onBackPressed()
            // As the system's Back key: the activity's own onBackPressed, which hands on to the
            // dispatcher unless the activity overrides it.
            else -> {
                val asked = webViews(activity.window.decorView).associateWith { shadowOf(it).lastEvaluatedJavascriptCallback }
                @Suppress("DEPRECATION") activity.onBackPressed()
                // Robolectric's WebView runs no script: a script the app ran on Back is answered as
                // by a page without the element it reads ("null").
                asked.forEach { (web, before) -> shadowOf(web).lastEvaluatedJavascriptCallback?.takeIf { it !== before }?.onReceiveValue("null") }
            }
        }
    }

    private fun webViews(view: View): List<android.webkit.WebView> = when (view) {
        is android.webkit.WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun answer(allow: Boolean) {
        val request = asked ?: return println("  (no permission was asked)")
        asked = null
        val permissions = request.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        if (allow) shadowOf(app).grantPermissions(*permissions)
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        val answer = Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(permissions.size) { result })
        shadowOf(stack.last().activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer)
    }

    /** Prints the foreground activity and the texts on screen, and saves the screen as a PNG. */
    private fun show() {
        val png = File(out, "%02d.png".format(shots++))
        val top = stack.lastOrNull()?.activity
        println("-> ${top?.javaClass?.name ?: "(no activity)"}  [$png]")
        val windows = windows()
        for (window in windows) {
            if (window !== top?.window?.peekDecorView()) println("  -- a window over the activity (dialog or popup) --")
            for (v in views(window)) {
                val text = if (v is EditText) "[${v.text}]" + (v.hint?.let { " hint \"$it\"" } ?: "") else v.takeIf { it is TextView }?.let { label(it) }
                if (text != null) println("  " + (idName(v)?.let { "$it: " } ?: "") + text.replace('\n', ' '))
            }
        }
        if (ShadowToast.shownToastCount() > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        asked?.let { println("  -- the app asks for ${it.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)?.joinToString()}: allow or deny --") }
        server.log.drop(calls).forEach { println("  api: $it") }
        calls = server.log.size
        save(windows, png)
    }

    private fun save(windows: List<View>, png: File) {
        val base = windows.firstOrNull()?.takeIf { it.width > 0 && it.height > 0 } ?: return
        val bitmap = Bitmap.createBitmap(base.width, base.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        base.draw(canvas)
        for (w in windows.drop(1)) {
            val params = w.layoutParams as? WindowManager.LayoutParams
            if (params != null && params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor((params.dimAmount * 255).toInt() shl 24)
            canvas.save()
            canvas.translate(place(w).left.toFloat(), place(w).top.toFloat())
            w.draw(canvas)
            canvas.restore()
        }
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun crash(e: Throwable) {
        var cause: Throwable? = e
        while (cause != null) {
            println("  ! ${cause.javaClass.name}: ${cause.message}")
            cause.stackTrace.take(6).forEach { println("      at $it") }
            cause = cause.cause?.takeIf { it !== cause }
        }
    }
}
