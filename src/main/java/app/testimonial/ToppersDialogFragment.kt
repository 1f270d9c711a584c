/*
 * Shows one topper as a full-screen dialog with a toolbar and tabs, each tab backed by a child
 * fragment. show() builds the dialog and stores the TopperParams in its arguments, and onCreate
 * reads them back into topperParams. onViewCreated styles the views, fills tabs and then calls
 * setAdapter. The pager adapter and the tab mediator both index into tabs, so the list must be
 * filled before setAdapter runs. A details tab is always added, and a call tab joins it unless the
 * topper's call price is "0".
 */
package app.testimonial

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import analytics.AppConstants
import analytics.ThemeHelper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.categories.FeatureEntry
import app.databinding.TabbedPagerBinding3
import app.di.fragment.BlankFragment
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.AppResources.StringRes
import com.zendeno.coreapp.AppResources.StyleRes
import com.zendeno.coreapp.data.remote.model.topperStudent.TopperParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import commonui.R

@AndroidEntryPoint
class ToppersDialogFragment(var topperParams: TopperParams? = null) : DialogFragment() {
    lateinit var layoutAboutBinding: TabbedPagerBinding3
    var isShowProgressDialog = true

    companion object {
        const val TAG = "WebView"

        /**
         * Creates the dialog with the given params, also kept in its arguments for a recreated
         * dialog, and shows it under TAG. The returned instance is already showing.
         */
        fun show(fragmentManager: FragmentManager, topperParams: TopperParams?): ToppersDialogFragment {
            return ToppersDialogFragment(topperParams).also {
                it.arguments = Bundle().apply { putSerializable("topperParams", topperParams) }
                it.show(fragmentManager, TAG)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This replaces any value passed to the constructor. If the instance was built without
        // arguments, topperParams becomes null here.
        topperParams = arguments?.getSerializable("topperParams") as TopperParams?
        setStyle(
            STYLE_NORMAL,
            StyleRes.dialogStyle
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // setupViews and setAdapter use this binding, so they can only run after this point.
        layoutAboutBinding = DataBindingUtil.inflate(inflater, LayoutIds.tabbedPager, container, false)
        return layoutAboutBinding.root
    }

    override fun onStart() {
        super.onStart()
        // -1 is MATCH_PARENT for both width and height. It is set in onStart because the dialog's
        // window exists by then.
        dialog?.window?.setLayout(-1, -1)
        dialog?.window?.setWindowAnimations(StyleRes.windowAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ThemeHelper.styleDialog(requireDialog())
        ThemeHelper.styleToolbar(
            layoutAboutBinding.commonToolbar.toolbar,
            layoutAboutBinding.commonToolbar.textViewHeaderText,
            layoutAboutBinding.commonToolbar.buttonBack
        )

        setupViews()

        // The call tab is only offered when calling the topper is not free
        if (!topperParams?.topperData?.callPrice.equals("0", ignoreCase = true)) {
            // This branch is also taken when callPrice or topperParams is null, because a null
            // receiver never equals "0". For example, "0" gives one tab, while "150" or null gives
            // two.
            tabs.add(
                FeatureEntry(
                    getString(StringRes.tab_topper_details),
                    AppConstants.toppersDetailsKey
                )
            )
            tabs.add(
                FeatureEntry(
                    getString(StringRes.tab_topper_call),
                    AppConstants.topperCallPath
                )
            )
        } else {
            tabs.add(
                FeatureEntry(
                    getString(StringRes.tab_topper_details),
                    AppConstants.toppersDetailsKey
                )
            )
        }

        setAdapter()
    }

    /**
     * A tab's position in this list is both its page index in the pager and its title index in the
     * mediator.
     */
    val tabs = ArrayList<FeatureEntry>()

    private fun setupViews() {
        layoutAboutBinding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        layoutAboutBinding.tabLayout.setBackgroundColor(ThemeHelper.tabBarColor)

        layoutAboutBinding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.tabBarTextColor)
        // Selecting a tab resets the text colours for the whole layout. Unselecting a tab sets its
        // own text view to grey, but only if that view is a TextView.
        layoutAboutBinding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                layoutAboutBinding.tabLayout.setTabTextColors(
                    ThemeHelper.unselectedTabBarTextColor,
                    ThemeHelper.tabBarTextColor
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.view?.findViewById<View>(android.R.id.text1)?.run {
                    this as? TextView
                }?.setTextColor(Color.GRAY)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        layoutAboutBinding.commonToolbar.buttonBack.setImageResource(R.drawable.ic_back)
        // Back only dismisses the dialog and does not touch the host screen.
        layoutAboutBinding.commonToolbar.buttonBack.setOnClickListener { dialog?.dismiss() }
        layoutAboutBinding.commonToolbar.textViewHeaderText.text = topperParams?.topperData?.name
    }

    private fun setAdapter() {
        // The pages use the child fragment manager and this fragment's lifecycle, so they live and
        // die with the dialog.
        layoutAboutBinding.viewPager.adapter = TabsPagerAdapter(childFragmentManager, lifecycle)
        // attach() links the tab strip to the pager and names each tab from its entry's heading.
        TabLayoutMediator(layoutAboutBinding.tabLayout, layoutAboutBinding.viewPager) { tab, position ->
            tab.text = tabs[position].heading
        }.attach()
    }

    inner class TabsPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        /**
         * The page count always matches the number of entries in tabs.
         */
        override fun getItemCount(): Int = tabs.size
        override fun createFragment(position: Int): Fragment {
            // The fragment is chosen by the entry's key, and any key not matched here gives a
            // BlankFragment.
            return when (tabs[position].fragmentName) {

                AppConstants.toppersDetailsKey -> ToppersDetailsFragment.newInstance(topperParams)
                AppConstants.topperCallPath -> TopperCallScheduleFragment.newInstance(topperParams)
                else -> BlankFragment.newInstance()
            }
        }
    }
}
