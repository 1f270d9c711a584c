/*
 * Shows a course's content as a tabbed pager. onCreate reads the course, the demo flag and,
 * outside demo mode, the category and subcategory from the intent extras. It then builds the tab
 * list, hands those same inputs to any pages the FragmentManager restored, and wires the pager.
 * The tabs list is the shared state: TabPagerAdapter reads its size for the page count and each
 * entry's key to choose a fragment, and the tab mediator reads its headings, so tabs must be
 * filled before setupViewPager runs. Without a course extra none of this happens and the screen
 * stays empty below the toolbar.
 */
package com.zendeno.coreapp.activities

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabsContentBinding
import app.categories.FeatureEntry
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import config.AppConfigHolder
import app.injection3.VideoListFragment
import app.chat.NotesListFragment
import app.di.fragment.BlankFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoListActivity : VideoListActivityBase() {

    private lateinit var _binding: TabsContentBinding
    private var courseParams: CourseParams? = null
    private var categoryListItem: CategoryListItem? = null
    private var subCategoryItem: SubCategoryItem? = null
    /**
     * Set from the "isDemo" extra; when true the tab strip is hidden and the only page is the demo
     * page.
     */
    var demoMode: Boolean = false

    /**
     * Ordered page list: position i in both the pager and the tab strip is tabs[i].
     */
    private val tabs = ArrayList<FeatureEntry>()

    private fun styleTabs() {
        _binding.tabLayout.setBackgroundColor(ThemeHelper.tabBarColor)
        _binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.tabBarTextColor)

        // Apply colors to selected/unselected tab states
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Colours are set on selection rather than once up front; the arguments are normal
            // then selected colour, so the chosen tab shows tabBarTextColor.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                _binding.tabLayout.setTabTextColors(
                    ThemeHelper.unselectedTabBarTextColor,
                    ThemeHelper.tabBarTextColor
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // A null tab is ignored. Otherwise the view with the framework id text1 is painted
                // gray if it is a TextView, which replaces that view's colour state list.
                if (tab != null) {
                    val tabView = tab.view.findViewById<View>(android.R.id.text1)
                    (tabView as? TextView)?.setTextColor(Color.GRAY)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
    }


    /**
     * Returns the live list, not a copy, so changes made through it alter what the adapter and
     * mediator read.
     */
    fun getTabs(): ArrayList<FeatureEntry> {
        return tabs
    }

    private fun setupViewPager() {
        // Swiping is off, so pages change only through tab taps or code.
        _binding.viewPager.isUserInputEnabled = false
        // A single tab, as demo mode builds, hides the tab strip.
        if (demoMode || tabs.size == 1) _binding.tabLayout.visibility = View.GONE
        // The adapter uses the activity's FragmentManager and lifecycle, so its pages live in
        // supportFragmentManager, which is where onCreate finds them after recreation.
        _binding.viewPager.adapter =
            TabPagerAdapter(supportFragmentManager, this.lifecycle)

        // attach needs the adapter already set, hence this order; it creates one tab per page and
        // labels it from tabs[position].heading.
        TabLayoutMediator(
            _binding.tabLayout,
            _binding.viewPager
        ) { tab, position ->
            tab.text = tabs[position].heading
        }.attach()
    }

    /**
     * Pops one fragment back-stack entry, queued rather than immediate, if any exist; otherwise
     * falls back to default back handling.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_video_list)

        ThemeHelper.applyStatusBar(this)

        val toolbar = _binding.toolbarLayout.toolbar
        val textView = _binding.toolbarLayout.textViewHeaderText
        val buttonBack = _binding.toolbarLayout.buttonBack
        ThemeHelper.styleToolbar(toolbar, textView, buttonBack)

        // Must follow setContentView, since styleTabs and setupViewPager both use the binding.
        styleTabs()

        _binding.toolbarLayout.textViewHeaderText.isSelected = true
        _binding.toolbarLayout.buttonBack.setOnClickListener {
            // One tap pops one entry; with nothing to pop the activity finishes.
            if (!supportFragmentManager.popBackStackImmediate()) finish()
        }

        Log.e("VideoData", "type")
        // Extras are read and tabs built on every creation, including recreation.
        run {
            if (!GenericUtils.isNull(intent.getSerializableExtra("course"))) {
                courseParams = intent.getSerializableExtra("course") as CourseParams
                if (intent.hasExtra("isDemo")) {
                    demoMode = intent.getBooleanExtra("isDemo", false)
                } else {
                    // Outside demo mode both extras must be present with these types; a missing
                    // extra is null, and casting null to a non-null type throws.
                    categoryListItem =
                        intent.getSerializableExtra("category") as CategoryListItem
                    subCategoryItem =
                        intent.getSerializableExtra("subcategory") as SubCategoryItem
                }
                _binding.toolbarLayout.textViewHeaderText.text =
                    courseParams?.courseData?.courseName

                if (tabs.size == 1) {
                    _binding.tabLayout.visibility = View.GONE
                }
                // isDemo is checked again to pick the tab set. In demo mode the single tab is the
                // demo page, and category and subcategory stay null.
                if (intent.hasExtra("isDemo")) {
                    demoMode = intent.getBooleanExtra("isDemo", false)
                    val demoLabel = getString(R.string.tab_demo)
                    tabs.add(FeatureEntry(demoLabel, AppConstants.demoVideoFragmentKey))
                } else {
                    // Only a videoCount equal to "0" leaves just the notes tab. Any other value,
                    // or a missing subcategory (null compared with "0" is false), gives lectures
                    // at position 0 and notes at 1.
                    val inProcess = subCategoryItem?.videoCount.equals("0")
                    if (!inProcess) {
                        // A non-blank translated heading from the app config takes precedence;
                        // otherwise the bundled string resource is used. The ?: "" only satisfies
                        // the non-null parameter, because the blank check has already passed.
                        if (GenericUtils.isNotBlank(AppConfigHolder.appConfig?.translationText?.lecturesVideoList)) tabs.add(
                            FeatureEntry(
                                AppConfigHolder.appConfig?.translationText?.lecturesVideoList
                                    ?: "", AppConstants.videoListKey
                            )
                        )
                        else {
                            val lecturesLabel = getString(R.string.tab_lectures)
                            tabs.add(
                                FeatureEntry(
                                    lecturesLabel,
                                    AppConstants.videoListKey
                                )
                            )
                        }
                        if (GenericUtils.isNotBlank(AppConfigHolder.appConfig?.translationText?.pdfNotes))
                            tabs.add(FeatureEntry(AppConfigHolder.appConfig?.translationText?.pdfNotes ?: "", AppConstants.notesListKey))
                        else {
                            val pdfLabel = getString(R.string.tab_notes)
                            tabs.add(FeatureEntry(pdfLabel, AppConstants.notesListKey))
                        }

                    } else {
                        if (GenericUtils.isNotBlank(AppConfigHolder.appConfig?.translationText?.pdfNotes))
                            tabs.add(FeatureEntry(AppConfigHolder.appConfig?.translationText?.pdfNotes ?: "", AppConstants.notesListKey))
                        else {
                            val pdfLabel = getString(R.string.tab_notes)
                            tabs.add(FeatureEntry(pdfLabel, AppConstants.notesListKey))
                        }

                    }
                }
                // Restored VideoListFragment and NotesListFragment pages also get their inputs again
                // here before their views are created.
                for (page in supportFragmentManager.fragments) {
                    if (page is VideoListFragment) page.apply {
                        courseParams = this@VideoListActivity.courseParams; categoryItem = categoryListItem
                        subCategoryItem = this@VideoListActivity.subCategoryItem; isDemo = demoMode
                    } else if (page is NotesListFragment) page.apply {
                        courseParams = this@VideoListActivity.courseParams; categoryItem = categoryListItem
                        subCategoryItem = this@VideoListActivity.subCategoryItem
                    }
                }
                // Called last so the adapter and the visibility check see the finished tabs list.
                setupViewPager()
            }
        }
    }

    /**
     * Inner class, so it reads the activity's tabs and the fields set in onCreate when each page
     * is created, not when the adapter is built.
     */
    inner class TabPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // The demo key and the lectures key build the same VideoListFragment with identical
            // arguments. The notes key gives a NotesListFragment, and any other key falls back to
            // a BlankFragment.
            return if (tabs[position].fragmentName == AppConstants.demoVideoFragmentKey)
                VideoListFragment.newInstance(
                    courseParams, categoryListItem, subCategoryItem, demoMode,"0"
                )
            else if (tabs[position].fragmentName == AppConstants.videoListKey) VideoListFragment.newInstance(
                courseParams, categoryListItem, subCategoryItem, demoMode, "0"
            )
            else if (tabs[position].fragmentName == AppConstants.notesListKey) NotesListFragment.newInstance(
                courseParams, categoryListItem, subCategoryItem
            )
            else BlankFragment.newInstance()
        }
    }
}
