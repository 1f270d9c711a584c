// The phone's stand-in (the start command): runs the app under Robolectric as a phone would. It
// starts the stand-in API server, launches the manifest's launcher activity (the app's own
// Application comes from the manifest), then runs commands, one a line, from the file named by
// -Dphone.script (or from -Dphone.commands, separated by ';'):
//   tap <id name or visible text>   type <id name> <text>   back   wait <seconds>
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
import android.view.View
import android.view.ViewGroup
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
        val view = find(target) ?: return println("  (nothing to tap called \"$target\")")
        var clickable: View? = view
        while (clickable != null && !clickable.isClickable) clickable = clickable.parent as? View
        (clickable ?: view).performClick()
    }

    private fun type(id: String, text: String) {
        val view = find(id) ?: return println("  (no field \"$id\")")
        val field = views(view).firstOrNull { it is EditText } as? TextView ?: view as? TextView
            ?: return println("  (\"$id\" is not a text field)")
        field.requestFocus()
        field.text = text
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
            canvas.drawColor(0x88000000.toInt())
            canvas.save()
            canvas.translate((base.width - w.width) / 2f, (base.height - w.height) / 2f)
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
