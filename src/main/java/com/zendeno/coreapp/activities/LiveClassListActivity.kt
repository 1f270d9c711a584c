/*
 * Shows a tabbed screen of class lists, one page per tab. The tab list is built from remote config
 * flags, using a translated label when one is present and a string resource otherwise. That list
 * is shared state: the pager adapter's count, the fragment chosen for each page and the titles set
 * by TabLayoutMediator all index into `tabs`, so it has to be filled before `setupViewPager` runs.
 * Back navigation pops the fragment back stack first and only leaves the screen when the stack is
 * empty.
 */
package com.zendeno.coreapp.activities

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.categories.FeatureEntry
import config.AppConfigHolder
import app.course.LiveClassFragment2
import app.course.UpcomingClassFragment
import app.course.WidgetInjectable
import app.di.fragment.BlankFragment
import app.databinding.TabsContentBinding
import analytics.AppConstants
import analytics.GenericUtils
import analytics.TinyDB
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveClassListActivity : LiveClassListActivityBase() {
    private lateinit var _binding: TabsContentBinding
    /**
     * Created in onCreate before any read, so the safe calls below never see null in practice.
     */
    var helper: TinyDB? = null
    /**
     * Tab order here is page order: position i in the pager and in the TabLayout both map to
     * `tabs[i]`.
     */
    val tabs = ArrayList<FeatureEntry>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list)
        helper = TinyDB(this)

        ThemeHelper.applyStatusBar(this)

        ThemeHelper.styleToolbar(
            _binding.toolbarLayout.toolbar,
            _binding.toolbarLayout.textViewHeaderText,
            _binding.toolbarLayout.buttonBack
        )

        // Only styles the TabLayout and adds a listener, so it does not depend on `tabs` being
        // filled yet.
        setupTabs()

        // The title is whatever TinyDB holds under the exact key "item Name", spaces and case
        // included.
        _binding.toolbarLayout.textViewHeaderText.text =
            helper?.getString("item Name")

        // Mirrors onBackPressed, except that an empty back stack calls finish() directly instead
        // of the default back handling.
        _binding.toolbarLayout.buttonBack.setOnClickListener { view ->
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                finish()
            }
        }

        // Tabs and the pager are built on every creation, including after a configuration change.
        run {

            _binding.container.visibility = View.VISIBLE
            _binding.layoutNoData.root.visibility = View.GONE

            // Live Class Tab
            if (AppConfigHolder.config?.uiTabControl?.isLiveListTab == true) {
                // The translated label wins whenever hasValue accepts it; otherwise the bundled
                // string resource is used.
                if (GenericUtils.hasValue(AppConfigHolder.config?.translationText?.isLiveClassList)) {
                    tabs.add(FeatureEntry(AppConfigHolder.config?.translationText?.isLiveClassList ?: "", AppConstants.liveClassPath))
                }else
                tabs.add(FeatureEntry(getString(R.string.tab_live_classes), AppConstants.liveClassPath))
            }

            if (AppConfigHolder.config?.uiTabControl?.isUpcomingListTab == true) {
                if (GenericUtils.hasValue(AppConfigHolder.config?.translationText?.isUpcomingClassList)) {
                    tabs.add(FeatureEntry(AppConfigHolder.config?.translationText?.isUpcomingClassList ?: "", AppConstants.upcomingPath))
                }else
                tabs.add(FeatureEntry(getString(R.string.tab_upcoming), AppConstants.upcomingPath))
            }

            if (AppConfigHolder.config?.uiTabControl?.isCompletedListTab == true) {
                if (GenericUtils.hasValue(AppConfigHolder.config?.translationText?.isCompletedClassList)) {
                    tabs.add(FeatureEntry(AppConfigHolder.config?.translationText?.isCompletedClassList ?: "", AppConstants.completedLabel))
                }else
                tabs.add(FeatureEntry(getString(R.string.tab_completed), AppConstants.completedLabel))
            }

            // Must come after the three checks, because the adapter count and the mediator's
            // titles are read from `tabs` when the pager is attached.
            setupViewPager()
        }
    }

    /**
     * TabLayoutMediator calls this once per position; `i` is always below `tabs.size` because the
     * adapter reports that size.
     */
    private fun bindTabTitle(tab: TabLayout.Tab, i: Int){
        val entry = tabs[i]
        tab.text = entry.heading
    }

    private fun setupTabs() {
        _binding.tabLayout.setBackgroundColor(ThemeHelper.tabBarColor)
        _binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.tabBarTextColor)

        _binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            // Re-applies the theme colors to the whole layout: the selected tab uses
            // tabBarTextColor and the others unselectedTabBarTextColor.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                _binding.tabLayout.setTabTextColors(
                    ThemeHelper.unselectedTabBarTextColor,
                    ThemeHelper.tabBarTextColor
                )
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Grays only the standard text1 view; if the tab view holds no such TextView, the
                // safe cast yields null and nothing changes.
                tab?.let {
                    val textView = it.view.findViewById<View>(android.R.id.text1) as? TextView
                    textView?.setTextColor(Color.GRAY)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupViewPager() {
        // With swiping off, pages change only when a tab is tapped, through the mediator.
        _binding.viewPager.isUserInputEnabled = false
        // Keeps the pages beside the shown one attached: a page that loaded its list while the pager
        // held it aside (Completed, after Upcoming) was left waiting for a layout.
        _binding.viewPager.offscreenPageLimit = 1
        _binding.viewPager.adapter = TabPagerAdapter(
            supportFragmentManager,
            lifecycle
        )
        TabLayoutMediator(_binding.tabLayout, _binding.viewPager) { tab, i ->
            bindTabTitle(tab, i)
        }.attach()
    }

    inner class TabPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * The count is read straight from the shared list, so it reflects `tabs` at the moment the
         * pager asks.
         */
        override fun getItemCount(): Int = tabs.size

        /**
         * Picks the page by the entry's key rather than its position, so reordering or dropping
         * tabs still yields the right fragment. Any unrecognized key falls back to an empty
         * BlankFragment.
         */
        override fun createFragment(position: Int): Fragment {
            when (tabs[position].fragmentName) {
                AppConstants.liveClassPath -> {
                    return LiveClassFragment2.newInstance("live")
                }
                AppConstants.upcomingPath -> {
                    return UpcomingClassFragment.newInstance("upcoming")
                }
                AppConstants.completedLabel -> {
                    return WidgetInjectable.newInstance("completed")
                }
                else -> {
                    return BlankFragment.newInstance()
                }
            }
        }
    }

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }
}
