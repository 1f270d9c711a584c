/*
 * Shows a two-tab screen, login and register, over a pager that cannot be swiped, plus links to
 * the terms of use and privacy policy. onCreate fills tabs with one FeatureEntry per tab and only
 * then calls setupTabs. This order matters because the adapter sizes itself from tabs and the
 * TabLayoutMediator titles each tab through configureTab from the same list. The adapter picks
 * each page's fragment by comparing the entry's fragmentName with the AppConstants paths. Back
 * closes this activity together with those beneath it in the task.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.injection2.LoginFragment
import auth.SignUpFragment
import com.zendeno.coreapp.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.di.fragment.BlankFragment
import app.di.fragment.Navigator
import app.databinding.LoginTabsBinding
import app.categories.FeatureEntry
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OtpActivity : Hilt_OtpActivity() {

    /**
     * Filled in onCreate, on recreation too; the adapter reports its size as its item count.
     */
    val tabs = ArrayList<FeatureEntry>()
    /**
     * Set at the start of onCreate; applyTextColors, setupTabs and bindClickListeners all read it,
     * so they must run after that.
     */
    lateinit var _binding: LoginTabsBinding


    private fun openTermsOfUse(activity: OtpActivity, view: View) {
        // Both links open through Navigator on the support fragment manager, passing a numeric
        // code and a localized title.
        Navigator.show(activity.supportFragmentManager, 3, activity.getString(
            R.string.txt_terms_of_use
        ))
    }

    private fun openPrivacyPolicy(activity: OtpActivity, view: View) {
        Navigator.show(activity.supportFragmentManager, 1, activity.getString(
            R.string.txt_privacy_policy
        ))
    }


    private fun applyTextColors() {
        _binding.loginConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        _binding.welcomeText.setTextColor(ThemeHelper.primaryColor)
        _binding.signUpTermsLayout.textViewPrivacy.setTextColor(ThemeHelper.secondaryColor)
        _binding.signUpTermsLayout.textViewTerms.setTextColor(ThemeHelper.secondaryColor)
        _binding.signUpTermsLayout.textViewSignUpTerms.setTextColor(ThemeHelper.textColor)
        _binding.signUpTermsLayout.textViewAnd.setTextColor(ThemeHelper.textColor)
    }

    private fun bindClickListeners() {
        val activity = this
        _binding.signUpTermsLayout.textViewTerms.setOnClickListener { view: View ->
            this.openTermsOfUse(activity, view)
        }
        _binding.signUpTermsLayout.textViewPrivacy.setOnClickListener { view: View ->
            this.openPrivacyPolicy(activity, view)
        }
    }

    private fun configureTab(activity: OtpActivity, tab: TabLayout.Tab, position: Int)
    {
        // The mediator calls this for positions 0 to tabs.size - 1, since the adapter's count is
        // tabs.size, so the index stays in range.
        val tabDetail = activity.tabs[position]
        tab.setText(tabDetail.heading)
    }

    private fun setupTabs() {
        // Null if the layout holds no tab yet; the mediator only creates tabs when it is attached
        // at the end of this method.
        val tab = _binding.tabLayout.getTabAt(0)
        if (tab != null) {
            tab.select()
        }

        _binding.tabLayout.setBackground(
            ContextCompat.getDrawable(
                this,
                R.drawable.bg_tab_layout,
            ),
        )
        _binding.tabLayout.setTabTextColors(
            ContextCompat.getColorStateList(
                this,
                R.color.tab_text_color,
            ),
        )

        // Added before the mediator attaches, so selections it makes while filling the tabs also
        // get the primary-color background; unselected tabs return to the plain drawable.
        _binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    val v = tab.view
                    v.background =
                        GenericUtils.createSelectorDrawable(ThemeHelper.primaryColor)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    val v = tab.view
                    v.background = ContextCompat.getDrawable(
                        this@OtpActivity,
                        R.drawable.bg_tab_unselected,
                    )
                }

                // Reselecting keeps the selected background already set.
                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            },
        )

        // Pages change only through tab taps, never by swiping.
        _binding.viewPager.setUserInputEnabled(false)
        _binding.viewPager.adapter = OtpPagerAdapter(
            this@OtpActivity.supportFragmentManager,
            lifecycle,
        )
        val activity = this
        // Links tab and page positions one to one and names each tab through configureTab.
        TabLayoutMediator(
            _binding.tabLayout,
            _binding.viewPager,
            { tab: TabLayout.Tab, position: Int ->
                this.configureTab(activity, tab, position)
            },
        ).attach()


    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finishAffinity also closes the activities below this one in the task that share its
        // affinity, so back leaves this stack instead of returning to an earlier screen.
        finishAffinity()
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_otp,
        )
        ThemeHelper.applyStatusBar(this)

        applyTextColors()

        window.setSoftInputMode(7)
        // Entry order is tab order: login at index 0, register at index 1.
        tabs.add(
            FeatureEntry(
                getString(
                    R.string.tab_login,
                ),
                AppConstants.loginPath,
            ),
        )
        tabs.add(
            FeatureEntry(
                getString(
                    R.string.tab_register,
                ),
                AppConstants.registerPath,
            ),
        )
        // Must follow both adds, because the adapter and mediator read tabs when they are set up.
        setupTabs()
        bindClickListeners()
    }

    inner class OtpPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            val tabDetail = tabs[position].fragmentName
            // A fragmentName that matches neither path gets a BlankFragment.
            if (tabDetail == AppConstants.loginPath) {
                return LoginFragment.newInstance()
            } else if (tabDetail == AppConstants.registerPath) {
                return SignUpFragment.newInstance()
            }


            return BlankFragment.newInstance()
        }
    }
}
