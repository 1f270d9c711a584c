package analytics

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.text.format.Formatter
import android.widget.EditText
import androidx.core.content.ContextCompat
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.CourseSelectionActivity
import com.zendeno.coreapp.activities.HomeActivity
import com.zendeno.coreapp.activities.MainOTPActivity
import com.zendeno.coreapp.activities.OnBoardingActivity
import com.zendeno.coreapp.activities.OtpActivity
import com.google.gson.Gson
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.data.remote.model.videos.DownloadFormat
import config.AppConfigHolder
import org.json.JSONObject
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/**
 * Small stateless helpers shared by the screens: null/blank checks, date and size formatting,
 * colors and drawables, file names and downloads.
 */
@OptIn(ExperimentalContracts::class)
object GenericUtils {

    /** Server timestamps, e.g. "2030-01-01 13:00:00". */
    private const val SERVER_DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    /** Other forms a server date may come in; tried after SERVER_DATE_TIME. */
    private val SERVER_FALLBACKS = arrayOf("yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")

    /**
     * The form TestListAdapter parses back with the same pattern, so it must stay
     * "dd-MMM-yyyy hh:mm a" in Locale.ENGLISH.
     */
    private const val DISPLAY_DATE_TIME = "dd-MMM-yyyy hh:mm a"

    // ---- home sections ----

    /**
     * The fragment of Home's bottom tab itemId, which is the index of its section in sections
     * (AppConfig.appSections); the index goes to the fragment as the "sectionIndex" argument. The
     * section's layout (compared ignoring case) picks the screen: "home" is the banners and
     * course-layout feed of the chosen category (its nested appSections are its feature tiles);
     * the others are the list screens, each without its own toolbar ("0") under Home's.
     * "currentAffairs" is the current-affairs and jobs feed; "toppers" the toppers by year and the
     * testimonials.
     * A missing section or a layout with no screen gives an empty fragment.
     */
    fun createFragmentForSection(itemId: Int, sections: List<com.zendeno.coreapp.data.remote.model.update.AppSections>?): androidx.fragment.app.Fragment {
        val fragment = when (sections?.getOrNull(itemId)?.layout?.lowercase(Locale.ENGLISH)) {
            "home" -> app.course.BannersLayoutFragment()
            "courses" -> allcourses.AllCourseFragment.newInstance(com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams())
            "testseries" -> com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment.newInstance("0", "", "home")
            AppConstants.PageNames.itemBundlePageKey.lowercase(Locale.ENGLISH) -> app.bundlelist.BundleListFragment.newInstance("0", "main")
            "currentaffairs" -> app.currentaffairs.PelvaZoFragment2.newInstance("0")
            "mypurchase" -> app.sydatix.MyPurchaseFragment.newInstance("0")
            "toppers" -> app.testimonial.TopperStudentListFragment.newInstance("0")
            AppConstants.PageNames.ebookPageKey, AppConstants.PageNames.ebooksKey -> ebook.ui.EBookListFragment.newInstance("0")
            AppConstants.PageNames.previousPaperKey -> papernotes.PaperCategoryFragment.newInstance("0")
            AppConstants.PageNames.allSyllabusPageKey -> syllabus.SyllabusFragment.newInstance("0")
            AppConstants.PageNames.quizzesKey -> com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment.newInstance("0", "quiz", "1")
            AppConstants.PageNames.helpPageKey -> app.di.fragment.HelpFragment.newInstance("0")
            AppConstants.PageNames.taldaRiaPath -> com.zendeno.coreapp.activities.ui.taldaRia.TaldaRiaCourseFragment.newInstance("0")
            AppConstants.PageNames.seminarSlotPath.lowercase(Locale.ENGLISH) -> app.seminar.ZoomClassCategoryFragment.newInstance("0")
            else -> androidx.fragment.app.Fragment()
        }
        fragment.arguments = (fragment.arguments ?: android.os.Bundle()).apply { putInt(SECTION_INDEX, itemId) }
        return fragment
    }

    /** The argument createFragmentForSection passes the section's index under. */
    const val SECTION_INDEX = "sectionIndex"

    // ---- null, blank and empty checks ----

    /** True for null, empty or whitespace-only text. The text "null" is not blank. */
    fun isBlank(text: CharSequence?): Boolean {
        contract { returns(false) implies (text != null) }
        return text == null || text.isBlank()
    }

    fun isNotBlank(text: CharSequence?): Boolean {
        contract { returns(true) implies (text != null) }
        return !isBlank(text)
    }

    fun isNull(value: Any?): Boolean {
        contract { returns(false) implies (value != null) }
        return value == null
    }

    /** True for a null or empty collection. */
    fun isEmptyCollection(collection: Collection<*>?): Boolean {
        contract { returns(false) implies (collection != null) }
        return collection == null || collection.isEmpty()
    }

    fun isEmptyList(list: List<*>?): Boolean {
        contract { returns(false) implies (list != null) }
        return list == null || list.isEmpty()
    }

    fun isEmptyMap(map: Map<*, *>?): Boolean {
        contract { returns(false) implies (map != null) }
        return map == null || map.isEmpty()
    }

    fun isEmpty(collection: Collection<*>?): Boolean {
        contract { returns(false) implies (collection != null) }
        return collection == null || collection.isEmpty()
    }

    fun isEmpty(text: CharSequence?): Boolean {
        contract { returns(false) implies (text != null) }
        return text == null || text.isEmpty()
    }

    /** True for null or "" (whitespace counts as text here, unlike isBlank). */
    fun isEmptyString(text: String?): Boolean {
        contract { returns(false) implies (text != null) }
        return text.isNullOrEmpty()
    }

    fun isEmptyText(text: CharSequence?): Boolean {
        contract { returns(false) implies (text != null) }
        return text.isNullOrEmpty()
    }

    fun isNullOrEmpty(text: CharSequence?): Boolean {
        contract { returns(false) implies (text != null) }
        return text.isNullOrEmpty()
    }

    /** A configured text worth showing: not null and not blank. */
    fun hasValue(text: CharSequence?): Boolean {
        contract { returns(true) implies (text != null) }
        return !isBlank(text)
    }

    /** Text worth showing: not blank and not the literal "null" a string template gives for null. */
    fun isValidText(text: CharSequence?): Boolean {
        contract { returns(true) implies (text != null) }
        return !isBlank(text) && !text.toString().trim().equals("null", ignoreCase = true)
    }

    // ---- course and bundle access ----

    /** A course opens without purchase when its price is exactly "0" or it is purchased ("1"). */
    fun isFreeOrPurchasedCourse(course: CourseItem?): Boolean {
        if (course == null) return false
        return course.price == "0" || course.purchased == "1"
    }

    /** A bundle the candidate owns or that costs nothing: lists show it without a price or buy button. */
    fun isFreeOrPurchasedBundle(bundle: com.zendeno.coreapp.data.remote.model.bundle.BundleList?): Boolean {
        if (bundle == null) return false
        return bundle.price == "0" || bundle.purchased == "1"
    }

    /**
     * Shares the item itemType names ("CourseData", "BundleData", "TestData", "BookData", else the
     * seminar class) as its name and share link through the system chooser; withImage adds the
     * item's picture link. Lists call it off the main thread, so the chooser starts on the UI thread.
     */
    fun shareItem(
        itemType: String, withImage: Boolean,
        classes: com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList,
        bundleData: com.zendeno.coreapp.data.remote.model.bundle.BundleList, courseItem: CourseItem,
        testSeriesItem: com.zendeno.coreapp.data.remote.model.test.TestSeriesItem,
        bookDetails: com.zendeno.coreapp.data.remote.model.ebook.BookDetails, activity: android.app.Activity
    ) {
        val (name, link, image) = when (itemType) {
            "CourseData" -> Triple(courseItem.courseName, courseItem.shareUrl, courseItem.thumbnail)
            "BundleData" -> Triple(bundleData.bundleName, bundleData.shareUrl, bundleData.thumbnail)
            "TestData" -> Triple(testSeriesItem.title, testSeriesItem.shareUrl, testSeriesItem.imageUrl)
            "BookData" -> Triple(bookDetails.bookName, bookDetails.shareUrl, bookDetails.thumbnail)
            else -> Triple(classes.title, classes.shareUrl, classes.thumbnail)
        }
        val text = listOfNotNull(name, link, image.takeIf { withImage && isNotBlank(it) }).filter { isNotBlank(it) }.joinToString("\n")
        val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, text)
        activity.runOnUiThread { activity.startActivity(android.content.Intent.createChooser(send, name)) }
    }

    /** The live chat shows its user count only when the held config says so; no config hides it. */
    fun isLiveUsersCountEnabled(): Boolean {
        return AppConfigHolder.config?.showLiveUsersCount == true
    }

    /** True when a format with this format note is already in the list. */
    fun hasFormat(formatNote: String?, formats: List<DownloadFormat?>?): Boolean {
        return formats?.any { it?.formatNote == formatNote } == true
    }

    // ---- text ----

    /** Removes every occurrence of the character, e.g. a title with '/' becomes a file name. */
    fun removeChar(text: String, char: Char): String {
        return text.replace(char.toString(), "")
    }

    /** Lower-case hex of the SHA-256 of the UTF-8 text; used as a stable local file name and as the stored password. */
    fun sha256Hex(text: String): String {
        val digest = MessageDigest.getInstance("SHA-256").digest(text.toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    /**
     * A file name made only from the url: its SHA-256 hex, the name PdfDownloader gives the file it
     * downloads from that url.
     */
    fun toFileName(url: String): String {
        return sha256Hex(url)
    }

    /** An http link (or a scheme-relative "//" one) as https; any other text is returned trimmed. */
    fun fixHttpsLink(link: String): String {
        val trimmed = link.trim()
        return when {
            trimmed.startsWith("http://", ignoreCase = true) -> "https://" + trimmed.substring(7)
            trimmed.startsWith("//") -> "https:$trimmed"
            else -> trimmed
        }
    }

    /** "720p", "1080p60" or "hd720" give "720p"/"1080p"; other notes are returned capitalised. */
    fun toQualityLabel(quality: String): String {
        val height = Regex("(\\d{3,4})p").find(quality)?.groupValues?.get(1)
            ?: Regex("hd(\\d{3,4})", RegexOption.IGNORE_CASE).find(quality)?.groupValues?.get(1)
        if (height != null) return height + "p"
        return quality.trim().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() }
    }

    /** A watcher that strips emoji and other pictographs as soon as they are typed or pasted. */
    fun createEmojiWatcher(editText: EditText): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                if (s == null) return
                val clean = StringBuilder()
                var i = 0
                while (i < s.length) {
                    val codePoint = Character.codePointAt(s, i)
                    if (!isEmoji(codePoint)) clean.appendCodePoint(codePoint)
                    i += Character.charCount(codePoint)
                }
                // Only a changed text is written back, so this does not call itself again.
                if (clean.length != s.length) {
                    val cursor = (editText.selectionEnd - (s.length - clean.length)).coerceIn(0, clean.length)
                    editText.setText(clean)
                    editText.setSelection(cursor)
                }
            }
        }
    }

    private fun isEmoji(codePoint: Int): Boolean {
        val type = Character.getType(codePoint)
        return type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt() ||
            codePoint in 0x1F000..0x1FAFF || codePoint in 0x2600..0x27BF ||
            codePoint == 0xFE0F || codePoint == 0x200D
    }

    /** Device details sent with the login request, as a JSON object string. */
    fun getDeviceInfoJson(): String {
        val json = JSONObject()
        json.put("manufacturer", Build.MANUFACTURER)
        json.put("brand", Build.BRAND)
        json.put("model", Build.MODEL)
        json.put("device", Build.DEVICE)
        json.put("osVersion", Build.VERSION.RELEASE)
        json.put("sdkInt", Build.VERSION.SDK_INT)
        return json.toString()
    }

    // ---- dates ----

    private fun parseServerDate(text: String?): Date? {
        if (isBlank(text)) return null
        for (pattern in arrayOf(SERVER_DATE_TIME, *SERVER_FALLBACKS)) {
            try {
                val format = SimpleDateFormat(pattern, Locale.ENGLISH)
                format.isLenient = false
                return format.parse(text.trim()) ?: continue
            } catch (e: Exception) {
                // try the next pattern
            }
        }
        return null
    }

    private fun reformat(text: String?, pattern: String): String {
        if (isBlank(text)) return ""
        val date = parseServerDate(text) ?: return text
        return SimpleDateFormat(pattern, Locale.ENGLISH).format(date)
    }

    /**
     * "2030-01-01 13:00:00" gives "01-Jan-2030 01:00 PM". Null or blank gives ""; text that does
     * not parse is returned as it came.
     */
    fun formatDateTime(dateTime: String?): String = reformat(dateTime, DISPLAY_DATE_TIME)

    /** "2030-01-01 13:00:00" gives "01-Jan-2030". */
    fun formatDateOnly(dateTime: String): String = reformat(dateTime, "dd-MMM-yyyy")

    /** "2030-01-01 13:00:00" gives "01 Jan 2030, 01:00 PM". */
    fun formatDateTimeAmPm(dateTime: String): String = reformat(dateTime, "dd MMM yyyy, hh:mm a")

    /** The time of a server timestamp, "2030-01-01 13:05:00" gives "01:05 PM"; throws if it does not parse. */
    fun formatTime(dateTime: String?): String {
        val date = SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).parse(dateTime ?: "")
            ?: throw IllegalArgumentException("Unparseable time: $dateTime")
        return SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(date)
    }

    /** Now, in the same "dd-MMM-yyyy hh:mm a" form as formatDateTime. */
    val currentDateTime: String
        get() = SimpleDateFormat(DISPLAY_DATE_TIME, Locale.ENGLISH).format(Date())

    /** Now, as a server timestamp "yyyy-MM-dd HH:mm:ss" (seconds precision). */
    fun getCurrentDateTimeSeconds(): String = SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).format(Date())

    /** Now, as a server timestamp "yyyy-MM-dd HH:mm:ss", e.g. for reportedAt. */
    fun getCurrentDate(): String = SimpleDateFormat(SERVER_DATE_TIME, Locale.ENGLISH).format(Date())

    /** 45 gives "45 Mins", 90 gives "1 Hr 30 Mins". */
    fun formatMinutes(minutes: Int): String {
        if (minutes < 60) return "$minutes Mins"
        val hours = minutes / 60
        val rest = minutes % 60
        return if (rest == 0) "$hours Hr" else "$hours Hr $rest Mins"
    }

    /** A time span in milliseconds as "mm:ss left" (or "h:mm:ss left"); 45000 gives "00:45 left". */
    fun formatDuration(context: Context, millis: Long): String {
        return DateUtils.formatElapsedTime(millis.coerceAtLeast(0L) / 1000) + " left"
    }

    // ---- sizes ----

    private fun megabytes(bytes: Long): String = String.format(Locale.ENGLISH, "%.2f MB", bytes / (1024.0 * 1024.0))

    /** 5242880 gives "5.00 MB". */
    fun formatMegabytes(bytes: Long): String = megabytes(bytes)

    /** Bytes done of bytes total, "1.50 MB / 3.00 MB". Callers count in Int or Long. */
    fun formatSizeRatio(done: Number, total: Number): String = megabytes(done.toLong()) + " / " + megabytes(total.toLong())

    /** Download progress: "1.50 MB / 3.00 MB (50%)", or just the bytes read when the length is unknown. */
    fun formatProgress(bytesRead: Long, contentLength: Long): String {
        if (contentLength <= 0) return megabytes(bytesRead)
        return formatSizeRatio(bytesRead, contentLength) + " (" + (bytesRead * 100 / contentLength) + "%)"
    }

    /** A size in bytes given as text (OpenableColumns.SIZE), e.g. "2048" gives "2.00 KB"; "" when unknown. */
    fun formatFileSize(size: String?): String {
        val bytes = size?.trim()?.toLongOrNull() ?: return ""
        return when {
            bytes >= 1024L * 1024L -> megabytes(bytes)
            bytes >= 1024L -> String.format(Locale.ENGLISH, "%.2f KB", bytes / 1024.0)
            else -> "$bytes B"
        }
    }

    /** Bytes per second, e.g. "1.5 MB/s". */
    fun formatSpeed(context: Context, bytesPerSecond: Long): String {
        return Formatter.formatShortFileSize(context, bytesPerSecond.coerceAtLeast(0L)) + "/s"
    }

    // ---- colors, drawables and screen ----

    /** Parses "#RRGGBB" / "#AARRGGBB" (the '#' may be missing); anything else gives black. */
    fun parseColorSafe(color: String?): Int {
        if (isBlank(color)) return Color.BLACK
        val text = color.trim()
        return try {
            Color.parseColor(if (text.startsWith("#")) text else "#$text")
        } catch (e: IllegalArgumentException) {
            Color.BLACK
        }
    }

    /** Same as parseColorSafe. */
    fun getSafeColor(color: String?): Int = parseColorSafe(color)

    /**
     * Tints a toolbar menu icon (set from a downloaded image) with the toolbar icon colour of the
     * app config, and redraws the item's view (null while the toolbar has not laid the item out).
     */
    fun applyTint(icon: android.graphics.drawable.Drawable?, view: android.view.View?, context: Context) {
        icon?.setTint(analytics.ThemeHelper.getToolbarIconColor())
        view?.invalidate()
    }

    /** Slice colors of the result donut, in the order correct, unattempted, wrong. */
    fun getThemeColors(context: Context): IntArray {
        return intArrayOf(
            ContextCompat.getColor(context, R.color.donut_correct),
            ContextCompat.getColor(context, R.color.donut_unattempted),
            ContextCompat.getColor(context, R.color.donut_wrong)
        )
    }

    fun listOfThreeFloats(first: Float, second: Float, third: Float): List<Float> = listOf(first, second, third)

    private fun dp(value: Float): Float = value * Resources.getSystem().displayMetrics.density

    /** A filled circle, e.g. behind a round send button. */
    fun createOvalDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(color)
        }
    }

    /** A filled rectangle with 12dp corners, e.g. a chat bubble. */
    fun createRoundedDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(12f)
            setColor(color)
        }
    }

    /** The background of a selected tab: a filled rectangle with 8dp corners. */
    fun createSelectorDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(8f)
            setColor(color)
        }
    }

    /** A transparent rectangle with a 1dp outline in the color and 8dp corners. */
    fun createStrokedDrawable(color: Int): GradientDrawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = dp(8f)
            setColor(Color.TRANSPARENT)
            setStroke(dp(1f).toInt().coerceAtLeast(1), color)
        }
    }

    /** A left-to-right gradient from the first color to the second, with 8dp corners. */
    fun createGradientDrawable(startColor: Int, endColor: Int): GradientDrawable {
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
            cornerRadius = dp(8f)
        }
    }

    /** Screen width in pixels. */
    fun getScreenWidth(): Int = Resources.getSystem().displayMetrics.widthPixels

    val screenWidth: Int
        @JvmName("screenWidthValue") get() = getScreenWidth()

    // ---- files and downloads ----

    /** The app's own folder for downloaded PDFs (created if missing); internal storage when no external one. */
    fun getDownloadDirectory(context: Context): File {
        val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
        if (!dir.exists()) dir.mkdirs()
        return dir
    }

    /**
     * Hands the url to the system DownloadManager, which saves it under the public Downloads folder
     * as fileName and shows its own notification. A blank url does nothing.
     */
    fun downloadFile(context: Context, url: String, fileName: String) {
        if (isBlank(url)) return
        val name = if (isBlank(fileName)) toFileName(url) else fileName
        val request = android.app.DownloadManager.Request(Uri.parse(fixHttpsLink(url)))
            .setTitle(name)
            .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager
        manager.enqueue(request)
    }

    /**
     * Copies a local PDF into the public Downloads folder as "title.pdf": through MediaStore on
     * Android 10 and later, directly into the folder before that (storage permission needed).
     * Returns the new entry, or null when the file is missing or the copy fails.
     */
    fun saveToDownloads(context: Context, file: File, title: String): Uri? {
        if (!file.exists()) return null
        val name = if (title.endsWith(".pdf", ignoreCase = true)) title else "$title.pdf"
        return try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val values = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                val resolver = context.contentResolver
                val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values) ?: return null
                try {
                    resolver.openOutputStream(uri)?.use { out -> FileInputStream(file).use { it.copyTo(out) } }
                    values.clear()
                    values.put(MediaStore.MediaColumns.IS_PENDING, 0)
                    resolver.update(uri, values, null, null)
                    uri
                } catch (e: Exception) {
                    resolver.delete(uri, null, null)
                    null
                }
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                if (!dir.exists()) dir.mkdirs()
                val target = File(dir, name)
                FileInputStream(file).use { input -> FileOutputStream(target).use { input.copyTo(it) } }
                Uri.fromFile(target)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    // ---- start routing ----

    /**
     * Opens the screen the app starts on as the new root of the task: onboarding until it is
     * done, then the login screen until the user is logged in, then the course-category choice
     * until a course is chosen (LoginViewModel stores selectedCourseId when the account has one),
     * then Home. boardingDone is true when the caller ends onboarding (Get started / Skip) or a
     * sign-up that logged in, and records that onboarding is done.
     * The login screen is the phone/email OTP one (MainOTPActivity) when the company details
     * cached by the splash enable OTP login, else the login / sign-up tabs (OtpActivity).
     */
    fun navigateOnStart(tinyDB: TinyDB, activity: Activity, boardingDone: Boolean) {
        if (boardingDone) {
            tinyDB.putBoolean("is_boarding_done", true)
        }
        val screen = when {
            !tinyDB.getBoolean("is_boarding_done") -> OnBoardingActivity::class.java
            !tinyDB.getBoolean("is_logged_in") -> if (isOtpLoginEnabled(tinyDB)) MainOTPActivity::class.java else OtpActivity::class.java
            isBlank(tinyDB.getString("selectedCourseId")) -> CourseSelectionActivity::class.java
            else -> HomeActivity::class.java
        }
        val intent = Intent(activity, screen)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    /** Any "1" in the cached company details' isOTPLoginEnabled, as the settings screen reads it. */
    private fun isOtpLoginEnabled(tinyDB: TinyDB): Boolean {
        val companyDetails = tinyDB.getString("company_details")
        if (isBlank(companyDetails)) return false
        return try {
            Gson().fromJson(companyDetails, CompanyData::class.java)?.isOTPLoginEnabled?.contains("1") == true
        } catch (e: Exception) {
            false
        }
    }
}
