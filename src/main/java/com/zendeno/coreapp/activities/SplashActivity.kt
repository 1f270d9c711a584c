/*
 * Runs the launch screen: it styles itself from the basic config in AppConfigHolder, shows either
 * a looping video or a Glide-loaded image, then asks SplashViewModel for the remote config. The
 * observer on configResult caches the returned config and company details in tinyDB. It then opens
 * a forced-update exit dialog or an optional update dialog, or moves straight on. On API 33+ it
 * first goes through the notification permission launcher. Every path that stays in the app ends
 * in GenericUtils.navigateOnStart followed by finish, mostly after splashDelay milliseconds.
 * onCreate registers the launcher before init starts the request, and onDestroy releases the
 * ExoPlayer.
 */
package com.zendeno.coreapp.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.databinding.SplashVideoBinding
import app.download.DownloadUtil
import app.network.Result
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.zendeno.coreapp.data.remote.model.update.UpdateRequestData
import com.zendeno.coreapp.viewmodel.SplashViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.JsonMapper
import analytics.ThemeHelper
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("CustomSplashScreen")
@AndroidEntryPoint
class SplashActivity : SplashActivityBase() {

    private val viewModel by viewModels<SplashViewModel>()
    lateinit var binding: SplashVideoBinding
    private var player: ExoPlayer? = null
    /**
     * Milliseconds waited before each delayed navigation; onCreate raises it from 800 to 4000 when
     * the splash is a video, so more of the clip plays before the next screen.
     */
    private var splashDelay: Long = 800
    private var hasVideoSplash: Boolean? = false
    /**
     * Resolved lazily, on first use in createNotificationChannel2.
     */
    val notificationManager by lazy { getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager }
    /**
     * Assigned in onCreate and launched from both the no-update path and the update dialog when
     * POST_NOTIFICATIONS is missing; its callback decides what happens next.
     */
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    /**
     * Channels exist only from API 26, so older devices skip this. The id must match the one
     * passed to NotificationCompat.Builder in showUpdateNotification. Creating a channel whose id
     * already exists does not add a second one.
     */
    private fun createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel("sample academy", "Important Notification Channel", importance)
            channel.description = "This notification contains important announcements, etc."
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Each state the view model publishes lands here: Empty shows the loader, Success caches data
     * and picks the update path, Failure falls back to the cached config and leaves at once.
     */
    private fun observeUpdateData() {
        viewModel.configResult.observe(this) { apiState ->
            when (apiState) {
                is Result.Success -> {
                    hideLoading()
                    Log.d("TAG", "observeData==>${apiState.data}")
                    with(apiState.data) {
                        data?.appConfig?.let {
                            // The config is cached only when the response carries one, so a
                            // Failure later can restore the last good copy.
                            viewModel.tinyDB.putString("app_config", JsonMapper.toJson(it))
                            AppConfigHolder.setAppConfig(it)
                        }
                        // Written even when companyData is null, in which case Gson stores the
                        // JSON text null.
                        viewModel.tinyDB.putString("company_details", Gson().toJson(data?.companyData))

                        // Compared with this build's version code
                        val isNeedToUpdateApp: Boolean = (data?.latestVersion?.toInt() ?: 0) > 95
                        // Example: latestVersion 96 gives 96 > 95, so an update is offered; a
                        // missing value counts as 0 and never does. Only forceUpdate equal to "1",
                        // in any case, picks the exit dialog; anything else, null included, picks
                        // the dismissible one.
                        if (isNeedToUpdateApp) {
                            if (data?.forceUpdate.equals("1", ignoreCase = true)) {
                                showExitDialog()
                            } else {
                                showUpdateDialog()
                            }
                        } else {
                            // API 33+ needs the notification permission
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                //if notification is enabled
                                if (ContextCompat.checkSelfPermission(
                                        this@SplashActivity, Manifest.permission.POST_NOTIFICATIONS
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    // Permission already held, so no notification is posted on
                                    // this path, only the delayed move on.
                                    Handler(Looper.getMainLooper()).postDelayed({
                                        GenericUtils.navigateOnStart(viewModel.tinyDB, this@SplashActivity, false)
                                        finish()
                                    }, splashDelay)
                                } else {
                                    // What follows, notification and navigation or snackbar and
                                    // navigation, runs in the launcher callback set up in
                                    // onCreate.
                                    requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                                }
                            } else {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    GenericUtils.navigateOnStart(viewModel.tinyDB, this@SplashActivity, false)
                                    finish()
                                }, splashDelay)
                            }
                        }
                    }
                }

                is Result.Failure -> {
                    // Failure also clears the loader shown for Empty before leaving.
                    hideLoading()

                    Log.e("TAG", "observeData=Failure=>" + apiState.errorMsg)
                    // Restores whatever config the last Success stored, so later screens see the
                    // previous settings when the request fails.
                    AppConfigHolder.setAppConfig(
                        JsonMapper.fromJson(viewModel.tinyDB.getString("app_config"), AppConfig::class.java)
                    )
                    // Unlike the success paths, this navigates without waiting for splashDelay.
                    GenericUtils.navigateOnStart(viewModel.tinyDB, this@SplashActivity, false)
                    finish()
                }

                is Result.Empty -> {
                    // Empty is shown as loading; both Success and Failure call hideLoading.
                    showLoading()
                }
            }
        }
    }

    /**
     * Reached only from the permission callback after the user grants POST_NOTIFICATIONS, so the
     * lint check for the permission is suppressed.
     */
    @SuppressLint("MissingPermission")
    private fun showUpdateNotification() {

        // Build notification
        val builder = NotificationCompat.Builder(this, "sample academy").setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.notification_title))
            .setContentText(getString(R.string.notification_message)).setPriority(NotificationCompat.PRIORITY_HIGH)

        // Show notification
        with(NotificationManagerCompat.from(this)) {
            // Posting with the same id again replaces an earlier notification with that id instead
            // of adding another.
            notify(ZendenoApplication.notificationId, builder.build())
        }


        // The notification does not hold the user here; navigation still follows after
        // splashDelay.
        Handler(Looper.getMainLooper()).postDelayed({
            GenericUtils.navigateOnStart(viewModel.tinyDB, this@SplashActivity, false)
            finish()
        }, splashDelay)
    }

    /**
     * Both choices finish the activity; the positive one opens the store first, so a forced update
     * never leads into the app.
     */
    private fun showExitDialog() {
        DialogHelper.showDialog(this, getString(R.string.update_title), getString(R.string.update_message), getString(R.string.update_now), getString(R.string.exit)) { isPositive ->
            if (isPositive) {
                openPlayStore()
                finish()
            } else {
                finish()
            }
        }

    }

    /**
     * Draws edge to edge and hides status and navigation bars; a swipe shows them briefly. Needs
     * binding to be set first because the controller is built on binding.root.
     */
    fun hideSystemBars() {
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, binding.root).let { controller ->
            controller.hide(WindowInsetsCompat.Type.systemBars())
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
        }
    }

    /**
     * Builds a player fed by the data source factory from DownloadUtil and binds it to
     * previewPlayerView.
     */
    fun playSplashVideo(filePath: String?) {
        val renderersFactory = DownloadUtil.createRenderersFactory(this, false)
        val cacheDataSourceFactory = DownloadUtil.getDataSourceFactory(ZendenoApplication.appContext)
        // A null path becomes an empty URI. The !! throws NullPointerException if DownloadUtil
        // returns no factory.
        val mediaSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory!!).createMediaSource(MediaItem.fromUri(filePath ?: ""))

        player = ExoPlayer.Builder(this, renderersFactory).setMediaSourceFactory(DefaultMediaSourceFactory(applicationContext))
            .build()

        player?.addMediaSource(mediaSource)
        player?.playWhenReady = true
        binding.previewPlayerView.player = player
        player?.prepare()
        player?.play()

        // Loop the splash video
        player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                // At the end of the clip the player seeks to 0 and plays again, so the video loops
                // until onDestroy releases it.
                if (state == Player.STATE_ENDED) {
                    player?.seekTo(0)
                    player?.play()
                }
            }
        })
    }

    /**
     * The package name is appended to the app-store URL string; if no activity can handle it, the
     * web URL string is used instead.
     */
    fun openPlayStore() {
        val appPackageName = packageName
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_app_url) + appPackageName)))
        } catch (anfe: ActivityNotFoundException) {
            // This second startActivity is outside the try, so an ActivityNotFoundException here
            // propagates.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_store_web_url) + appPackageName)))
        }
    }

    /**
     * Here isPositive true continues into the app, through the permission check on API 33+, while
     * false opens the store and finishes.
     */
    private fun showUpdateDialog() {
        DialogHelper.showDialog(this, getString(R.string.update_title), getString(R.string.update_message), getString(R.string.update_later), getString(R.string.update_now)) { isPositive ->
            if (isPositive) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    if (ContextCompat.checkSelfPermission(this@SplashActivity, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            GenericUtils.navigateOnStart(viewModel.tinyDB, this@SplashActivity, false)
                            finish()
                        }, splashDelay)
                    } else {
                        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        GenericUtils.navigateOnStart(viewModel.tinyDB, this@SplashActivity, false)
                        finish()
                    }, splashDelay)
                }
            } else {
                openPlayStore()
                finish()
            }
        }
    }

    /**
     * Sends the request, then observes configResult; the observer is tied to this activity's
     * lifecycle.
     */
    fun init() {
        // The appVersion 95 sent here is the same number observeUpdateData compares latestVersion
        // against.
        val req = UpdateRequestData(companyId = AppConfigHolder.getBasicConfig()?.companyId, appVersion = 95)
        viewModel.fetchConfigData(req)
        observeUpdateData()
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super so the window is already edge to edge when the base class runs.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        super.onCreate(savedInstanceState)
        // Must come before hideSystemBars, which reads binding.root.
        binding = SplashVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()
        ThemeHelper.applyStatusBar(this)
        hideSystemBars()
        // The Activity Result API requires registration before the activity reaches STARTED, so
        // this sits in onCreate ahead of init. Granted posts the update notification, which then
        // navigates; denied shows a snackbar and navigates after splashDelay.
        requestPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean ->
            if (isGranted) {
                showUpdateNotification()
                Log.e("showNotification", "allow")
            } else {
                Log.e("showNotification", "not allow")
                Snackbar.make(
                    findViewById<View>(android.R.id.content)!!.rootView, getString(R.string.notification_permission_denied), Snackbar.LENGTH_SHORT
                ).show()

                Handler(Looper.getMainLooper()).postDelayed({
                    GenericUtils.navigateOnStart(viewModel.tinyDB, this@SplashActivity, false)
                    finish()
                }, splashDelay)
            }
        }

        createNotificationChannel2()

        // Any URL containing .mp4 counts as a video; everything else, including a missing config,
        // uses the image view.
        if (AppConfigHolder.getBasicConfig()?.splashScreenUrl?.contains(".mp4") == true) {
            hasVideoSplash = true
            splashDelay = 4000

            binding.previewPlayerView.visibility = View.VISIBLE
            binding.imageViewSplash.visibility = View.GONE

            playSplashVideo(AppConfigHolder.getBasicConfig()?.splashScreenUrl ?: "")
        } else {
            hasVideoSplash = false
            binding.previewPlayerView.visibility = View.GONE
            binding.imageViewSplash.visibility = View.VISIBLE
            AppConfigHolder.getBasicConfig()?.run {
                if (splashRatio != null) {
                    // The ratio "0:0" means fill the parent in both directions; any other value,
                    // such as "16:9", is used as the ConstraintLayout dimension ratio, which
                    // assumes the image sits in a ConstraintLayout.
                    if (splashRatio.equals("0:0", ignoreCase = true)) {
                        binding.imageViewSplash.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
                        binding.imageViewSplash.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    } else {
                        (binding.imageViewSplash.layoutParams as ConstraintLayout.LayoutParams).dimensionRatio = splashRatio
                    }

                }

            }

            // Caches both source and transformed images on disk. Loading with the application
            // context keeps the request from being tied to this activity.
            Glide.with(applicationContext).load(AppConfigHolder.getBasicConfig()?.splashScreenUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imageViewSplash)
        }

        AppConfigHolder.getBasicConfig()?.run {
            // A null flag leaves both powered-by views as the layout defines them.
            if (showPoweredByZendeno != null) {
                if (showPoweredByZendeno) {
                    binding.textViewPowered.visibility = View.VISIBLE
                    binding.imageViewPowered.visibility = View.VISIBLE
                } else {
                    binding.textViewPowered.visibility = View.GONE
                    binding.imageViewPowered.visibility = View.GONE
                }
            }
        }

        // Picks the dark or light colours for the footer text and background; each colour is
        // applied only when set, otherwise the layout default stays.
        if (AppConfigHolder.getBasicConfig()?.isDarkTheme == true) {
            AppConfigHolder.getBasicConfig()?.run {
                if (designedByColorDark != null) {
                    binding.textViewPowered.setTextColor(GenericUtils.parseColorSafe(designedByColorDark))
                    binding.textViewVersion.setTextColor(GenericUtils.parseColorSafe(designedByColorDark))
                }
            }
            AppConfigHolder.getBasicConfig()?.run {
                if (splashBackgroundColorDark != null) binding.root.setBackgroundColor(GenericUtils.parseColorSafe(splashBackgroundColorDark))
            }
        } else {
            AppConfigHolder.getBasicConfig()?.run {
                if (designedByColorLight != null) {
                    binding.textViewPowered.setTextColor(GenericUtils.parseColorSafe(designedByColorLight))
                    binding.textViewVersion.setTextColor(GenericUtils.parseColorSafe(designedByColorLight))
                }
            }
            AppConfigHolder.getBasicConfig()?.run {
                if (splashBackgroundColorLight != null) binding.root.setBackgroundColor(GenericUtils.parseColorSafe(splashBackgroundColorLight))
            }
        }

        binding.textViewVersion.text = "${getString(R.string.version_label)} 1.9.3"
        // Runs last so the launcher, channel and views are all ready before any result arrives.
        init()

    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Releasing and nulling the player turns the loop listener's calls into no-ops after
     * destruction.
     */
    override fun onDestroy() {
        player?.release()
        player = null
        super.onDestroy()
    }


    /**
     * Returning false means this screen never handles up navigation.
     */
    override fun onSupportNavigateUp(): Boolean {
        return false
    }
}
