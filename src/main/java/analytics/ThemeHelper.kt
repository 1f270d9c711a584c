/*
 * Resolves theme colors and display flags from the remote AppConfig held in AppConfigHolder, and
 * applies them to toolbars, buttons, dialogs, status bars and tinted drawables. The configurable
 * color getters read the holder afresh through getAppConfig. Each falls back to a bundled color
 * resource, read from the application context, when there is no config or the configured string is
 * blank. The many aliases and property forms all route back to these getters, so changing one
 * getter changes every alias of it. Tinting goes through ColorFilterMode, which becomes a
 * BlendMode on API 29 and up and a PorterDuff.Mode below it. applyStatusBar sets the status bar
 * color before the icon style, because on old devices the icon step can overwrite that color.
 */
package analytics

import android.app.Activity
import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.zendeno.coreapp.R
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.update.AppConfig
import com.google.android.material.button.MaterialButton
import config.AppConfigHolder
import analytics.GenericUtils as AppUtils

/**
 * Holds no state of its own; all theme data lives in AppConfigHolder, and nothing is cached here,
 * so every call costs a fresh config lookup.
 */
object ThemeHelper {

    /**
     * The single read of the shared config; it returns null until the holder has one, which is the
     * case the getters below check first.
     */
    private fun getAppConfig(): AppConfig? {
        return AppConfigHolder.configHolder.config
    }

    /**
     * Worked path: with no config, background_default is read from the application context; with a
     * config whose backgroundColor AppUtils.isBlank accepts, the same resource is used; otherwise
     * the string goes to AppUtils.parseColorSafe. The getters below repeat this three-way shape
     * and differ only in the field and the fallback resource.
     */
    fun getBackgroundColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.backgroundColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else {
                AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.backgroundColor)
        }
    }

    /**
     * Falls back to background_default rather than a resource of its own, so with no config both
     * backgrounds match.
     */
    fun getSecondaryBackgroundColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.secondaryBackgroundColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else {
                AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.secondaryBackgroundColor)
        }
    }

    /**
     * The button stylers below use primary for filled backgrounds and for outlined strokes, text
     * and icons.
     */
    fun getPrimaryColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.primary_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.colorPrimary)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.primary_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.colorPrimary)
        }
    }

    /**
     * Also returned by getAccentColor and progressColor, and used for the strokes, text and icons
     * of secondary buttons.
     */
    fun getSecondaryColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.secondary_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.colorSecondary)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.secondary_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.colorSecondary)
        }
    }

    /**
     * tertiary_default is also the fallback for the toolbar title and icon colors, and the color
     * applyStatusBar uses when no config exists.
     */
    fun getTertiaryColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.tertiary_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.colorTertiary)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.tertiary_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.colorTertiary)
        }
    }

    /**
     * text_default backs five getters: text, tab bar text, tile text and both navigation bar
     * states. With no config, all of them resolve to the same color.
     */
    fun getTextColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.text_default)

        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.textColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.text_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.textColor)
        }
    }

    /**
     * applyStatusBar calls this only when a config exists, so on that path only a blank
     * statusBarColor reaches status_bar_default; styleDialog calls it unconditionally.
     */
    fun getStatusBarColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.status_bar_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.statusBarColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.status_bar_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.statusBarColor)
        }

    }

    /**
     * tabBackgroundColor returns this; it falls back to the page background.
     */
    fun getTabBarColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.tabBarColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.tabBarColor)
        }
    }

    /**
     * Selected tab text; tabSelectedColor returns this.
     */
    fun getTabBarTextColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.text_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.tabBarTextColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.text_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.tabBarTextColor)
        }
    }

    /**
     * Read from teacherBackground, with the same background_default fallback as the page
     * background.
     */
    fun getTeacherBackgroundColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.teacherBackground)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.teacherBackground)
        }
    }

    /**
     * The only getter whose fallback is unselected_tab_text. tabTextColor returns it, so plain tab
     * text uses the unselected color, not the selected one.
     */
    fun getUnselectedTabBarTextColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.unselected_tab_text)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.unSelectedTabBarTextColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.unselected_tab_text)
        } else {
                AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.unSelectedTabBarTextColor)
        }
    }

    /**
     * Shared by cardBackgroundColor and dialogBackgroundColor, so cards and small dialogs follow
     * featureTileBackground.
     */
    fun getFeatureTileColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.featureTileBackground)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else {
                AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.featureTileBackground)
        }
    }

    /**
     * Also serves separatorColor and dialogTextColor.
     */
    fun getTextFeatureTileColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.text_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.textFeatureTileColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.text_default)
        } else {
                AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.textFeatureTileColor)
        }
    }

    /**
     * The active and inactive navigation colors share text_default as their fallback, so without a
     * config they look the same; only configured values tell them apart.
     */
    fun getNavigationBarActiveColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.text_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.navigationBarActiveColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.text_default)
        } else {
                AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.navigationBarActiveColor)
        }
    }

    fun getNavigationBarInactiveColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.text_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.navigationBarInActiveColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.text_default)
        } else {
                AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.navigationBarInActiveColor)
        }
    }

    /**
     * styleToolbar uses this for the toolbar background.
     */
    fun getToolbarColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.toolbarColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.background_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.toolbarColor)
        }
    }

    /**
     * styleToolbar applies this to the header text view.
     */
    fun getToolbarTitleColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.tertiary_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.toolbarTitleColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.tertiary_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.toolbarTitleColor)
        }
    }

    /**
     * styleToolbar tints the back button with this using SRC_ATOP.
     */
    fun getToolbarIconColor(): Int {
        return if (getAppConfig() == null) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.tertiary_default)
        } else if (AppUtils.isBlank(getAppConfig()?.uiConfiguration?.toolbarIconColor)) {
            ContextCompat.getColor(ZendenoApplication.accessor.appContext,R.color.tertiary_default)
        } else {
            AppUtils.parseColorSafe(getAppConfig()?.uiConfiguration?.toolbarIconColor)
        }
    }

    /**
     * Ignores the config entirely and calls Resources.getColor without a theme; here, only the
     * pre-M branch of applyStatusBarIconStyle calls it.
     */
    fun getDefaultStatusBarColor(): Int {
        return ZendenoApplication.accessor.appContext.resources.getColor(R.color.background_default)
    }

    /** The object itself, for callers written against a getInstance()-style singleton. */
    val instance: ThemeHelper
        get() = this

    // Property forms of the getters above (`ThemeHelper.primaryColor`); each reads the config
    // anew, like its getter.
    val backgroundColor: Int
        @JvmName("backgroundColorValue") get() = getBackgroundColor()
    /**
     * No rename is needed here, since getBackground() clashes with nothing in this object.
     */
    val background: Int
        get() = getBackgroundColor()
    val secondaryBackgroundColor: Int
        @JvmName("secondaryBackgroundColorValue") get() = getSecondaryBackgroundColor()
    val primaryColor: Int
        @JvmName("primaryColorValue") get() = getPrimaryColor()
    val secondaryColor: Int
        @JvmName("secondaryColorValue") get() = getSecondaryColor()
    val textColor: Int
        @JvmName("textColorValue") get() = getTextColor()
    val tabBarColor: Int
        @JvmName("tabBarColorValue") get() = getTabBarColor()
    val tabBarTextColor: Int
        @JvmName("tabBarTextColorValue") get() = getTabBarTextColor()
    val unselectedTabBarTextColor: Int
        @JvmName("unselectedTabBarTextColorValue") get() = getUnselectedTabBarTextColor()
    val featureTileColor: Int
        @JvmName("featureTileColorValue") get() = getFeatureTileColor()
    val textFeatureTileColor: Int
        @JvmName("textFeatureTileColorValue") get() = getTextFeatureTileColor()

    /** Cards and tiles share the feature tile background. */
    val cardBackgroundColor: Int
        get() = getFeatureTileColor()

    // Function forms some screens use for the same colors.
    fun primaryColor(): Int = getPrimaryColor()
    /**
     * Kotlin lets a function share a name with a property. Because the property's JVM getter is
     * renamed, the function keeps the name backgroundColor() on the JVM as well.
     */
    fun backgroundColor(): Int = getBackgroundColor()

    /** Accent (sliders, progress text) is the secondary color. */
    fun getAccentColor(): Int = getSecondaryColor()

    /** Divider lines take the tile text color, as the list dividers do. */
    fun separatorColor(): Int = getTextFeatureTileColor()
    /**
     * The tab aliases map background, selected text and plain text to the tab bar color, the tab
     * bar text and the unselected tab text getters.
     */
    fun tabBackgroundColor(): Int = getTabBarColor()
    fun tabSelectedColor(): Int = getTabBarTextColor()
    fun tabTextColor(): Int = getUnselectedTabBarTextColor()

    /** Loaders use the secondary color, as everywhere else. */
    fun progressColor(): Int = getSecondaryColor()

    /** Small dialogs are drawn like feature tiles. */
    fun dialogBackgroundColor(): Int = getFeatureTileColor()
    /**
     * Pairs with dialogBackgroundColor: tile text on a tile background.
     */
    fun dialogTextColor(): Int = getTextFeatureTileColor()
    /**
     * Lists modes shared by PorterDuff.Mode and BlendMode so callers need no API-level checks;
     * each of the two mappers below turns every constant into its platform type.
     */
    enum class ColorFilterMode {
        CLEAR, SRC, DST, SRC_OVER, DST_OVER, SRC_IN, DST_IN,
        SRC_OUT, DST_OUT, SRC_ATOP, DST_ATOP, XOR, DARKEN, LIGHTEN,
        MULTIPLY, SCREEN, ADD, OVERLAY;
    }

    /** Other names callers use for ColorFilterMode. */
    typealias TintMode = ColorFilterMode
    /**
     * These are aliases only: a TintMode or FilterMode value is a ColorFilterMode, so the same
     * when mappings apply to it.
     */
    typealias FilterMode = ColorFilterMode
    typealias ColorMode = ColorFilterMode


    /**
     * Maps by identical name, one to one; used below API 29, where BlendMode does not exist.
     */
    fun toPorterDuffMode(colorMode: ColorFilterMode): PorterDuff.Mode {
        return when (colorMode) {
            ColorFilterMode.CLEAR -> PorterDuff.Mode.CLEAR
            ColorFilterMode.SRC -> PorterDuff.Mode.SRC
            ColorFilterMode.DST -> PorterDuff.Mode.DST
            ColorFilterMode.SRC_OVER -> PorterDuff.Mode.SRC_OVER
            ColorFilterMode.DST_OVER -> PorterDuff.Mode.DST_OVER
            ColorFilterMode.SRC_IN -> PorterDuff.Mode.SRC_IN
            ColorFilterMode.DST_IN -> PorterDuff.Mode.DST_IN
            ColorFilterMode.SRC_OUT -> PorterDuff.Mode.SRC_OUT
            ColorFilterMode.DST_OUT -> PorterDuff.Mode.DST_OUT
            ColorFilterMode.SRC_ATOP -> PorterDuff.Mode.SRC_ATOP
            ColorFilterMode.DST_ATOP -> PorterDuff.Mode.DST_ATOP
            ColorFilterMode.XOR -> PorterDuff.Mode.XOR
            ColorFilterMode.DARKEN -> PorterDuff.Mode.DARKEN
            ColorFilterMode.LIGHTEN -> PorterDuff.Mode.LIGHTEN
            ColorFilterMode.MULTIPLY -> PorterDuff.Mode.MULTIPLY
            ColorFilterMode.SCREEN -> PorterDuff.Mode.SCREEN
            ColorFilterMode.ADD -> PorterDuff.Mode.ADD
            ColorFilterMode.OVERLAY -> PorterDuff.Mode.OVERLAY
            else -> PorterDuff.Mode.SCREEN
        }
    }

    /**
     * BlendMode arrived in API 29, hence the annotation; the appliers call this only after an
     * SDK_INT >= Q check.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    fun toBlendMode(colorMode: ColorFilterMode): BlendMode {
        return when (colorMode) {
            ColorFilterMode.CLEAR -> BlendMode.CLEAR
            ColorFilterMode.SRC -> BlendMode.SRC
            ColorFilterMode.DST -> BlendMode.DST
            ColorFilterMode.SRC_OVER -> BlendMode.SRC_OVER
            ColorFilterMode.DST_OVER -> BlendMode.DST_OVER
            ColorFilterMode.SRC_IN -> BlendMode.SRC_IN
            ColorFilterMode.DST_IN -> BlendMode.DST_IN
            ColorFilterMode.SRC_OUT -> BlendMode.SRC_OUT
            ColorFilterMode.DST_OUT -> BlendMode.DST_OUT
            ColorFilterMode.SRC_ATOP -> BlendMode.SRC_ATOP
            ColorFilterMode.DST_ATOP -> BlendMode.DST_ATOP
            ColorFilterMode.XOR -> BlendMode.XOR
            ColorFilterMode.DARKEN -> BlendMode.DARKEN
            ColorFilterMode.LIGHTEN -> BlendMode.LIGHTEN
            ColorFilterMode.MULTIPLY -> BlendMode.MULTIPLY
            ColorFilterMode.SCREEN -> BlendMode.SCREEN
            // BlendMode has no ADD constant; PLUS is its additive mode, matching PorterDuff ADD.
            ColorFilterMode.ADD -> BlendMode.PLUS
            ColorFilterMode.OVERLAY -> BlendMode.OVERLAY
            else -> BlendMode.SCREEN
        }
    }


    // Apply color filter to any view's background (e.g., LinearLayout, CardView)
    fun applyColorFilterToView(view: View, color: Int, mode: ColorFilterMode) {
        // A view with no background is left untouched, because both branches go through the
        // nullable background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            view.background?.colorFilter = BlendModeColorFilter(color, toBlendMode(mode))
        } else {
            // Below Q, the Drawable.setColorFilter(int, Mode) overload takes the PorterDuff mode
            // directly.
            view.background?.setColorFilter(color, toPorterDuffMode(mode))
        }
    }




    // Apply color filter directly to a drawable (like any icon or resource)
    fun applyColorFilter(drawable: Drawable, color: Int, mode: ColorFilterMode) {
        // Same API split as applyColorFilterToView, but the drawable is non-null, so the call
        // cannot silently do nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, toBlendMode(mode))
        } else {
            drawable.setColorFilter(color, toPorterDuffMode(mode))
        }
    }

    // Apply color filter to an ImageView's image
    fun applyColorFilterToImage(imageView: ImageView, color: Int, mode: ColorFilterMode) {
        // Filters the image through the ImageView itself and leaves the view's background alone;
        // applyColorFilterToView is the counterpart for backgrounds.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imageView.colorFilter = BlendModeColorFilter(color, toBlendMode(mode))
        } else {
            imageView.setColorFilter(color, toPorterDuffMode(mode))
        }
    }

    // Apply color filter to a ProgressBar loader
    fun applyColorFilterToProgress(progressBar: ProgressBar, color: Int, mode: ColorFilterMode) {
        // Only the indeterminate drawable is filtered, so a determinate bar's progress drawable
        // keeps its colors.
        val drawable = progressBar.indeterminateDrawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            drawable.colorFilter = BlendModeColorFilter(color, toBlendMode(mode))
        } else {
            // Below Q, a PorterDuffColorFilter is built and assigned through the same colorFilter
            // property the Q branch uses.
            drawable.colorFilter = PorterDuffColorFilter(color, toPorterDuffMode(mode))
        }
    }

    // Extension forms, for use inside with(ThemeHelper) { ... } blocks
    @JvmName("applyColorFilterToImageExt")
    fun ImageView.applyColorFilterToImage(color: Int, mode: ColorFilterMode) =
        applyColorFilterToImage(this, color, mode)

    @JvmName("applyColorFilterToProgressExt")
    fun ProgressBar.applyColorFilterToProgress(color: Int, mode: ColorFilterMode) =
        applyColorFilterToProgress(this, color, mode)

    // Other names some screens use for the tint helpers above
    fun tintImageView(imageView: ImageView, color: Int, mode: ColorFilterMode) =
        applyColorFilterToImage(imageView, color, mode)

    /**
     * tintBackground, tintImageView and the two progress names are pure aliases; they add no
     * behavior and take the mode from the caller.
     */
    fun tintBackground(view: View, color: Int, mode: ColorFilterMode) =
        applyColorFilterToView(view, color, mode)

    fun tintProgressBar(progressBar: ProgressBar, color: Int, mode: ColorFilterMode) =
        applyColorFilterToProgress(progressBar, color, mode)

    fun setProgressTint(progressBar: ProgressBar, color: Int, mode: ColorFilterMode) =
        applyColorFilterToProgress(progressBar, color, mode)

    // ✅ Toolbar styler — returns Unit, mutates views
    fun styleToolbar(toolbar: Toolbar, textViewHeaderText: AppCompatTextView, buttonBack: AppCompatImageView) {
        // The three writes touch different views, so their order has no effect.
        toolbar.setBackgroundColor(getToolbarColor())
        textViewHeaderText.setTextColor(getToolbarTitleColor())
        // SRC_ATOP keeps the icon's own alpha as the shape and replaces only its color, so
        // transparent parts of the back icon stay transparent.
        applyColorFilterToImage(buttonBack, getToolbarIconColor(), ColorFilterMode.SRC_ATOP)
    }

    // ✅ Dialog styler — returns Unit, mutates window
    fun styleDialog(dialog: Dialog) {
        // The window paints statusBarColor only with this flag set. A dialog without a window is
        // skipped by both safe calls.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        dialog.window?.statusBarColor = getStatusBarColor()
    }

    // ✅ Filled button
    fun styleFilledButton(button: MaterialButton) {
        button.setBackgroundColor(getPrimaryColor())
        // The text color is a fixed resource, not taken from the config, and is resolved through
        // the button's own context.
        button.setTextColor(ContextCompat.getColor(button.context, R.color.filled_button_text))
    }

    // Extension forms of the stylers, for use inside with(ThemeHelper) { ... } blocks
    @JvmName("styleToolbarExt")
    fun Toolbar.styleToolbar(textViewHeaderText: AppCompatTextView, buttonBack: AppCompatImageView) =
        styleToolbar(this, textViewHeaderText, buttonBack)

    /**
     * Each extension forwards to the one-argument member of the same name, and its JvmName avoids
     * the JVM signature clash with that member.
     */
    @JvmName("styleFilledButtonExt")
    fun MaterialButton.styleFilledButton() = styleFilledButton(this)

    @JvmName("styleOutlinedButtonExt")
    fun MaterialButton.styleOutlinedButton() = styleOutlinedButton(this)

    @JvmName("styleSecondaryButtonExt")
    fun MaterialButton.styleSecondaryButton() = styleSecondaryButton(this)

    // Other names some screens use for the button and toolbar stylers
    fun styleButton(button: MaterialButton) = styleFilledButton(button)

    /**
     * styleButton and applyFilledButtonTheme both resolve to the filled style.
     */
    fun applyFilledButtonTheme(button: MaterialButton) = styleFilledButton(button)

    fun applyOutlinedButtonTheme(button: MaterialButton) = styleOutlinedButton(button)

    /**
     * Collapsed and plain toolbars are styled identically.
     */
    fun styleCollapsedToolbar(toolbar: Toolbar, textViewHeaderText: AppCompatTextView, buttonBack: AppCompatImageView) =
        styleToolbar(toolbar, textViewHeaderText, buttonBack)

    fun applyToolbarTheme(toolbar: Toolbar, textViewHeaderText: AppCompatTextView, buttonBack: AppCompatImageView) =
        styleToolbar(toolbar, textViewHeaderText, buttonBack)

    // ✅ Outline style
    fun styleOutlinedButton(button: MaterialButton) {
        // Only the stroke, text and icon change; the background is not set here, so the button
        // keeps whatever fill its style gives.
        button.strokeColor = ColorStateList.valueOf(getPrimaryColor())
        button.setTextColor(getPrimaryColor())
        button.iconTint = ColorStateList.valueOf(getPrimaryColor())
    }

    fun styleButtonBackground(button: MaterialButton) {
        // Fills with the text color, not the primary color that styleFilledButton uses; the
        // button's text color is left as it is.
        button.setBackgroundColor(getTextColor())
    }

    // ✅ Secondary button style
    fun styleSecondaryButton(button: MaterialButton) {
        // Same three targets as styleOutlinedButton, with the secondary color.
        button.strokeColor = ColorStateList.valueOf(getSecondaryColor())
        button.setTextColor(getSecondaryColor())
        button.iconTint = ColorStateList.valueOf(getSecondaryColor())
    }

    fun applyStatusBar(activity: Activity) {
        // Checks the holder directly instead of going through getAppConfig; both read the same
        // field.
        val configHolder = AppConfigHolder.configHolder
        if (configHolder.config != null) {
            activity.window.statusBarColor = ThemeHelper
                .getStatusBarColor()
        } else {
            // With no config this uses tertiary_default, not the status_bar_default fallback that
            // getStatusBarColor would give, so the two paths differ.
            activity.window.statusBarColor = ContextCompat.getColor(activity.applicationContext, R.color.tertiary_default)
        }
        // Must run after the color is set: on pre-M devices with isStatusBarDark false,
        // applyStatusBarIconStyle overwrites the color just set.
        applyStatusBarIconStyle(activity)
    }
    fun isCategorySelectorShown(): Boolean {
        // Defaults to false when there is no config or the flag is null, so the selector stays
        // hidden unless the config enables it.
        return getAppConfig()?.uiConfiguration?.showCategorySelector ?: false
    }
    fun isLogoShown(): Boolean {
        // Defaults the other way: the logo shows unless the config sets showLogo to false.
        return getAppConfig()?.uiConfiguration?.showLogo ?: true
    }

    // Property forms of the two flags above
    val isCategorySelectorShown: Boolean
        /**
         * Renamed for the same reason as the color properties: the default getter would be
         * isCategorySelectorShown(), clashing with the function above.
         */
        @JvmName("categorySelectorShownValue") get() = isCategorySelectorShown()
    val isLogoShown: Boolean
        @JvmName("logoShownValue") get() = isLogoShown()

    fun applyStatusBarIconStyle(activity: Activity) {
        val config = getAppConfig()
        // Only an explicit false counts; true, a missing flag or no config all leave the window
        // untouched, so light-status-bar icons are never cleared here.
        val shouldUseDark = config?.uiConfiguration?.isStatusBarDark == false // false → dark icons
        if (shouldUseDark) {
            // The assignment replaces the whole systemUiVisibility mask, so any other flags set
            // earlier on the decor view are cleared.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Use dark icons on light background
                activity.window.decorView.systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // For < M, can’t change icon color; just set background
                activity.window.statusBarColor = getDefaultStatusBarColor()
            }
        }
    }

}
