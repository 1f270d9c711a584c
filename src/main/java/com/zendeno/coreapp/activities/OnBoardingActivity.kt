/*
 * Runs a swipeable onboarding walkthrough whose pages come from the onboarding list in
 * AppConfigHolder.config. The inner adapter reads that list on every call, both to size the pager
 * and to build one OnBoardingFragment per entry. onCreate wires the adapter, dot indicator, scale
 * transformer, a page callback and the button listeners, and the callback decides which buttons
 * show on each page. Get started and Skip make the same navigateOnStart call, so both lead to the
 * same result.
 */
package com.zendeno.coreapp.activities

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import config.AppConfigHolder
import com.zendeno.coreapp.R
import app.databinding.OnboardingBinding
import onboarding.OnBoardingFragment
import app.ui.pager.ScalePageTransformer
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingActivity : Hilt_OnBoardingActivity() {

    /**
     * Assigned first thing in onCreate; every method here reads it, so none may run before that.
     */
    lateinit var binding: OnboardingBinding

    // -------------------------
    // CLICK LISTENER FUNCTIONS
    // -------------------------
    private fun goToNextPage(activity: OnBoardingActivity, view: View) {
        // Changing the page fires onPageSelected, which redraws the button set for the new
        // position.
        activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.currentItem + 1)
    }
    private fun goToPreviousPage(activity: OnBoardingActivity, view: View) {
        activity.binding.viewPager.setCurrentItem(activity.binding.viewPager.currentItem - 1)
    }

    private fun onGetStartedClick(activity: OnBoardingActivity, view: View) {
        // Builds a fresh TinyDB on the application context for each click and passes true, exactly
        // as Skip does.
        GenericUtils.navigateOnStart(TinyDB(activity.applicationContext), activity, true)
    }

    private fun onSkipClick(activity: OnBoardingActivity, view: View) {
        GenericUtils.navigateOnStart(TinyDB(activity.applicationContext), activity, true)
    }

    // -------------------------
    // APPLY THEME THROUGH HELPER
    // -------------------------
    private fun applyThemeColors() {
        binding.indicator.setSelectedDotColor(ThemeHelper.primaryColor)
        ThemeHelper.styleFilledButton(binding.buttonGetStarted)

        binding.buttonSkip.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)
        binding.buttonNext.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)
        binding.buttonPrevious.backgroundTintList = ColorStateList.valueOf(ThemeHelper.primaryColor)
    }

    // Adapter
    inner class OnBoardingPagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            // Zero when the config or its onboarding list is null, which leaves the pager empty;
            // with three entries the pages are 0 to 2.
            return AppConfigHolder.config?.onboarding?.size ?: 0
        }

        override fun createFragment(position: Int): Fragment {
            // The config is read again here rather than cached, so a position is only valid while
            // the list still has the size getItemCount reported.
            val onBoardingData = AppConfigHolder.config?.onboarding?.get(position)
            return OnBoardingFragment.newInstance(onBoardingData)
        }
    }

    // Called when the Activity is first created
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_on_boarding,
        )

        // Apply theme
        ThemeHelper.applyStatusBar(this)

        // Adapter
        val adapter = OnBoardingPagerAdapter(this)
        binding.viewPager.adapter = adapter
        // Keeps up to five pages on each side of the current one alive, so nearby onboarding
        // fragments are not rebuilt while paging.
        binding.viewPager.offscreenPageLimit = 5
        binding.indicator.attachToPager(binding.viewPager)

        // Apply theme colors
        applyThemeColors()

        // Apply page transformer
        binding.viewPager.setPageTransformer(ScalePageTransformer())

        // Page change listener to show/hide buttons
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                val totalSize = AppConfigHolder.config?.onboarding?.size
                // With four entries lastPosition is 3; a null config gives -1, which no page
                // position matches, so the last-page branch is then never taken.
                val lastPosition = if (totalSize != null) totalSize - 1 else -1

                // A one-entry list makes page 0 the last page, so only Get started shows and
                // Previous stays hidden.
                if (position == lastPosition) {
                    binding.buttonNext.visibility = View.GONE
                    binding.buttonPrevious.visibility = View.GONE
                    binding.buttonSkip.visibility = View.GONE
                    binding.buttonGetStarted.visibility = View.VISIBLE
                    // Restyles the button each time it is revealed, on top of the styling done in
                    // applyThemeColors.
                    ThemeHelper.styleFilledButton(binding.buttonGetStarted)
                    binding.indicator.visibility = View.GONE

                } else {
                    binding.buttonNext.visibility = View.VISIBLE
                    binding.buttonSkip.visibility = View.VISIBLE
                    binding.buttonGetStarted.visibility = View.GONE
                    binding.indicator.visibility = View.VISIBLE

                    // On the first page Previous is hidden while Next and Skip stay visible; from
                    // page 1 onward all three show.
                    if (position == 0)
                    {
                        binding.buttonPrevious.visibility = View.GONE
                    } else {
                        binding.buttonPrevious.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Bind click listeners
        binding.buttonNext.setOnClickListener { view: View -> this.goToNextPage(this, view) }
        binding.buttonPrevious.setOnClickListener { view: View -> this.goToPreviousPage(this, view) }
        binding.buttonGetStarted.setOnClickListener { view: View -> this.onGetStartedClick(this, view) }
        binding.buttonSkip.setOnClickListener { view: View -> this.onSkipClick(this, view) }

        // Set initial visibility state of buttons
        binding.buttonPrevious.visibility = View.GONE
    }
}
