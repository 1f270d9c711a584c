/*
 * Sets up process-wide state at startup. It reads a bundled basic configuration and a stored app
 * configuration into AppConfigHolder, builds a size-capped on-disk video cache and applies the
 * stored or configured dark-theme choice. Library setup runs on an I/O thread, and a
 * stable-channel youtube-dl update check follows whether that setup succeeds or fails. Every
 * activity gets FLAG_SECURE unless the stored phone number is in the config's allow list, and
 * copied text that starts like a link, an iframe or JSON is replaced on the clipboard. appContext
 * and tinyDB are lateinit and assigned at the start of onCreate, so reading them earlier throws.
 */
package com.zendeno.coreapp.base

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.multidex.MultiDex
import androidx.preference.PreferenceManager
import analytics.AppConstants
import analytics.GenericUtils
import analytics.JsonMapper
import analytics.TinyDB
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.BasicConfig
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.yausername.youtubedl_android.YoutubeDL
import app.BaseApplication
import config.AppConfigHolder
import appconfig.AppConfigManager
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.observers.DisposableCompletableObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import upload.UploadServiceManager
import reporting.ErrorReporter
import net.gotev.uploadservice.UploadServiceConfig
import java.io.BufferedReader
import java.io.File
import java.io.InputStreamReader

@HiltAndroidApp
class ZendenoApplication: BaseApplication() {
    /**
     * Adds FLAG_SECURE to each activity's window as it is created, which blocks screenshots and
     * screen recording and hides the content in the recents screen; the other callbacks do
     * nothing.
     */
    class SecureWindowCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }

        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(
            activity: Activity,
            outState: Bundle
        ) {
        }

        override fun onActivityDestroyed(activity: Activity) {}
    }
    override fun onCreate() {
        super.onCreate()
        // Assigned first because later steps read the companion fields, such as tinyDB for the
        // phone number check.
        appContext = applicationContext
        tinyDB = TinyDB(appContext)
        // Must run before the dark-theme block, which falls back to the basic config's isDarkTheme
        // when no preference is stored.
        loadBasicConfig()
        createNotificationChannel3()
        // Uses the channel created just above, under CHANNEL_ID, for upload notifications.
        UploadServiceConfig.initialize(
            this,
            CHANNEL_ID,
            false
        )
        MultiDex.install(applicationContext)

        val toJson = TinyDB(applicationContext).getString(AppConstants.SHARED_PREF.APPCONFIG)
        val hmapObj: AppConfig?

        hmapObj = JsonMapper.fromJson(toJson, AppConfig::class.java)
        // The value set here can be null, which is why later reads of getAppConfig() go through
        // safe calls.
        AppConfigHolder.setAppConfig(hmapObj)

        if (TinyDB(applicationContext).getBoolean("is_logged_in")) {
            val auth_token = TinyDB(
                applicationContext
            ).getString(AppConstants.AUTH_TOKEN)
            AppConstants.setPendingMessage(auth_token)
        }


        // Least-recently-used eviction caps the cache at CACHE_SIZE, 90 * 1024 * 1024 = 94,371,840
        // bytes.
        evictor = com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor(
            CACHE_SIZE
        )
        databaseProvider = com.google.android.exoplayer2.database.StandaloneDatabaseProvider(this)

        // define the video cache
        videoCache = com.google.android.exoplayer2.upstream.cache.SimpleCache(
            File(cacheDir.toString() + "/videoCache"),
            evictor!!,
            databaseProvider!!
        )

        val sharedPreferences: SharedPreferences =
            PreferenceManager.getDefaultSharedPreferences(applicationContext)
        val key = getString(R.string.key_dark_theme)

        // A stored choice wins. Otherwise the config default, or false if there is no config, is
        // written first, so later launches take the first branch and keep whatever the user sets.
        if (sharedPreferences.contains(key)) {
            if (sharedPreferences.getBoolean(key, false)) {
                AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
            }
        } else {
            sharedPreferences.edit().putBoolean(
                getString(R.string.key_dark_theme),
                AppConfigHolder.getBasicConfig()?.isDarkTheme ?: false
            ).apply()
            if (sharedPreferences.getBoolean(key, false)) {
                AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES)
            } else {
                AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
            }
        }


        val app = this
        // initLibraries runs off the main thread, and the result is observed on the main thread so
        // the Toast can be shown.
        Completable.fromAction(app::initLibraries)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : DisposableCompletableObserver() {
                override fun onComplete() {
                    app.checkYoutubeDlUpdates()
                }

                override fun onError(e: Throwable) {
                    ErrorReporter.getInstance().recordException(e)
                    Toast.makeText(
                        applicationContext,
                        "initialization failed: " + e.localizedMessage,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                    // The update check still runs after a failed initialisation.
                    app.checkYoutubeDlUpdates()
                }
            })
        // Screenshots are allowed only when the number is non-blank and equals one comma-separated
        // entry exactly. With "111,222", the number "222" matches. With "111, 222", the second
        // entry is " 222", because the entries are not trimmed.
        val phoneNumber = tinyDB.getString("phone_number") ?: ""
        val allowedNumbers =
            AppConfigHolder.getAppConfig()?.uiTabControl?.isAllowScreenshotNumber?.split(",")
                ?: emptyList()
        if (GenericUtils.isBlank(phoneNumber) || !allowedNumbers.contains(phoneNumber)) {
            registerActivityLifecycleCallbacks(SecureWindowCallbacks())
        }
        val clipboard = appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Only the first item's text is checked; clips without text give null and are left
        // unchanged.
        clipboard.addPrimaryClipChangedListener {
            val clipData = clipboard.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                val item = clipData.getItemAt(0)
                val copiedText = item.text?.toString()

                // Check if the copied text starts with a link, an iframe or JSON
                if (copiedText?.startsWith("http") == true ||
                    copiedText?.startsWith("<iframe") == true ||
                    copiedText?.startsWith("{") == true) {
                    // Create a new ClipData with your specific text
                    val newClipData = ClipData.newPlainText("newText", getString(R.string.clipboard_replacement_text))

                    // Set the new clipboard data
                    clipboard.setPrimaryClip(newClipData)
                }
            }
        }
    }

    fun initLibraries() {
        YoutubeDL.getInstance().init(this)
        UploadServiceManager.getInstance().init(this)
        AppConfigManager.getInstance().init(this)
    }

    private fun checkYoutubeDlUpdates() {
        // The result is force-unwrapped, so a null status becomes an error and reaches the error
        // handler, which does nothing; no status is acted on either.
        val disposable = Observable.fromCallable {
            YoutubeDL.getInstance()
                .updateYoutubeDL(applicationContext, YoutubeDL.UpdateChannel._STABLE)!!
        }
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { updateStatus: YoutubeDL.UpdateStatus? ->
                    when (updateStatus) {
                        YoutubeDL.UpdateStatus.DONE -> {}
                        YoutubeDL.UpdateStatus.ALREADY_UP_TO_DATE -> {}
                        null -> {}
                    }
                }
            ) { e: Throwable? ->
                // update failures are ignored
            }
        CompositeDisposable().add(disposable)
    }

    private fun createNotificationChannel3() {
        //do not create notification channel below android version 8
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                "Upload Channel",
                NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
    }

    /**
     * Reads assets/configuration.json line by line, joining the lines without separators, then
     * parses the text into BasicConfig and stores it in AppConfigHolder. Any exception, such as a
     * missing asset, is printed and the holder is not updated.
     */
    fun loadBasicConfig() {
        try {
            val ins = assets.open("configuration.json")
            val br = BufferedReader(InputStreamReader(ins))
            var line: String?
            val jsonStringBuilder = StringBuilder()

            // use closes the reader, and the asset stream under it, even if reading throws.
            br.use { reader ->
                while ((reader.readLine().also { line = it }) != null) {
                    jsonStringBuilder.append(line)
                }
            }
            val toJson: String? = jsonStringBuilder.toString()
            val hmapObj: BasicConfig?
            hmapObj = JsonMapper.fromJson(toJson, BasicConfig::class.java)
            AppConfigHolder.setBasicConfig(hmapObj)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Static-style access points for the rest of the app; accessor(), getContext() and
     * getInstance() all return appContext.
     */
    companion object AppAccessor {
        val defaultId = 0
        lateinit var appContext: Context
        lateinit var tinyDB: TinyDB
        const val DEFAULT_LABEL: String = "demo academy"
        const val CHANNEL_ID = "UploadServiceDemoChannel"
        var videoCache: SimpleCache? = null
        private const val CACHE_SIZE = 90 * 1024 * 1024L
        private var evictor: LeastRecentlyUsedCacheEvictor? = null
        private var databaseProvider: StandaloneDatabaseProvider? = null
        // Id of the update notification the splash posts.
        var notificationId = defaultId
        // The companion itself (ZendenoApplication.accessor.appContext ...), and the application
        // context for callers that only need a Context (ZendenoApplication.accessor()).
        val accessor get() = AppAccessor
        fun accessor(): Context = appContext
        fun getContext(): Context = appContext
        fun getInstance(): Context = appContext
        fun getSimpleCache(): SimpleCache? = videoCache
    }
}
