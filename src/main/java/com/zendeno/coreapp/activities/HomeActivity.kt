/*
 * Runs a bottom-navigation home screen whose tabs, toolbar actions, logo, category label and
 * colors come from the shared app config and theme helpers. onCreate reads back the saved tab id
 * and the per-tab fragment states, builds the tab menu from the config sections, installs the
 * selection listener, and then selects the saved tab so that the listener opens it. On a tab
 * switch, the outgoing fragment's instance state is stored under its tab id and handed to a new
 * fragment for that tab when it is shown again. onSaveInstanceState writes the tab id and the
 * state map into the bundle.
 */
package com.zendeno.coreapp.activities

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.util.SparseArray
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.core.graphics.drawable.toDrawable
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import config.AppConfigHolder
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zendeno.coreapp.R
import app.databinding.MainActivityBinding as ActivityHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeActivity : HomeActivityBase() {
    /**
     * Id of the current tab. Menu item ids are the section indexes assigned in populateNavMenu, so
     * this value is also the index into appSections. It starts at 0 on a fresh start.
     */
    private var selectedActionId: Int = 0
    lateinit var activityHomeBinding: ActivityHomeBinding

    var tracker: TinyDB? = null

    /**
     * Stores a fragment's saved state under its menu item id. saveTabAndSwitch writes entries and
     * showFragment reads them. The map is written into the instance bundle so it survives activity
     * recreation.
     */
    private var savedFragmentStates = SparseArray<Fragment.SavedState>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityHomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        tracker = TinyDB(this)
        ThemeHelper.applyStatusBar(this)

        // If the logo is shown, a non-blank config URL is loaded with ic_logo as placeholder and
        // error image, and otherwise the bundled ic_logo is loaded. Both paths make the logo
        // layout visible.
        if (ThemeHelper.isLogoShown) {
            val headerLogoUrl = AppConfigHolder.config?.uiTabControl
                ?.headerLogoUrl

            if (!GenericUtils.isBlank(headerLogoUrl)) {
                activityHomeBinding.mainLogoLayout.visibility = View.VISIBLE
                Glide.with(applicationContext)
                    .load(AppConfigHolder.config?.uiTabControl?.headerLogoUrl ?: "")
                    .placeholder(R.drawable.ic_logo)
                    .error(R.drawable.ic_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(activityHomeBinding.logoIcon)
            } else {
                Glide.with(applicationContext)
                    .load(R.drawable.ic_logo)
                    .placeholder(R.drawable.ic_logo)
                    .error(R.drawable.ic_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(activityHomeBinding.logoIcon)
                activityHomeBinding.mainLogoLayout.visibility = View.VISIBLE
            }
        } else {
            activityHomeBinding.mainLogoLayout.visibility = View.GONE
        }
        // This class sets the label only here, so a category stored later is shown only after
        // onCreate runs again.
        activityHomeBinding.categoryText.text = tracker?.getString("coursecategory")

        if (ThemeHelper.isCategorySelectorShown) {
            activityHomeBinding.layoutCategory.visibility = View.VISIBLE
        } else {
            activityHomeBinding.layoutCategory.visibility = View.GONE
        }
        activityHomeBinding.layoutCategory.setOnClickListener {
            val intent = Intent(this@HomeActivity, CourseSelectionActivity::class.java)
            startActivity(intent)
        }

        // Restore saved fragment states
        savedFragmentStates = savedInstanceState?.getSparseParcelableArray(containerKeyName)
            ?: savedFragmentStates

        // Restore current tab
        selectedActionId = savedInstanceState?.getInt(currentTabKeyName) ?: 0

        setSupportActionBar(activityHomeBinding.toolbar)

        // The menu must be filled and the listener installed before the selection below runs.
        populateNavMenu()
        setupNavigation()

        // Selecting the current tab id (0 on a fresh start) runs the listener from setupNavigation
        // and opens that section's tab. This needs the menu and listener to exist already. With no
        // sections there is no such item and nothing is shown.
        activityHomeBinding.bottomNav.selectedItemId = selectedActionId

        applyThemeColors()


    }

    /**
     * Reads every color from ThemeHelper, so this must run after the views are bound.
     */
    private fun applyThemeColors() {
        activityHomeBinding.toolbar.setBackgroundColor(ThemeHelper.getToolbarColor())
        activityHomeBinding.categoryText.setTextColor(ThemeHelper.getToolbarTitleColor())
        ThemeHelper.applyColorFilter(activityHomeBinding.layoutCategory.background, ThemeHelper.getToolbarIconColor(), ThemeHelper.TintMode.SRC_ATOP)
        ThemeHelper.applyColorFilterToImage(activityHomeBinding.ivCategory, ThemeHelper.getToolbarIconColor(), ThemeHelper.TintMode.SRC_ATOP)


        // Bottom Navigation
        activityHomeBinding.bottomNav.setBackgroundColor(ThemeHelper.getBackgroundColor())

        // Checked and unchecked colors for the bottom navigation items
        val colorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            ),
            intArrayOf(
                ThemeHelper.getNavigationBarActiveColor(),
                ThemeHelper.getNavigationBarInactiveColor()
            )
        )
        // The same state list tints both labels and icons. The state sets are matched in order, so
        // a checked item takes the active color and every other item takes the inactive color.
        activityHomeBinding.bottomNav.itemTextColor = colorStateList
        activityHomeBinding.bottomNav.itemIconTintList = colorStateList
    }

    /**
     * Builds a new fragment on every call. A state stored for this item id is attached before the
     * fragment is added, and with no stored entry the fragment starts fresh. The tag is what
     * showTab uses to look the fragment up.
     */
    fun showFragment(fragmentId: String, itemId: Int) {
        val fragment = GenericUtils.createFragmentForSection( itemId, AppConfigHolder.config?.appSections)

        // Set the previous saved state for this fragment
        fragment.setInitialSavedState(savedFragmentStates.get(itemId))

        supportFragmentManager.beginTransaction()
            .replace(R.id.main_container, fragment, fragmentId)
            .commit()
    }

    // Saves the state of the current fragment before switching tabs
    fun saveTabAndSwitch(newItemId: Int) {
        // Save current fragment state
        val currentFragment = supportFragmentManager.findFragmentById(R.id.main_container)
        // Stores the state under the old selectedActionId, which must be overwritten only
        // afterwards. If the container is empty, as on the first selection of a fresh start,
        // nothing is stored.
        currentFragment?.let { fragment ->
            savedFragmentStates.put(
                selectedActionId,
                supportFragmentManager.saveFragmentInstanceState(fragment)
            )
        }

        // Update selected tab
        selectedActionId = newItemId
    }

    fun setupNavigation() {
        // The item id is used as the index into appSections, and that section's title becomes the
        // fragment tag, or an empty string if there is no section. Returning true marks the item
        // as selected.
        activityHomeBinding.bottomNav.setOnItemSelectedListener { item ->
            val itemId = item.itemId
            val section = AppConfigHolder.config?.appSections?.get(item.itemId)
            val fragmentId = section?.title ?: ""

            showTab(itemId, fragmentId)
            true
        }
    }

    /**
     * Rebuilds the tab menu from scratch, with at most maxItemCount items whose ids are the
     * section indexes. For example, with 7 sections and a maximum of 5, the items get ids 0 to 4
     * and sections 5 and 6 get no tab. An empty or missing section list leaves the menu empty.
     */
    fun populateNavMenu() {
        val menu: Menu = activityHomeBinding.bottomNav.menu
        menu.clear()

        val appSections = AppConfigHolder.config?.appSections

        if (GenericUtils.isEmptyCollection(appSections)) return

        val maxItems = activityHomeBinding.bottomNav.maxItemCount

        val limitedSections = appSections?.withIndex()?.take(maxItems)
            ?: mutableListOf()

        for ((index, section) in limitedSections) {
            val menuItem = menu.add(Menu.NONE, index, Menu.NONE, section.title)

            // Icons arrive asynchronously as 80 by 80 bitmaps, so an item has no icon until its
            // load finishes.
            Glide.with(this)
                .asBitmap()
                .load(GenericUtils.fixHttpsLink( section.icon ?: ""))
                .into(object : CustomTarget<Bitmap>(80, 80) {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        menuItem?.icon = resource.toDrawable(resources)
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        menuItem?.icon = placeholder
                    }
                })
        }
    }

    /**
     * The tab is replaced only when no fragment carries its tag. Reselecting the shown tab
     * therefore does nothing. After recreation, the fragment the manager has already restored is
     * found by its tag and is kept as it is.
     */
    fun showTab(tabId: Int, tabName: String) {
        val fragment = supportFragmentManager.findFragmentByTag(tabName)

        if (fragment == null) {
            // Save state before switching tabs
            saveTabAndSwitch(tabId)
            showFragment(tabName, tabId)
        }
    }

    // Pops the child back stack of the visible fragment before leaving the screen
    override fun onBackPressed() {
        // The first visible fragment with entries on its child back stack pops one entry and
        // consumes the press. Only if there is no such fragment does the default back behaviour
        // run.
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            if (fragment != null && fragment.isVisible) {
                val childFragmentManager = fragment.childFragmentManager
                if (childFragmentManager.backStackEntryCount > 0) {
                    childFragmentManager.popBackStack()
                    return
                }
            }
        }

        super.onBackPressed()
    }


    /**
     * Adds one action item per configured toolbar entry, each always shown, with its icon loaded
     * at 60 by 60.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        if (!GenericUtils.isEmptyCollection(AppConfigHolder.config?.toolbars)) {
            val toolbars = AppConfigHolder.config?.toolbars ?: mutableListOf()

            for (item in toolbars) {
                val menuItem = menu?.add(item.title) // MenuItem

                menuItem?.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)

                Glide.with(this)
                    .load(GenericUtils.fixHttpsLink( item.icon ?: ""))
                    .into(object : CustomTarget<Drawable>(60, 60) {

                        override fun onResourceReady(
                            resource: Drawable,
                            transition: Transition<in Drawable>?
                        ) {

                            // A GIF is set, tinted and then started. A bitmap is set and tinted.
                            // Any other drawable type leaves the item without an icon.
                            if (resource is GifDrawable) {
                                // Start GIF animation
                                menuItem?.setIcon(resource)
                                GenericUtils.applyTint(
                                    menuItem?.icon,
                                    findViewById<View>(menuItem?.itemId ?: 0),
                                    applicationContext
                                )

                                resource.start()
                            } else if (resource is BitmapDrawable) {

                                menuItem?.setIcon(resource)
                                GenericUtils.applyTint(
                                    menuItem?.icon,
                                    findViewById<View>(menuItem?.itemId ?: 0),
                                    applicationContext
                                )
                            }
                        }

                        override fun onLoadCleared(placeholder: Drawable?) {
                            menuItem?.setIcon(placeholder)
                        }

                        // A failed load only logs, so the item keeps whatever icon it had.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            Log.e("TAG", "onLoadFailed: ",)
                            super.onLoadFailed(errorDrawable)

                        }
                    })



                menuItem?.setOnMenuItemClickListener {

                    // A menu type that matches none of these branches launches nothing, but the
                    // click is still reported as handled.
                    when (item.menuType) {

                        "settings" -> {
                            val intent = Intent(this, SettingsActivity::class.java)
                            startActivity(intent)
                        }

                        "notifications" -> {
                            val intent = Intent(this, NotificationActivity::class.java)
                            intent.putExtra("notification", "home")
                            startActivity(intent)
                        }

                        "search" -> {
                            val intent = Intent(this, SearchActivity::class.java)
                            intent.putExtra("type", "search")
                            startActivity(intent)
                        }

                        "live" -> {
                            val intent = Intent(this, LiveClassListActivity::class.java)
                            intent.putExtra("type", "live")
                            // The entry title is stored under "item Name" before the live list
                            // activity starts.
                            tracker?.putString("item Name", item.title)
                            startActivity(intent)
                        }
                    }
                    true
                }
            }
        }
        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The current tab's own fragment is not added to the map here. The fragment manager restores
     * it, and showTab then finds it by its tag.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save current fragment states
        outState.putSparseParcelableArray(containerKeyName, savedFragmentStates)
        // Save current tab
        outState.putInt(currentTabKeyName, selectedActionId)
    }

    /**
     * Bundle keys shared by onSaveInstanceState and onCreate.
     */
    companion object {
        const val containerKeyName = "ContainerKey"
        const val currentTabKeyName = "CurrentTabKey"
    }
}
