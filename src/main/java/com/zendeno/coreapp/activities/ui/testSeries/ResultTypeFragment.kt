/*
 * Builds a tabbed result screen. onViewCreated fills resultSections with one heading and key per
 * tab. A FragmentStateAdapter turns each key into a child fragment, and TabLayoutMediator labels
 * each tab from the same list, so list order is tab order. The TestParams given to newInstance is
 * stored in the arguments under "test", read back in onCreateView and handed unchanged to each
 * child fragment. Swiping is switched off, so pages change only through the tab strip.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import analytics.AppConstants
import analytics.ThemeHelper
import app.categories.FeatureEntry
import app.databinding.TabbedPagerBinding
import app.di.fragment.BlankFragment
import base.BaseFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * The result of a submitted test, in tabs chosen by key: the overall analysis
 * (AnalysisResultFragment) and the analysis per module (ModuleAnalysisResultFragment), both for the
 * attempt that the params' test token names.
 */
@AndroidEntryPoint
class ResultTypeFragment : BaseFragment() {

    private lateinit var binding: TabbedPagerBinding
    private var testParams: TestParams? = null
    /**
     * Shared by the adapter and the mediator, which both index it by page position, so it must not
     * change while the pager is showing.
     */
    private val resultSections = ArrayList<FeatureEntry>()

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?) = ResultTypeFragment().apply {
            // The field assignment below only lasts until onCreateView replaces it with the
            // arguments copy; the arguments are what survive recreation by the system.
            arguments = bundleOf("test" to testParams)
            this.testParams = testParams
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        testParams = arguments?.get("test") as? TestParams
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_result_analysis, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.container.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.toolbarLayout.textViewHeaderText.text = testParams?.testItem?.testName
        binding.toolbarLayout.buttonBack.setImageResource(commonui.R.drawable.ic_back)
        binding.toolbarLayout.buttonBack.setOnClickListener { requireActivity().finish() }
        // onViewCreated runs again whenever the view is rebuilt from the back stack, so the list
        // is emptied first and the tabs are not added twice.
        resultSections.clear()
        resultSections.add(FeatureEntry(getString(R.string.tab_analysis), AppConstants.analysisKey))
        resultSections.add(FeatureEntry(getString(R.string.tab_module_analysis), AppConstants.moduleAnalysisKey2))
        binding.tabLayout.setBackgroundColor(ThemeHelper.tabBarColor)
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.tabBarTextColor)
        binding.tabLayout.setTabTextColors(ThemeHelper.unselectedTabBarTextColor, ThemeHelper.tabBarTextColor)
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount(): Int = resultSections.size

            // Pages are chosen by key, not by position; a key with no branch here gets a
            // BlankFragment.
            override fun createFragment(position: Int): Fragment = when (resultSections[position].fragmentName) {
                AppConstants.analysisKey -> AnalysisResultFragment.newInstance(testParams)
                AppConstants.moduleAnalysisKey2 -> ModuleAnalysisResultFragment.newInstance(testParams)
                else -> BlankFragment.newInstance()
            }
        }
        // attach needs the adapter already set on the ViewPager2 and throws otherwise, which is
        // why it comes last.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = resultSections[position].heading
        }.attach()
    }
}
