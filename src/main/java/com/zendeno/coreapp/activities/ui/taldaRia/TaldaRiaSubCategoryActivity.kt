/*
 * Shows a tabbed screen of PDF note pages for a course category, built from ViewPager2 and
 * TabLayout. onCreate themes the window and tabs, reads the course and category from intent
 * extras, keeps the category's sub-categories and derives tabTitles from them. Only then does it
 * build the pager. tabTitles is shared state: it sets the page count and the tab labels, so it
 * must be final before setupViewPager runs.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabbedCoordinatorBinding
import app.di.fragment.BlankFragment
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The Hilt annotation lets this activity receive injected dependencies.
 */
@AndroidEntryPoint
class TaldaRiaSubCategoryActivity : Hilt_TaldaRiaSubCategoryActivity() {

    /**
     * Assigned first in onCreate, and every helper method reads it.
     */
    lateinit var binding: TabbedCoordinatorBinding

    private var course: CourseItem? = null
    private var category: CategoryListItem? = null
    /**
     * Passed unchanged to the subject page's fragment when that page is created.
     */
    var subCategory: SubCategoryItem? = null

    var prefs: TinyDB? = null
    /**
     * Starts empty and is replaced only when the category has sub-categories. It drives both the
     * topic tab's presence and the topic fragment's data.
     */
    var subCategories: List<SubCategoryItem> = ArrayList()
    /**
     * A single-entry placeholder that onCreate replaces before the pager reads it.
     */
    var tabTitles: Array<String> = arrayOf("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated through data binding, which gives typed access to the toolbar,
        // tabs and pager.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_pdf_sub_category)
        prefs = TinyDB(this)
        ThemeHelper.applyStatusBar(this)
        ThemeHelper.styleToolbar(
            binding.toolbarLayout.toolbar,
            binding.toolbarLayout.textViewHeaderText,
            binding.toolbarLayout.buttonBack
        )

        // Tab styling does not depend on the extras, so it runs before they are read.
        setupTabs()

        // Each extra is cast to a non-null type, so an absent extra throws here.
        course = intent.getSerializableExtra("course") as CourseItem
        category = intent.getSerializableExtra("category") as CategoryListItem

        if (!GenericUtils.isEmptyCollection(category?.subCategory))
            // The sub-category list is cast to ArrayList before it is stored.
            subCategories = category?.subCategory as ArrayList<SubCategoryItem>

        // The topic tab is only offered when the category has sub-categories
        tabTitles = if (!GenericUtils.isEmptyCollection(subCategories)) {
            // Two titles give two pages: subject notes at position 0 and topic notes at position
            // 1.
            arrayOf(
                "Subject PDF Notes",
                "Topic PDF Notes"
            )
        } else {
            // With one title the pager has one page, so the topic fragment at position 1 is never
            // created.
            arrayOf(
                "Subject PDF Notes"
            )
        }
        // Must run after tabTitles is set, because the adapter's count and the mediator's labels
        // both read it.
        setupViewPager()

        // The header text comes from the TinyDB key "item Name", not from the intent extras.
        binding.toolbarLayout.textViewHeaderText.text = prefs?.getString("item Name")
        binding.toolbarLayout.buttonBack.setOnClickListener { finish() }
    }

    private fun setupTabs() {
        binding.coordinatorLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.tabLayout.setBackgroundColor(ThemeHelper.tabBarColor)
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.tabBarTextColor)

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Reapplies the unselected and selected text colors to the whole tab layout whenever a
            // tab is selected.
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(
                    ThemeHelper.unselectedTabBarTextColor,
                    ThemeHelper.tabBarTextColor
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // The safe cast leaves the color unchanged when the tab view has no TextView
                    // with this id.
                    val textView = it.view.findViewById<View>(android.R.id.text1) as? TextView
                    textView?.setTextColor(Color.GRAY)
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }


    private fun setupViewPager() {
        // The adapter uses the activity's fragment manager and lifecycle, so the pages follow the
        // activity's lifecycle.
        binding.viewPager.adapter = SubCategoryPagerAdapter(supportFragmentManager, lifecycle)
        // Each tab takes its label from tabTitles at the same index as its page.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }

    private inner class SubCategoryPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * Position 0 is the subject page and position 1 is the topic page. Any other position
         * yields a BlankFragment.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    SubjectPdfFragment.newInstance(course, category, subCategory)
                }
                1 -> {
                    TaldaRiaFragment.newInstance(course, category, subCategories)
                }
                else -> {
                    BlankFragment.newInstance()
                }
            }
        }

        /**
         * The page count equals the number of tab titles, either 1 or 2 after onCreate.
         */
        override fun getItemCount(): Int = tabTitles.size
    }
}
