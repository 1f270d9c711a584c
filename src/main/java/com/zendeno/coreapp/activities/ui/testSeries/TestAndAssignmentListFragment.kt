/*
 * Shows a test series screen with a header (title, topic, image and buy button) and two tabs, a
 * test list and assignments, paged by a ViewPager2. The TestParams come in through newInstance and
 * are read back from the arguments in onCreate. onViewCreated then themes the views, fills the
 * header, appends the two tab entries to testDetailsSections and only then attaches the adapter,
 * because the adapter and the tab mediator read that list by position. Each tab fragment gets the
 * same TestParams and purchased value, while the back, share and image taps start other activities
 * or a share chooser.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.bumptech.glide.Glide

import com.bumptech.glide.load.engine.DiskCacheStrategy

import app.categories.FeatureEntry

import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.activities.SplashActivity
import com.zendeno.coreapp.activities.ViewImageActivity
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import dagger.hilt.android.AndroidEntryPoint

import config.AppConfigHolder

import app.di.fragment.BlankFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import analytics.AnalyticsEvents
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.ThemeHelper.ColorFilterMode

import app.databinding.TestUnitBinding

import kotlin.math.abs

@AndroidEntryPoint
class TestAndAssignmentListFragment : Hilt_TestAndAssignmentListFragment() {
    /**
     * Assigned in onCreateView, and every other method reads it, so none of them may run before
     * the view is inflated.
     */
    lateinit var binding: TestUnitBinding
    /**
     * Nullable and read only through safe calls, so when the "test" argument is missing the header
     * texts are simply null.
     */
    var testParameters: TestParams? = null
    var course: CourseItem? = null
    val mViewModel: TestSeriesViewModel by viewModels()
    private var bundleDetailsData: BundleList? = null
    /**
     * The order of entries is the tab order: the adapter's item count is its size, and both the
     * tab labels and the page fragments are picked by the same index.
     */
    val testDetailsSections = ArrayList<FeatureEntry>()
    var bookDetails: BookDetails? = null
    var seminar: SeminarCategoryList? = null
    var isShowProgressDialog: Boolean = true

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?): TestAndAssignmentListFragment {
            // testParameters lives in this field and in the arguments bundle, which onCreate
            // reads back when the fragment is recreated.
            val fragment = TestAndAssignmentListFragment()
            val args = Bundle()
            args.putSerializable("test", testParams)
            fragment.testParameters = testParams
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The nullable cast makes a missing "test" key give null instead of throwing.
            testParameters = it.getSerializable("test") as TestParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(
            inflater,
            AppResources.layout.test_unit,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        binding.buttonBack.setOnClickListener {
            // Comparing with true treats a null testParameters as not coming from a deep link. In
            // the deep-link case SplashActivity is started before the current activity finishes.
            if (testParameters?.isFromDeepLink == true) {
                startActivity(
                    Intent(
                        requireContext(),
                        SplashActivity::class.java
                    )
                )
                requireActivity().finish()
            } else {
                requireActivity().finish()
            }
        }
        // String templates turn null values into the text "null", so the event is still logged
        // when the series item is missing.
        AnalyticsEvents.logTestSeriesView(
            "${testParameters?.testSeriesItem?.testSeriesId}",
            "${testParameters?.testSeriesItem?.title}",
            ZendenoApplication.tinyDB
        )
        // Fills the header before the tabs are built. It needs binding, which onCreateView has
        // already set.
        purchaseTest()

        // A config translation that is not blank takes the place of the built-in string. For
        // example, a config testList of "Quizzes" labels the first tab "Quizzes", and a blank or
        // missing one falls back to tab_test_list.
        if (GenericUtils.isNotBlank(AppConfigHolder.config?.translationText?.testList)) {
            testDetailsSections.add(
                FeatureEntry(
                    AppConfigHolder.config?.translationText?.testList ?: "",
                    AppConstants.testListKey
                )
            )
        } else {
            testDetailsSections.add(
                FeatureEntry(getString(AppResources.string.tab_test_list), AppConstants.testListKey)
            )
        }

        if (GenericUtils.isNotBlank(AppConfigHolder.config?.translationText?.testAssignment)) {
            testDetailsSections.add(
                FeatureEntry(
                    AppConfigHolder.config?.translationText?.testAssignment ?: "",
                    AppConstants.assignmentKey
                )
            )
        } else {
            testDetailsSections.add(
                FeatureEntry(getString(AppResources.string.tab_assignment), AppConstants.assignmentKey)
            )
        }
        // Must come after both entries are added, since getItemCount and the mediator's label
        // callback read testDetailsSections when the adapter is attached.
        setAdapter()
        // The share button is shown only when the series has a share URL that GenericUtils does
        // not treat as blank.
        if (!GenericUtils.isBlank(testParameters?.testSeriesItem?.shareUrl)) {
            binding.buttonShareTestUnit.visibility = View.VISIBLE
        } else {
            binding.buttonShareTestUnit.visibility = View.GONE
        }
        binding.buttonShareTestUnit.setOnClickListener {
            val dialog = MaterialAlertDialogBuilder(requireContext())
            dialog.setView(AppResources.layout.dialog_share_progress)
            dialog.setCancelable(true)
            val alertDialog = dialog.create()
            alertDialog.show()
            // All three lookups are nullable. When the progress bar is not found, a new unattached
            // ProgressBar gets the tint instead, so the color call always has a receiver.
            val rootLayout: ConstraintLayout? = alertDialog.findViewById(AppResources.id.layout_root)
            val tvTitle: AppCompatTextView? = alertDialog.findViewById(AppResources.id.tv_progress_title)
            val progress: ProgressBar? = alertDialog.findViewById(AppResources.id.progress_bar)
            tvTitle?.text = getString(AppResources.string.share_progress_message)

            with(ThemeHelper) {
                (progress ?: ProgressBar(requireContext())).applyColorFilterToProgress(
                    ThemeHelper.secondaryColor,
                    ColorFilterMode.SRC_ATOP
                )
            }

            rootLayout?.setBackgroundColor(ThemeHelper.featureTileColor)
            tvTitle?.setTextColor(ThemeHelper.textFeatureTileColor)

            // Shares the test series link and closes the progress dialog
            CoroutineScope(Dispatchers.Main).launch {
                // The progress dialog is closed before the chooser opens, so it does not stay
                // behind the share sheet.
                alertDialog.dismiss()
                startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_SEND).apply {
                            // When the config URL text is not blank, the message is that text, one
                            // space, then the share URL, for example "prefix" + " " + "url". When
                            // the config text is blank, the message is the share URL alone.
                            type = "text/plain"
                            if (GenericUtils.isNotBlank(AppConfigHolder.config?.translationText?.url)) {
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "${AppConfigHolder.config?.translationText?.url} ${testParameters?.testSeriesItem?.shareUrl}")
                            } else {
                                putExtra(
                                    Intent.EXTRA_TEXT,
                                    "${testParameters?.testSeriesItem?.shareUrl}")
                            }
                        }, "Kuch Bhi 1")
                )
            }
        }
    }

    private fun setAdapter() {

        // Swiping is turned off, so pages change only through tab taps.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = ViewPagerAdapter(childFragmentManager, lifecycle)

        // Each tab's label is the heading at the same index that createFragment uses, which keeps
        // labels and pages paired.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(testDetailsSections[position].heading)
        }.attach()
    }

    private fun purchaseTest() {

        binding.tvTopicName.text = testParameters?.testSeriesItem?.typeTitle

        binding.tvTitle.text = testParameters?.testSeriesItem?.title

        // A real image URL is loaded circle-cropped with DATA disk caching. Without one, the
        // placeholder drawable is loaded from resources instead.
        if (!GenericUtils.isBlank(testParameters?.testSeriesItem?.imageUrl)) {
            testParameters?.testSeriesItem?.imageUrl?.let {
                Glide.with(requireContext()).load(it)
                    .diskCacheStrategy(DiskCacheStrategy.DATA).placeholder(AppResources.drawable.placeholder_image)
                    .error(AppResources.drawable.placeholder_image).circleCrop().into(binding.ivTest)
            }
        } else {
            Glide.with(requireContext())
                .load(AppResources.drawable.placeholder_image).diskCacheStrategy(DiskCacheStrategy.RESOURCE).circleCrop()
                .placeholder(AppResources.drawable.placeholder_image)
                .error(AppResources.drawable.placeholder_image).centerCrop().into(binding.ivTest)
        }
        // The tap opens the full image viewer with the URL and title wrapped in a CourseParams,
        // and it does so even when the URL is null.
        binding.ivTest.setOnClickListener {
            startActivity(
                Intent(
                    requireContext(),
                    ViewImageActivity::class.java
                ).putExtra("course", CourseParams().apply {
                    this.ivUrl = testParameters?.testSeriesItem?.imageUrl
                    this.ivName = testParameters?.testSeriesItem?.title
                })
            )
        }
        // Called on a nullable String, equals returns false for null. Only the exact value "0"
        // shows the buy button; "1" or a missing value hides it.
        if (testParameters?.testSeriesItem?.purchased.equals("0")) {
            binding.buttonBuyNow.visibility = View.VISIBLE
        } else {
            binding.buttonBuyNow.visibility = View.GONE
        }
        binding.buttonBuyNow.setOnClickListener {
            // The dialog is shown on the activity's fragment manager, not this fragment's, and a
            // null isPurchasedFrom is passed as an empty string.
            TestPurchaseDialog.display(
                requireActivity().supportFragmentManager,
                testParameters?.testSeriesItem,
                testParameters?.isPurchasedFrom ?: "")
        }
    }

    inner class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Follows testDetailsSections, so it is 2 once onViewCreated has added both entries.
         */
        override fun getItemCount(): Int = testDetailsSections.size

        override fun createFragment(position: Int): Fragment {
            // Pages are chosen by the entry's key rather than its position. An unknown key gives a
            // BlankFragment, and both known pages receive the purchased value as passed.
            return when (testDetailsSections[position].fragmentName) {
                AppConstants.testListKey -> TestListFragment.newInstance(
                    testParameters,
                    testParameters?.testSeriesItem?.purchased
                )

                AppConstants.assignmentKey -> TestAssignmentFragment.newInstance(
                    testParameters,
                    testParameters?.testSeriesItem?.purchased
                )

                else -> BlankFragment.newInstance()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        val activityBinding = binding
        with(ThemeHelper) {
            activityBinding.buttonBack.applyColorFilterToImage(
                primaryColor,
                ColorFilterMode.SRC_ATOP
            )
            activityBinding.buttonShareTestUnit.backgroundTintList = ColorStateList.valueOf(
                primaryColor
            )
            // verticalOffset is 0 when the bar is expanded and grows negative as it collapses.
            // With totalScrollRange 300, an offset of -300 counts as fully collapsed, which styles
            // the toolbar and shows the title, but only when a title exists. Any other offset
            // clears the header text, makes the toolbar transparent and tints the back icon again.
            activityBinding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
                when {
                    abs(verticalOffset) == appBarLayout.totalScrollRange -> {
                        testParameters?.testSeriesItem?.title?.let {
                            activityBinding.toolbar.styleToolbar(
                                activityBinding.textViewHeaderText,
                                activityBinding.buttonBack
                            )
                            activityBinding.textViewHeaderText.text = it
                        }
                    }

                    // The expanded branch and the partly collapsed branch below do the same thing,
                    // so only the fully collapsed state shows the header title.
                    verticalOffset == 0 -> {
                        if (testParameters?.testSeriesItem?.title != null) {
                            activityBinding.textViewHeaderText.text = ""
                        }
                        activityBinding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                        activityBinding.buttonBack.applyColorFilterToImage(
                            ThemeHelper.primaryColor,
                            ColorFilterMode.SRC_ATOP
                        )
                    }

                    else -> {
                        if (testParameters?.testSeriesItem?.title != null) {
                            activityBinding.textViewHeaderText.text = ""
                        }
                        activityBinding.toolbar.setBackgroundColor(Color.TRANSPARENT)
                        activityBinding.buttonBack.applyColorFilterToImage(
                            ThemeHelper.primaryColor,
                            ColorFilterMode.SRC_ATOP
                        )
                    }
                }
            }
        }
        // Runs after the offset listener is registered, and it sets the base colors that the
        // listener's transparent toolbar sits over.
        applyThemeElements()
    }

    private fun applyThemeElements() {
        with(ThemeHelper) {
            binding.mainCoordinateLayout.setBackgroundColor(backgroundColor)
            binding.appBarLayout.setBackgroundColor(backgroundColor)
            binding.ivAssignment.applyColorFilterToImage(primaryColor, ColorFilterMode.SRC_ATOP)
            binding.ivLanguage.applyColorFilterToImage(primaryColor, ColorFilterMode.SRC_ATOP)
            binding.nestedScrollView.setBackgroundColor(backgroundColor)
            binding.tabLayout.setBackgroundColor(tabBarColor)
            binding.tabLayout.setSelectedTabIndicatorColor(tabBarTextColor)
            // When a tab is selected, the text colors are set for the whole layout: unselected
            // color for normal tabs and tabBarTextColor for the selected one. When a tab is
            // unselected, its own label is then set to gray directly.
            binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    binding.tabLayout.setTabTextColors(unselectedTabBarTextColor, tabBarTextColor)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        // The safe cast skips tabs whose view has no TextView with that id.
                        val textView = (it.view.findViewById<View>(android.R.id.text1) as? TextView)
                        textView?.setTextColor(Color.GRAY)
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
            binding.tvTitle.setTextColor(primaryColor)
            binding.tvTopicName.setTextColor(primaryColor)
            binding.tvLangauge.setTextColor(primaryColor)
            binding.buttonBuyNow.styleFilledButton()
        }
    }
}
