// The phone's stand-in (the start command): runs the app under Robolectric as a phone would. It
// starts the stand-in API server, launches the manifest's launcher activity (the app's own
// Application comes from the manifest), then runs commands, one a line, from the file named by
// -Dphone.script (or from -Dphone.commands, separated by ';'):
//   tap <id name or visible text>   (a finger's tap at the view's centre, through the window on top there;
//     a view that is 0x0, off screen or covered is not tapped, and the phone says what covers it)
//   type <id name> <text>   (taps the field so, then types into the field that took the keyboard)
//   scroll <id name or visible text>   (swipes the view's scrolling parent until the view is on screen; a list's
//     rows not made yet are looked for while the list is swiped up)
//   tap, scroll and type name which one of several: `<id name or text> in <text>` is the one inside the list row or
//     card that also shows the text, `<id name or text> #N` the N-th in reading order (top to bottom, then left to
//     right); type takes them as `type <id name> #N <text>` and `type <id name> in <text> | <text to type>`
//   back   wait <seconds>
//   allow | deny   (answers the permission the app asked for, as its system dialog would)
//   otp <id name> <mobile or email>   (types the last OTP the server sent there, as read off the SMS)
//   open <link>   (a link tapped in another app: starts what the manifest's VIEW filters name)
//   notice <text>   (taps the posted notification whose title holds the text: starts what it opens)
//   server restart   (the stand-in server stops and starts again on its port from stubs/data.json: every session ends)
//   push <title> | <message> [| <url>]   (an FCM data message, handed as Firebase does to the manifest's
//     messaging service, on a worker thread)
// Each command is followed by one second of the app's clock (frames every 16 ms, as a display gives them).
// After each it prints the foreground activity and the screen's texts (then those of each dialog or popup
// over it: a dropdown's items, which `tap <item text>` chooses), the notifications posted, and saves
// target/phone/NN.png.
// Activities the app starts are started too, on a back stack (an intent that none of the build takes, one for another
// app, is printed with its data in full); `back` closes the popup or dialog on top, else
// finishes the top activity.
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
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.messaging.FirebaseMessagingService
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
import org.robolectric.shadows.ShadowChoreographer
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
    private val notices = HashSet<android.app.Notification>()
    private var server = ApiServer()
    private var calls = 0
    private var asked: ShadowActivity.IntentForResult? = null

    @Test
    fun run() {
        server.start()
        // Frames come every 16 ms of the clock, as a device's display gives them, not at once: a screen that
        // asks for a new layout on every frame then gets one per frame while the looper idles, not an endless loop.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        try {
            out.deleteRecursively()
            out.mkdirs()
            // The content providers of the manifest start with the app, highest initOrder first, as on a phone
            // (Firebase's makes the FirebaseApp, androidx.startup's starts WorkManager).
            app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().sortedByDescending { it.initOrder }
                .forEach { Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(android.content.ContentProvider::class.java)).create(it) }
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
            "type" -> Regex("(\\S+(?: #\\d+| in .+? \\|)?)\\s*(.*)").matchEntire(line.substringAfter(' ').trim())!!
                .let { type(it.groupValues[1].removeSuffix(" |"), it.groupValues[2]) }
            "back" -> back()
            "wait" -> settle(words.getOrElse(1) { "1" }.toDouble())
            "allow", "deny" -> answer(words[0] == "allow")
            "otp" -> type(words[1], server.db.getAsJsonObject("otps")?.get(words.getOrElse(2) { "" })?.asString ?: "")
            "open" -> start(Intent(Intent.ACTION_VIEW, android.net.Uri.parse(words.getOrElse(1) { "" })).addCategory(Intent.CATEGORY_BROWSABLE), -1)
            "notice" -> notice(line.substringAfter(' ').trim())
            "scroll" -> scroll(line.substringAfter(' ').trim())
            "push" -> push(line.substringAfter(' ').split('|').map { it.trim() })
            "server" -> if (words.getOrNull(1) == "restart") restart() else println("  ? server restart")
            else -> println("  ? unknown command (tap, type, scroll, back, wait, allow, deny, otp, open, notice, push, server restart)")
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

    /**
     * Advances the main looper by [seconds], 100 ms at a time, giving background threads real time too; a list or
     * pager still scrolling then gets more frames (up to 5 s) until it comes to rest, as on a device.
     */
    private fun settle(seconds: Double) {
        val ticks = maxOf(1, (seconds * 10).toInt())
        for (tick in 0 until ticks + 50) {
            if (tick >= ticks && windows().none { w -> views(w).any { it is RecyclerView && it.scrollState != RecyclerView.SCROLL_STATE_IDLE } }) break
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
            // Intent.toString() masks the data (a tel: number as xxxxxxxxxx, a link's path): the phone shows it in full.
            val shown = "$intent".replace("dat=${intent.data?.toSafeString()}", "dat=${intent.dataString}")
            return println(if (name == null) "  (the phone has nothing that opens $shown)" else "  (cannot open $name: it is not in the build)")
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

    /** A backend restart: the stand-in server stops and starts again on its port from stubs/data.json, so every session ends. */
    private fun restart() {
        server.stop()
        server = ApiServer().start(server.baseUrl)
        calls = 0
        println("  (the server restarted on ${server.baseUrl}: every session has ended)")
    }

    /** An FCM data message (title, message, url), handed as Firebase does to the manifest's messaging service, on a worker thread. */
    private fun push(fields: List<String>) {
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.queryIntentServices(event, 0).firstOrNull()?.serviceInfo?.name
            ?: return println("  (the manifest names no Firebase messaging service)")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(name) as Class<FirebaseMessagingService>, event).create().get()
        val message = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "phone@fcm.googleapis.com")
            .putExtra("google.message_id", "phone-${System.nanoTime()}")
        listOf("title", "message", "url").zip(fields).forEach { (key, value) -> message.putExtra(key, value) }
        var failure: Throwable? = null
        Thread { try { service.handleIntent(message) } catch (e: Throwable) { failure = e } }.apply { start(); join() }
        failure?.let { crash(it) }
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
        // A finished activity's windows go with it (a dialog it left showing too), as the window manager removes them.
        return (after.take(1) + early + after.drop(1)).filter { it.isShown && owner(it.context)?.let { a -> a.isFinishing || a.isDestroyed } != true }
    }

    /** A popup window (a dropdown list, a popup menu), not a dialog's. */
    private fun popup(window: View): Boolean = (window.layoutParams as? WindowManager.LayoutParams)?.type.let {
        it == WindowManager.LayoutParams.TYPE_APPLICATION_PANEL || it == WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL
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

    /** The views of that id, else those whose text is that, else those whose text holds it (the top window's first). */
    private fun matches(target: String): List<View> {
        val all = windows().reversed().flatMap { views(it).toList() }
        return all.filter { idName(it) == target }.ifEmpty { all.filter { label(it)?.trim().equals(target, ignoreCase = true) } }
            .ifEmpty { all.filter { label(it)?.contains(target, ignoreCase = true) == true } }
    }

    /**
     * The view of that id or text; `<it> #N` is the N-th of them in its window in reading order (top to bottom, then
     * left to right), `<it> in <text>` the one inside the list row or card that also shows the text.
     */
    private fun find(target: String): View? {
        matches(target).firstOrNull()?.let { return it }
        Regex("(.+) #(\\d+)").matchEntire(target)?.let { m ->
            val all = matches(m.groupValues[1]).let { found -> found.filter { it.rootView === found.first().rootView } }
            val at = all.associateWith { v -> IntArray(2).also { v.getLocationInWindow(it) } }
            return all.sortedWith(compareBy({ at[it]!![1] }, { at[it]!![0] })).getOrNull(m.groupValues[2].toInt() - 1)
        }
        return Regex(" in ").findAll(target).firstNotNullOfOrNull { m ->
            val text = target.substring(m.range.last + 1)
            matches(target.substring(0, m.range.first)).map { it to steps(it, text) }.filter { it.second >= 0 }.minByOrNull { it.second }?.first
        }
    }

    /** How many parents up the view's nearest parent is that shows the text, not going past its list row; -1 if none does. */
    private fun steps(view: View, text: String): Int {
        for ((i, p) in generateSequence(view.parent as? View) { it.parent as? View }.withIndex()) {
            if (views(p).any { label(it)?.contains(text, ignoreCase = true) == true }) return i
            if (p.parent is RecyclerView || p.parent is android.widget.AbsListView || p.parent is androidx.viewpager.widget.ViewPager) return -1
        }
        return -1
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
        val (x, y) = centre(view) ?: return "$name is not on screen"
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
        return if (taker == null || taker.isClickable || taker.isLongClickable) null else "$name takes no tap: the touch went to ${describe(taker)}"
    }

    /** The view's centre in its window, or null when that point of it is not on screen (0×0, clipped, scrolled away). */
    private fun centre(view: View): Pair<Float, Float>? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val seen = android.graphics.Rect()
        val shown = view.width > 0 && view.height > 0 && view.getGlobalVisibleRect(seen) && seen.contains(x.toInt(), y.toInt())
        return if (shown) x to y else null
    }

    /**
     * `scroll`: swipes as a finger would (down, slow moves, up) on the view's scrolling parent until the view's centre
     * is on screen; a view not made yet (a list's later rows) is looked for while the top window's list is swiped up.
     */
    private fun scroll(target: String) {
        repeat(20) {
            val view = find(target)
            if (view != null && centre(view) != null) return
            val (pane, move) = (if (view != null) toward(view) else scrollers().maxByOrNull { it.width * it.height }?.let { it to null })
                ?: return println(if (view == null) "  (nothing called \"$target\", and nothing left to scroll)" else "  (nothing can scroll ${describe(view)} onto the screen)")
            val box = android.graphics.Rect().also { pane.getGlobalVisibleRect(it) }
            val (dx, dy) = move ?: (0f to -0.8f * box.height())
            val before = views(pane).map { v -> IntArray(2).also { v.getLocationInWindow(it) }.toList() }.toList()
            swipe(pane.rootView, box.exactCenterX() - dx / 2, box.exactCenterY() - dy / 2, dx, dy)
            settle(0.2)
            if (views(pane).map { v -> IntArray(2).also { v.getLocationInWindow(it) }.toList() }.toList() == before)
                return println("  (${describe(pane)} does not scroll further)")
        }
        println("  (\"$target\" is still not on screen after 20 swipes)")
    }

    /** The nearest parent that can move the view toward its middle (a ViewPager2's pages aside), and the finger's move. */
    private fun toward(view: View): Pair<View, Pair<Float, Float>>? {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        for (p in generateSequence(view.parent as? View) { it.parent as? View }) {
            val box = android.graphics.Rect()
            if (p.parent is androidx.viewpager2.widget.ViewPager2 || !p.getGlobalVisibleRect(box)) continue
            val dx = box.exactCenterX() - at[0] - view.width / 2f
            val dy = box.exactCenterY() - at[1] - view.height / 2f
            val mx = if (Math.abs(dx) > box.width() / 2f && p.canScrollHorizontally(if (dx < 0) 1 else -1)) dx else 0f
            val my = if (Math.abs(dy) > box.height() / 2f && p.canScrollVertically(if (dy < 0) 1 else -1)) dy else 0f
            if (mx != 0f || my != 0f) return p to (mx.coerceIn(-0.8f * box.width(), 0.8f * box.width()) to
                my.coerceIn(-0.8f * box.height(), 0.8f * box.height()))
        }
        return null
    }

    /** The top window's lists and scroll views that can still scroll down (ViewPager2's pages aside). */
    private fun scrollers(): List<View> =
        windows().lastOrNull()?.let { views(it).filter { v -> v is ViewGroup && v.canScrollVertically(1) && v.parent !is androidx.viewpager2.widget.ViewPager2 }.toList() } ?: emptyList()

    /** A finger's swipe through the window: down at (x, y), moves along (dx, dy) over 300 ms, a rest, then up (no fling). */
    private fun swipe(root: View, x: Float, y: Float, dx: Float, dy: Float) {
        val time = android.os.SystemClock.uptimeMillis()
        fun send(action: Int, at: Long, f: Float) =
            root.dispatchTouchEvent(MotionEvent.obtain(time, time + at, action, x + f * dx, y + f * dy, 0).apply { source = InputDevice.SOURCE_TOUCHSCREEN })
        send(MotionEvent.ACTION_DOWN, 0, 0f)
        for (i in 1..20) send(MotionEvent.ACTION_MOVE, i * 15L, i / 20f)
        send(MotionEvent.ACTION_MOVE, 600, 1f)
        send(MotionEvent.ACTION_UP, 610, 1f)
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
        listOfNotNull(idName(v), label(v)?.take(40)?.let { "\"$it\"" } ?: "(${v.javaClass.simpleName})").joinToString(" ")

    private fun type(id: String, text: String) {
        val view = find(id) ?: return println("  (no field \"$id\")")
        val field = views(view).firstOrNull { it is EditText } as? TextView ?: view as? TextView
            ?: return println("  (\"$id\" is not a text field)")
        touch(field)?.let { return println("  ($it)") }
        val focused = field.rootView.findFocus() as? EditText
        if (focused == null || !focused.onCheckIsTextEditor()) return println("  (no field took the keyboard)")
        focused.setText(text)
        focused.setSelection(focused.length())
    }

    private fun back() {
        val dialog = ShadowDialog.getLatestDialog()
        val activity = stack.lastOrNull()?.activity ?: return
        val popup = windows().lastOrNull()?.takeIf { popup(it) }
        when {
            // A popup list on top closes, as its window takes the Back key.
            popup != null -> listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { popup.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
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
            if (window !== top?.window?.peekDecorView())
                println(if (popup(window)) "  -- a popup over the activity (tap an item to choose it) --" else "  -- a dialog over the activity --")
            for (v in views(window)) {
                val text = if (v is EditText) "[${v.text}]" + (v.hint?.let { " hint \"$it\"" } ?: "") else v.takeIf { it is TextView }?.let { label(it) }
                if (text != null) println("  " + (idName(v)?.let { "$it: " } ?: "") + text.replace('\n', ' '))
            }
        }
        if (ShadowToast.shownToastCount() > toasts) println("  toast: ${ShadowToast.getTextOfLatestToast()}")
        toasts = ShadowToast.shownToastCount()
        shadowOf(app.getSystemService(android.app.NotificationManager::class.java)).allNotifications.filter { notices.add(it) }
            .forEach { println("  notification: ${it.extras.getCharSequence("android.title")} | ${it.extras.getCharSequence("android.text")}") }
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
