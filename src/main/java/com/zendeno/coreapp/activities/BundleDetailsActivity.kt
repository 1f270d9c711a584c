/*
 * Takes the bundle out of the intent extra and fills the toolbar. With no bundle it shows a
 * message. Otherwise it builds a list of title and fragment-factory pairs, and that list drives
 * the pager adapter and the tab labels. The adapter's page count, its fragments and the mediator's
 * titles all index into the same tabs list. So the order in which entries are added is the order
 * of the tabs.
 */
package com.zendeno.coreapp.activities

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.databinding.TabbedPagerBinding2
import base.BaseActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.bundle.BundleCoursesFragment
import com.zendeno.coreapp.activities.ui.bundle.BundleDescriptionFragment
import com.zendeno.coreapp.activities.ui.bundle.BundleEBooksFragment
import com.zendeno.coreapp.activities.ui.bundle.BundleTestSeriesFragment
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * A bundle (combo pack) from the "course" extra (CourseParams.bundleData): its description, then
 * one tab for each kind of item it holds (courses, e-books, test series). Each tab has buy and
 * share.
 */
@AndroidEntryPoint
class BundleDetailsActivity : BaseActivity() {
    /**
     * Set in onCreate before any view is touched.
     */
    lateinit var binding: TabbedPagerBinding2
    /**
     * Each entry is a tab title and a factory that builds that tab's fragment from the bundle. It
     * is filled once in onCreate, before the adapter that reads its size is attached.
     */
    private val tabs = ArrayList<Pair<String, (BundleList?) -> Fragment>>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bundle_details)
        ThemeHelper.applyStatusBar(this)
        // The safe cast gives null when the extra is missing or of another type, and so does a
        // CourseParams without bundleData; both lead to the message branch below.
        val bundle = (intent.getSerializableExtra("course") as? CourseParams)?.bundleData
        ThemeHelper.styleToolbar(binding.toolbarLayout.toolbar, binding.toolbarLayout.textViewHeaderText, binding.toolbarLayout.buttonBack)
        binding.toolbarLayout.textViewHeaderText.text = bundle?.bundleName ?: ""
        binding.toolbarLayout.buttonBack.setOnClickListener { finish() }
        // Nothing is loaded here, because the whole bundle arrives in the extra, so the progress
        // bar is hidden at once.
        binding.progressBar.visibility = View.GONE
        if (bundle == null) {
            binding.viewPager.visibility = View.GONE
            binding.textViewMessage.visibility = View.VISIBLE
            binding.textViewMessage.text = getString(R.string.no_data_message)
            // Returning early skips the adapter and the mediator, so the tabs list stays empty and
            // no pages exist.
            return
        }
        // The description always; the other tabs only when the bundle holds such items.
        tabs.add(getString(R.string.bundle_tab_description) to { b -> BundleDescriptionFragment.newInstance(b) })
        // Example: a bundle with courses and test series but no e-books gets three tabs,
        // description at position 0, courses at 1 and test series at 2.
        if (!GenericUtils.isEmptyCollection(bundle.courses)) tabs.add(getString(R.string.courses) to { b -> BundleCoursesFragment.newInstance(b) })
        if (!GenericUtils.isEmptyCollection(bundle.ebooks)) tabs.add(getString(R.string.ebooks) to { b -> BundleEBooksFragment.newInstance(b) })
        if (!GenericUtils.isEmptyCollection(bundle.testList)) tabs.add(getString(R.string.test_series) to { b -> BundleTestSeriesFragment.newInstance(b) })
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabs.size
            // Every page gets a new fragment from its factory, always with the same non-null
            // bundle captured from onCreate.
            override fun createFragment(position: Int) = tabs[position].second(bundle)
        }
        // Attached after the adapter is set, and it labels each tab from the same list position
        // that createFragment uses.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position -> tab.text = tabs[position].first }.attach()
    }
}
