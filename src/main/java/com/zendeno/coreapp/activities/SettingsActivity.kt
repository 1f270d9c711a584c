/*
 * Shows a settings screen with a profile card filled from a server profile request, above a
 * preference list whose rows are tinted from ThemeHelper and open other screens, system settings,
 * a share sheet, or logout and delete-account confirmations. SettingsActivity hosts the list in
 * one container, pushes nested preference screens onto the back stack, and restores the toolbar
 * title after recreation. SettingsFragment calls back into the activity's splashViewModel for
 * logout and deletion, and observeViewModel reacts to those results and to the profile result.
 * binding must be set in onCreate before any theming, observer or companion helper touches it.
 */
package com.zendeno.coreapp.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.ActivityNotFoundException
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreferenceCompat
import analytics.DialogHelper
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.update.CompanyData
import com.zendeno.coreapp.data.remote.model.update.UserprofileData
import com.zendeno.coreapp.viewmodel.LoginViewModel
import com.zendeno.coreapp.viewmodel.SplashViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProfileBinding as SettingsBinding
import fragment.AboutNavigator
import app.di.fragment.Navigator
import app.injection.SettingsBackStackListener
import fragment.OptionItem
import app.network.Result
import org.json.JSONException
import org.json.JSONObject

/**
 * Implements the preference-start callback, so nested preference screens declared in the XML open
 * in this activity's own container instead of through the library's default handling.
 */
@AndroidEntryPoint
class SettingsActivity : SettingsActivityBase(),
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback {
    /**
     * Assigned first thing in onCreate and read by applyTheme, the observers and
     * updateBackVisibility, so none of those may run before onCreate has set it.
     */
    lateinit var binding: SettingsBinding
    lateinit var tinyDb: TinyDB
    /**
     * Activity-scoped view model that sends the profile, logout and delete-account requests.
     * SettingsFragment reaches this same instance by casting its host activity, so both sides
     * share one set of results.
     */
    val splashViewModel: SplashViewModel by viewModels<SplashViewModel>()



    /**
     * Label views take the text color, and the value views (name, mobile, email, last login) take
     * the secondary color. The update-profile button is tinted with the secondary color in
     * SRC_ATOP mode, which colors only its opaque pixels and leaves transparent ones clear.
     */
    private fun applyTheme() {
        binding.profileLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        // Apply text colors to UI elements
        binding.tvLastLoginText.setTextColor(ThemeHelper.getTextColor())
        binding.tvEmailText.setTextColor(ThemeHelper.getTextColor())
        binding.tvNameText.setTextColor(ThemeHelper.getTextColor())
        binding.textViewPowered.setTextColor(ThemeHelper.getTextColor())
        binding.tvMobileText.setTextColor(ThemeHelper.getTextColor())
        binding.tvName.setTextColor(ThemeHelper.getSecondaryColor())
        binding.tvMobile.setTextColor(ThemeHelper.getSecondaryColor())
        binding.tvEmail.setTextColor(ThemeHelper.getSecondaryColor())
        binding.tvLastLogin.setTextColor(ThemeHelper.getSecondaryColor())

        ThemeHelper.applyColorFilterToImage(
            binding.buttonUpdateProfile,
            ThemeHelper.getSecondaryColor(),
            ThemeHelper.ColorFilterMode.SRC_ATOP
        )

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout has to be inflated and bound before anything else, because every later step
        // in onCreate reads binding.
        binding = androidx.databinding.DataBindingUtil.setContentView(
            this,
            AppResources.LayoutIds.settings_activity
        )
        tinyDb = TinyDB(this@SettingsActivity)

        ThemeHelper.applyStatusBar(this)
        ThemeHelper.styleToolbar(
            binding.commonToolbar.toolbar,
            binding.commonToolbar.textViewHeaderText,
            binding.commonToolbar.buttonBack
        )
        applyTheme()
        // The request carries only the company id from the basic config. If that config is null
        // the id is null, and the request is still sent.
        val commonRequest = CommonRequest().apply {
            companyId = AppConfigHolder.getBasicConfig()?.companyId
        }
        splashViewModel.getUserProfile(commonRequest)
        binding.commonToolbar.textViewHeaderText.setText(getString(AppResources.StringRes.title_settings))
        // Back in the toolbar pops one back-stack entry at a time, so a nested preference screen
        // returns to the list below it. Only on the main list, with an empty stack, does it close
        // the activity.
        binding.commonToolbar.buttonBack.setOnClickListener {
            if (supportFragmentManager.backStackEntryCount > 0)
                supportFragmentManager.popBackStack()
            else finish()
        }

        // The root fragment is added only on a fresh start. After recreation the FragmentManager
        // restores the fragments and back stack itself, and adding again would stack a second
        // SettingsFragment. onPreferenceStartFragment writes a nested screen's title straight into
        // the header view, so that title is put back from the value onSaveInstanceState stored.
        if (savedInstanceState == null) {
            supportFragmentManager
                .beginTransaction()
                .replace(AppResources.ViewIds.settings_container, SettingsFragment())
                .commit()
        } else {
            title = savedInstanceState.getCharSequence(TITLE_TAG)
            savedInstanceState.getCharSequence(TITLE_TAG)?.let {
                binding.commonToolbar.textViewHeaderText.text = it
            }
        }
        // Back-stack listeners are not kept across recreation, so this one is registered on every
        // creation, not only inside the fresh-start branch.
        supportFragmentManager.addOnBackStackChangedListener(SettingsBackStackListener(this))
        // Observers are tied to this activity's lifecycle, so results reach them only while the
        // activity is at least started.
        observeViewModel()
        // Email rows show only when the flag is exactly true. A null app config, UI control or
        // flag hides them.
        if(AppConfigHolder.getAppConfig()?.uiTabControl?.isUserEMail == true) {
            binding.tvEmailText.visibility = View.VISIBLE
            binding.tvEmail.visibility = View.VISIBLE
        } else {
            binding.tvEmailText.visibility = View.GONE
            binding.tvEmail.visibility = View.GONE
        }
        // When the config or showPoweredByZendeno is null, the visibility from the layout is left
        // unchanged.
        AppConfigHolder.getBasicConfig()?.showPoweredByZendeno?.let {
            if (it) {
                binding.textViewPowered.visibility = View.VISIBLE
                binding.imageViewPowered.visibility = View.VISIBLE
            } else {
                binding.textViewPowered.visibility = View.GONE
                binding.imageViewPowered.visibility = View.GONE
            }
        }

    }

    /**
     * Stores the current header text, which may be a nested screen's styled title, under TITLE_TAG
     * so onCreate can restore it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putCharSequence(TITLE_TAG, binding.commonToolbar.textViewHeaderText.text)
    }

    /**
     * Instantiates the class named in pref.fragment through the FragmentManager's factory and
     * gives it the preference's extras and the caller as target. It then replaces the container
     * content and records the change on the back stack, so back returns to the caller. The header
     * shows the preference title in the toolbar title color. Returning true tells the preference
     * library the navigation is handled, so it does not attempt its own.
     */
    override fun onPreferenceStartFragment(
        caller: PreferenceFragmentCompat,
        pref: Preference
    ): Boolean {
        // Instantiate the new Fragment
        val args = pref.extras
        val fragment = supportFragmentManager.fragmentFactory.instantiate(
            classLoader,
            pref.fragment ?: ""
        ).apply {
            arguments = args
            setTargetFragment(caller, 0)
        }
        // Replace the existing Fragment with the new Fragment
        supportFragmentManager.beginTransaction()
            .replace(
                AppResources.ViewIds.settings_container,
                fragment
            )
            .addToBackStack(null)
            .commit()
        // The span runs over the whole title. A null title gives a span end of 0.
        val title = pref.title
        val styledTitle = SpannableString(title)
        styledTitle.setSpan(
            ForegroundColorSpan(ThemeHelper.getToolbarTitleColor()),
            0,
            title?.length ?: 0,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.commonToolbar.textViewHeaderText.text = styledTitle
        return true
    }

    /**
     * Main preference list. Each row is looked up by a key read from a string resource, tinted,
     * given colored title and summary spans, then wired to a listener. Every step is null-safe, so
     * a key missing from the XML leaves that row unstyled and without behavior rather than
     * failing.
     */
    @AndroidEntryPoint
    class SettingsFragment : Hilt_SettingsActivity_SettingsFragment() {


        /**
         * Fragment-scoped view model, used here only as the source of the TinyDB holding the
         * stored course values.
         */
        val loginViewModel: LoginViewModel by viewModels()
        private val requestCode = 123
        /**
         * Assigned in onCreatePreferences before createNotificationChannel uses it.
         */
        private lateinit var notificationManager: NotificationManager
        private lateinit var logoutLauncher: ActivityResultLauncher<String>

        /**
         * On API 26 and above this registers the channel that showNotification posts to; a
         * notification aimed at an unregistered channel is not shown there. Creating a channel
         * that already exists only updates its name and description, and its importance is fixed
         * at first creation, so running this on every list build does not duplicate it. Below API
         * 26 there are no channels and nothing happens.
         */
        private fun createNotificationChannel() {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                val name = "Important Notification Channel"
                val descriptionText =
                    "This notification contains important announcements, etc."
                val importance = NotificationManager.IMPORTANCE_HIGH
                val channel = NotificationChannel("app_notifications", name, importance).apply {
                    description = descriptionText
                }
                notificationManager.createNotificationChannel(channel)
            }
        }
        /**
         * Draws the bitmap onto an opaque white ARGB_8888 canvas of the same size, so transparent
         * pixels become white in the saved image. It then inserts a MediaStore image row carrying
         * only the MIME type and writes the PNG into it; quality 100 has no effect for lossless
         * PNG. It returns the row's Uri, or Uri.EMPTY when the insert yields null. If the stream
         * cannot be opened, the Uri is returned with nothing written. This does disk I/O, so the
         * share flow calls it off the main thread.
         */
        private fun saveBitmapToGallery(context: Context, bitmap: Bitmap): Uri {
            val bitmapWithWhiteBackground =
                Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmapWithWhiteBackground)
            canvas.drawColor(Color.WHITE)
            canvas.drawBitmap(bitmap, 0f, 0f, null)
            val contentValues = ContentValues().apply {
                put(MediaStore.Images.Media.MIME_TYPE, "image/png")
            }
            val imageUri = context.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                contentValues
            )
            imageUri?.let { uri ->
                context.contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmapWithWhiteBackground.compress(
                        Bitmap.CompressFormat.PNG,
                        100,
                        outputStream
                    )
                }
            }
            return imageUri ?: Uri.EMPTY
        }
        /**
         * Posts one high-priority notification on the app_notifications channel, using the
         * application context and the fixed id from ZendenoApplication. Because the id is fixed,
         * each call replaces the previous notification rather than adding another. Below API 26
         * the builder priority decides how prominently it shows; from API 26 the channel
         * importance does. No permission check is done here.
         */
        @SuppressLint("MissingPermission")
        private fun showNotification() {
            val accessor = ZendenoApplication
            val builder = NotificationCompat.Builder(accessor.appContext, "app_notifications")
                .setSmallIcon(AppResources.Drawable2.icon_square)
                .setContentTitle(
                    getString(AppResources.StringRes.notification_title)
                )
                .setContentText(
                    getString(AppResources.StringRes.notification_text)
                )
                .setPriority(NotificationCompat.PRIORITY_HIGH)

            with(NotificationManagerCompat.from(accessor.appContext)) {
                notify(accessor.defaultId, builder.build())
            }
        }

        /**
         * The XML is inflated first so findPreference can see the rows, and the notification
         * manager is fetched before createNotificationChannel needs it.
         */
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(AppResources.XmlIds.root_preferences, rootKey)
            notificationManager = requireContext().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // get a reference to the help preference
            val logoutPreference: Preference? =
                findPreference(getString(AppResources.StringRes.text_help))
            logoutPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            var string = getString(AppResources.StringRes.text_help)
            // update the title color
            var spannableString = SpannableString(string)
            // Every title and summary span in this file takes this shape. It is one
            // ForegroundColorSpan from 0 to the string's length, exclusive at both ends, so the
            // color covers exactly the current text.
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            logoutPreference?.title = spannableString
            // update the summary color
            string = getString(AppResources.StringRes.txt_pp_tc_rp)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            logoutPreference?.summary = spannableString

            // get a reference to the version preference
            val aboutAppPreference: Preference? =
                findPreference(
                    getString(AppResources.StringRes.text_version)
                )
            aboutAppPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.text_version)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            aboutAppPreference?.title = spannableString
            // update the summary color
            string = "1.9.3 (95)"
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            aboutAppPreference?.summary = spannableString

            // Returning false leaves the click unhandled, so the library goes on to any fragment
            // or intent the XML gives this row.
            aboutAppPreference?.setOnPreferenceClickListener {
                false
            }
            // The channel is created before the notification switch is wired, so it exists before
            // that switch's listener can call showNotification.
            createNotificationChannel()

            // get a reference to the notification preference
            val notificationPreference: SwitchPreferenceCompat? =
                findPreference(
                    getString(AppResources.StringRes.key_notifications)
                )
            notificationPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.txt_notifications)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            notificationPreference?.title = spannableString
            // update the summary color
            string = getString(AppResources.StringRes.txt_switch_on)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getPrimaryColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            notificationPreference?.summaryOn = spannableString

            string = getString(AppResources.StringRes.txt_switch_on)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getPrimaryColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            notificationPreference?.summaryOn = spannableString

            // The switch mirrors the runtime permission, or below API 33 whether notifications are
            // enabled, each time the list is built. Any value the
            // switch persisted on its own is overwritten here on every inflation.
            if (if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU)
                    ContextCompat.checkSelfPermission(
                    ZendenoApplication.appContext,
                    Manifest.permission.POST_NOTIFICATIONS
                ) ==
                PackageManager.PERMISSION_GRANTED
                else NotificationManagerCompat.from(ZendenoApplication.appContext).areNotificationsEnabled()
            ) {
                notificationPreference?.isChecked = true
            } else {
                notificationPreference?.isChecked = false
                Log.e("ON_OFF", "OFF")
            }
            // Turning the switch on posts a notification at once. If notifications are disabled
            // for the app, it also opens the app's notification settings page. Turning it off
            // opens the app's details screen in system settings. Returning true lets the switch
            // show the new value, which the permission check above replaces the next time the list
            // is built.
            notificationPreference?.setOnPreferenceChangeListener { preference, value ->
                val packageName = ZendenoApplication.appContext.packageName;
                if ((value as Boolean)) {
                    showNotification();
                    val notificationManagerCompat =
                        NotificationManagerCompat.from(ZendenoApplication.appContext);
                    if (!notificationManagerCompat.areNotificationsEnabled()) {
                        // Notifications are disabled, direct the user to app settings
                        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                        intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
                        startActivity(intent)
                    }
                } else {
                    val intent = Intent().apply {
                        action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
                true
            }

            // The row is hidden when the list is built, so its listener runs only if something
            // shows the row later. setDefaultNightMode applies app-wide and recreates the
            // activities that are running.
            val changeThemePreference: Preference? =
                findPreference(
                    getString(AppResources.StringRes.key_change_theme)
                )
            changeThemePreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            changeThemePreference?.isVisible = false
            changeThemePreference?.setOnPreferenceChangeListener { preference, value ->
                if (value as Boolean) {
                    AppCompatDelegate
                        .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
                } else {
                    AppCompatDelegate
                        .setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
                }
                true
            }

            // get a reference to the change course preference
            val changeCoursePreference: Preference? =
                findPreference(
                    getString(AppResources.StringRes.txt_update_course)
                )
            changeCoursePreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.txt_update_course)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            changeCoursePreference?.title = spannableString
            // update the summary color
            string = loginViewModel.getTinyDb().getString("coursecategory")
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            changeCoursePreference?.summary = spannableString

            // Passes the course id stored under "selectedCourseId" to CourseSelectionActivity as
            // the selectedId extra.
            changeCoursePreference?.setOnPreferenceClickListener {
                val intent = Intent(context, CourseSelectionActivity::class.java)
                intent.putExtra("selectedId", loginViewModel.getTinyDb().getString("selectedCourseId"))
                startActivity(intent)
                true
            }

            // get a reference to the payment receipt preference
            val changeExamPreference: Preference? =
                findPreference(
                    getString(AppResources.StringRes.txt_payment)
                )
            changeExamPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.txt_payment)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            changeExamPreference?.title = spannableString

            changeExamPreference?.setOnPreferenceClickListener {
                val intent = Intent(context, UpdatePassActivity::class.java)
                intent.putExtra("type", "paymentReceipt")
                startActivity(intent)
                true
            }


            // get a reference to the about preference
            val additionalInfoPreference: Preference? =
                findPreference(
                    getString(AppResources.StringRes.key_about)
                )
            additionalInfoPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.text_about)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            additionalInfoPreference?.title = spannableString
            // update the summary color
            string = getString(AppResources.StringRes.txt_contact_infor)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            additionalInfoPreference?.summary = spannableString

            // get a reference to the change password preference
            val changePasswordPreference: Preference? =
                findPreference(
                    getString(AppResources.StringRes.txt_update_password)
                )
            changePasswordPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.txt_update_password)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            changePasswordPreference?.title = spannableString
            // Password row visibility follows the stored company JSON. An isOTPLoginEnabled of
            // "1", or any value containing 1 such as "10", hides the row, while "0" shows it. A
            // missing or empty JSON string, or a blank flag, leaves the visibility set in the XML.
            val tinyDb = TinyDB(requireContext())
            val companyDetailsJson = tinyDb.getString("company_details")
            if (!companyDetailsJson.isNullOrEmpty()) {
                val companyData = Gson().fromJson(companyDetailsJson, CompanyData::class.java)
                if (!GenericUtils.isBlank(companyData.isOTPLoginEnabled)) {
                    if (companyData.isOTPLoginEnabled.contains("1")) {
                        Log.e("preferenceChangePass","2")
                        changePasswordPreference?.isVisible = false
                    } else {
                        Log.e("preferenceChangePass","0")
                        changePasswordPreference?.isVisible = true
                    }
                }
            }
            changePasswordPreference?.setOnPreferenceClickListener {
                val intent = Intent(context, UpdatePassActivity::class.java)
                intent.putExtra("type", "updatePassword")
                startActivity(intent)
                true
            }

            // get a reference to the institute code preference
            val instituteCodePreference: Preference? =
                findPreference(
                    getString(AppResources.StringRes.key_about_use)
                )
            instituteCodePreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            // The same string resource serves as both the lookup key and the title of this row.
            string = getString(AppResources.StringRes.key_about_use)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            instituteCodePreference?.title = spannableString

            // update the summary color
            string = getString(AppResources.StringRes.txt_how_use)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            instituteCodePreference?.summary = spannableString

            instituteCodePreference?.setOnPreferenceClickListener {
                val intent = Intent(context, UpdatePassActivity::class.java)
                intent.putExtra("type", "use INSTITUTE")
                startActivity(intent)
                true
            }
            // get a reference to the rate the app preference
            val rateAppPreference: Preference? =
                findPreference(
                    getString(AppResources.StringRes.key_rate_us)
                )
            rateAppPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.key_rate_us)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            rateAppPreference?.title = spannableString

            // update the summary color
            string = getString(AppResources.StringRes.txt_rating_title)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            rateAppPreference?.summary = spannableString

            // First tries the store app, by pinning the intent to the Play Store package with the
            // market URL string plus this package name. If no activity handles it, the
            // ActivityNotFoundException branch opens the web store URL with a plain VIEW intent
            // instead. The outer Intent(...) wrapper copies the inner intent.
            rateAppPreference?.setOnPreferenceClickListener {
                val packageName = ZendenoApplication.appContext.packageName;
                try {
                    val intent = Intent(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(AppResources.StringRes.text_market_url) + packageName)
                        )
                    )
                    intent.setPackage("com.android.vending")

                    startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(getString(AppResources.StringRes.text_play_store_url) + packageName)
                        )
                    )
                }
                true
            }


            // get a reference to the share preference
            val sharePreference: Preference? =
                findPreference(
                    getString(AppResources.StringRes.key_share_app)
                )
            sharePreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.key_share_app)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sharePreference?.title = spannableString
            // update the summary color
            string = getString(AppResources.StringRes.txt_share_title)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            sharePreference?.summary = spannableString


            // Shows a cancelable loading dialog, then builds the share intent on a background
            // thread, because decoding the icon and writing it to MediaStore is disk work. The
            // views are looked up only after show(), since a dialog's content views are created
            // when it is shown.
            sharePreference?.setOnPreferenceClickListener {
                val builder = MaterialAlertDialogBuilder(requireContext())
                val dialog = builder.setView(AppResources.LayoutIds.dialog_loading).setCancelable(true).create()
                dialog.show()
                val cardView = dialog.findViewById<ConstraintLayout>(AppResources.ViewIds.layout_loading)
                val textView = dialog.findViewById<AppCompatTextView>(AppResources.ViewIds.text_view_loading)
                val progress = dialog.findViewById<ProgressBar>(AppResources.ViewIds.progress_bar_loading)
                // When the layout lacks the progress id, a new unattached ProgressBar is used so
                // the color-filter call still gets a view; tinting it has no visible effect.
                val progressBar = progress
                    ?: ProgressBar(requireContext())
                textView?.setText(getString(AppResources.StringRes.text_loading_message))
                ThemeHelper.applyColorFilterToProgress(
                    progressBar,
                    ThemeHelper.getSecondaryColor(),
                    ThemeHelper.ColorFilterMode.SRC_ATOP
                )
                cardView?.setBackgroundColor(ThemeHelper.getFeatureTileColor())
                textView?.setTextColor(ThemeHelper.getTextFeatureTileColor())


                val thread = Thread {
                    try {
                        val packageName = ZendenoApplication.appContext.packageName
                        val bitmap =
                            BitmapFactory.decodeResource(resources, AppResources.Drawable2.icon_square)
                        // requireContext() throws if the fragment detached while the thread was
                        // starting, and the catch below then handles it.
                        val context = requireContext()

                        val imageUri = saveBitmapToGallery(context, bitmap)

                        val shareIntent = Intent(Intent.ACTION_SEND).apply {
                            type = "image/*"
                            putExtra(
                                Intent.EXTRA_SUBJECT,
                                getString(AppResources.StringRes.text_share_subject)
                            )
                            putExtra(
                                Intent.EXTRA_TEXT,
                                getString(AppResources.StringRes.text_share_message) + "\n" +
                                        getString(AppResources.StringRes.text_play_store_url) + packageName
                            )
                            // The Uri is Uri.EMPTY when the MediaStore insert failed; the intent
                            // still carries it as the stream.
                            putExtra(Intent.EXTRA_STREAM, imageUri)
                        }

                        // Run UI-related operations on the main thread
                        activity?.runOnUiThread {
                            dialog.dismiss()
                            if (isAdded) startActivity(
                                Intent.createChooser(
                                    shareIntent,
                                    getString(AppResources.StringRes.text_share_via)
                                )
                            )
                        }
                    } catch (e: Exception) {
                        // A failure is printed and the dialog closed; no share sheet appears.
                        e.printStackTrace()
                        activity?.runOnUiThread {
                            dialog.dismiss()
                        }
                    }
                }

                thread.start()
                true
            }

            //Logout
            val logOutPreference: Preference? =
            findPreference(getString(AppResources.StringRes.key_log_out))
            logOutPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.text_log_out)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            logOutPreference?.title = spannableString
            string = getString(AppResources.StringRes.text_log_out_from_app)
            // update the summary color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            logOutPreference?.summary = spannableString
            // Only a confirmed click, with SettingsActivity as the host, calls getLogOut. The
            // result arrives in the activity's observeViewModel, which closes the task only for
            // its accepted codes. Returning true consumes the click.
            logOutPreference?.setOnPreferenceClickListener {
                DialogHelper.showConfirmDialog(
                    requireContext(),
                    getString(AppResources.StringRes.text_log_out),
                    getString(AppResources.StringRes.text_log_out_confirm),
                    getString(AppResources.StringRes.text_log_out),
                    getString(AppResources.StringRes.text_cancel),
                    { confirmed ->
                        if (confirmed) {
                            // User clicked the yes button
                            if (requireActivity() is SettingsActivity) {
                                (requireActivity() as SettingsActivity).splashViewModel.getLogOut()
                            }
                        }
                    }
                )
                true
            }

            //Delete Account
            val deleteAccountPreference: Preference? =
                findPreference(getString(AppResources.StringRes.key_delete_account))
            deleteAccountPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.text_delete_account)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            deleteAccountPreference?.title = spannableString
            string = getString(AppResources.StringRes.text_log_out_from_app)
            // update the summary color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            deleteAccountPreference?.summary = spannableString
            // The row shows only when the app config flag is exactly true; a null config,
            // configuration or flag hides it.
            deleteAccountPreference?.isVisible = AppConfigHolder.getAppConfig()
                    ?.uiConfiguration?.isDeleteAccount == true
            // Same confirmation pattern as logout. In observeViewModel any successful deletion
            // result broadcasts and closes the task, whatever its code.
            deleteAccountPreference?.setOnPreferenceClickListener {
                DialogHelper.showConfirmDialog(
                    requireContext(),
                    getString(AppResources.StringRes.text_delete_account),
                    getString(AppResources.StringRes.text_delete_account_confirm),
                    getString(AppResources.StringRes.text_delete_account),
                    getString(AppResources.StringRes.text_cancel),
                    { confirmed ->
                        if (confirmed) {
                            // User clicked the yes button
                            if (requireActivity() is SettingsActivity) {
                                (requireActivity() as SettingsActivity).splashViewModel.getDeleteAccount()
                            }
                        }
                    }
                )
                true
            }
        }

    }

    /**
     * Inflates the same root XML as SettingsFragment but adds none of its tinting or listeners, so
     * its rows keep XML defaults and library click handling.
     */
    class HeaderFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(AppResources.XmlIds.root_preferences, rootKey)
        }
    }

    /**
     * Policy sub-list with three rows tinted like the main list. On click, each row hands the
     * activity's FragmentManager, a distinct integer and its own title to Navigator, which decides
     * what is shown.
     */
    class PrivacyFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(AppResources.XmlIds.privacy_preferences, rootKey)
            val privacyPolicyPreference: Preference? =
                findPreference(getString(AppResources.StringRes.txt_privacy_policy))
            privacyPolicyPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            var string = getString(AppResources.StringRes.txt_privacy_policy)
            // update the title color
            var spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            privacyPolicyPreference?.title = spannableString

            string = getString(AppResources.StringRes.text_check_privacy)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            privacyPolicyPreference?.summary = spannableString
            privacyPolicyPreference?.setOnPreferenceClickListener {
                // Show the privacy policy
                Navigator.navigateTo(
                    requireActivity().supportFragmentManager,
                    1,
                    getString(AppResources.StringRes.txt_privacy_policy)
                )
                true
            }

            // Held in termsAndConditionsPreference but looked up by the refunds-policy key; its
            // click passes 2 to Navigator.
            val termsAndConditionsPreference: Preference? =
                findPreference(getString(AppResources.StringRes.txt_refunds_policy))
            termsAndConditionsPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.txt_refunds_policy)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            termsAndConditionsPreference?.title = spannableString

            string = getString(AppResources.StringRes.text_check_refund_policy)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            termsAndConditionsPreference?.summary = spannableString
            termsAndConditionsPreference?.setOnPreferenceClickListener {
                // Show the refunds policy
                Navigator.navigateTo(
                    requireActivity().supportFragmentManager,
                    2,
                    getString(AppResources.StringRes.txt_refunds_policy)
                )
                true
            }

            // Held in returnPolicyPreference but looked up by the terms-of-use key; its click
            // passes 3 to Navigator.
            val returnPolicyPreference: Preference? =
                findPreference(getString(AppResources.StringRes.txt_terms_of_use))
            returnPolicyPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.txt_terms_of_use)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            returnPolicyPreference?.title = spannableString

            string = getString(AppResources.StringRes.text_check_term_condition)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            returnPolicyPreference?.summary = spannableString

            returnPolicyPreference?.setOnPreferenceClickListener {
                Navigator.navigateTo(
                    requireActivity().supportFragmentManager,
                    3,
                    getString(AppResources.StringRes.txt_terms_of_use)
                )
                true
            }
        }
    }

    /**
     * About sub-list. The about-us row hands off to AboutNavigator and the contact row to
     * OptionItem, each with the activity's FragmentManager and the row title.
     */
    class AboutFragment : PreferenceFragmentCompat() {
        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(AppResources.XmlIds.about_preferences, rootKey)
            val privacyPreference: Preference? =
                findPreference(getString(AppResources.StringRes.key_about_us))
            privacyPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            var string = getString(AppResources.StringRes.key_about_us)
            // update the title color
            var spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            privacyPreference?.title = spannableString

            string = getString(AppResources.StringRes.app_info)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            privacyPreference?.summary = spannableString

            privacyPreference?.setOnPreferenceClickListener {
                // Show the "About us" screen
                AboutNavigator.navigateTo(
                    requireActivity().supportFragmentManager,
                    getString(AppResources.StringRes.key_about_us)
                )
                true
            }

            // Held in termsAndConditionsPreference but looked up by the contact-us key.
            val termsAndConditionsPreference: Preference? =
                findPreference(getString(AppResources.StringRes.contact_us))
            termsAndConditionsPreference?.icon?.setTint(ThemeHelper.getSecondaryColor())
            string = getString(AppResources.StringRes.contact_us)
            // update the title color
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            termsAndConditionsPreference?.title = spannableString

            string = getString(AppResources.StringRes.app_contact_info)
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(ThemeHelper.getTextColor()),
                0,
                string.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            termsAndConditionsPreference?.summary = spannableString
            termsAndConditionsPreference?.setOnPreferenceClickListener {
                // Show the "Contact us" screen
                OptionItem.navigateTo(
                    requireActivity().supportFragmentManager,
                    getString(AppResources.StringRes.contact_us)
                )
                true
            }
        }
    }

    companion object {
        /**
         * Bundle key under which onSaveInstanceState stores the header text and onCreate reads it
         * back.
         */
        private const val TITLE_TAG = "settingsActivityTitle"
        /**
         * With an empty back stack (the main list showing), the profile card is shown and the
         * header reset to the settings title. With one or more entries, the card is hidden and the
         * header keeps whatever onPreferenceStartFragment set. It reads binding, so it must not
         * run before onCreate assigns it.
         */
        fun updateBackVisibility(activity: SettingsActivity) {
            if (activity.supportFragmentManager.backStackEntryCount == 0) {
                activity.binding.profileCardView.visibility = View.VISIBLE
                activity.binding.commonToolbar.textViewHeaderText.text =
                    activity.getString(AppResources.StringRes.title_settings)
            } else {
                activity.binding.profileCardView.visibility = View.GONE
            }
        }
    }

    /**
     * Requests the profile every time the activity resumes, including right after onCreate on
     * first start and on returning from screens opened here. The card therefore reflects changes
     * those screens made.
     */
    override fun onResume() {
        super.onResume()
        val commonRequest = CommonRequest().apply {
            companyId = AppConfigHolder.getBasicConfig()?.companyId
        }
        splashViewModel.getUserProfile(commonRequest)
    }
    /**
     * Registers observers for the logout, delete-account and profile results. Empty and Failure
     * results are ignored in all three.
     */
    private fun observeViewModel() {
        splashViewModel.getLogOutResult().observe(this) { result ->
            when (result) {
                is Result.Empty -> {
                }

                is Result.Failure -> {
                }

                is Result.Success -> {
                    // Only response codes 1000 and 510 end the session; any other code keeps the
                    // user on this screen. A local broadcast notifies receivers in this process,
                    // then finishAffinity closes this activity and those below it in the task.
                    if (result.data.code == 1000 || result.data.code == 510) {
                        val intentEx = Intent("intent_logout")
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(intentEx)
                        finishAffinity()
                    }
                }
            }
        }
        splashViewModel.getDeleteAccountResult().observe(this) { result ->
            when (result) {
                is Result.Empty -> {
                }

                is Result.Failure -> {
                }

                is Result.Success -> {
                    // Unlike logout, any Success result ends the session, whatever code it
                    // carries.
                    val intentEx = Intent("intent_delete_account")
                    LocalBroadcastManager.getInstance(applicationContext)
                        .sendBroadcast(intentEx)
                    finishAffinity()
                }
            }
        }
        splashViewModel.getUserProfileResult().observe(this) { result ->
            when (result) {
                is Result.Empty -> {
                }

                is Result.Failure -> {
                }

                is Result.Success -> {
                    // Saves profile fields into the view model's TinyDB, then fills the card; a
                    // null data object yields empty stored strings and null view text.
                    var userProfileData: UserprofileData? = result.data.data
                    var additionalData = userProfileData?.additionalData ?: ""
                    // additionalData is expected to be JSON object text, and optString turns a
                    // missing key into an empty string. For example, {"city":"A"} stores city A
                    // with empty state and school. Text that is not valid JSON is printed and
                    // leaves the three stored values as they were.
                    if (!GenericUtils.isBlank(additionalData)) {
                        try {
                            val additionalJson = JSONObject(additionalData)
                            val city = additionalJson.optString("city", "")
                            val state = additionalJson.optString("state", "")
                            val school = additionalJson.optString("school", "")

                            // Store the values in Prefs
                            splashViewModel.tinyDB.putString("city", city ?: "")
                            splashViewModel.tinyDB.putString("state", state ?: "")
                            splashViewModel.tinyDB.putString("school", school ?: "")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                    // A null email or name is stored as an empty string.
                    splashViewModel.tinyDB.putString(
                        "email",
                        result.data.data?.email ?: ""
                    )
                    splashViewModel.tinyDB.putString(
                        "name",
                        result.data.data?.name ?: ""
                    )
                    val email = result.data.data?.email
                    binding.tvName.text = result.data.data?.name
                    binding.tvMobile.text = result.data.data?.mobile
                    binding.tvEmail.text = result.data.data?.email
                    // A null lastLoginAt is interpolated as the word null before it reaches the
                    // formatter.
                    binding.tvLastLogin.text =
                        GenericUtils.formatDateTimeAmPm("${result.data.data?.lastLoginAt}")
                    // The listener is replaced on every successful result, so it always carries
                    // the email from the latest profile.
                    binding.buttonUpdateProfile.setOnClickListener {
                        // Navigate to UpdatePassActivity
                        val intent = Intent(this@SettingsActivity, UpdatePassActivity::class.java)
                        intent.putExtra("type", "Update Profile")
                        intent.putExtra("email", email)
                        startActivity(intent)
                    }

                }
            }
        }
    }
}
