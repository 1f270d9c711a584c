/*
 * Hosts a teacher's page: the toolbar shows the teacher's name and a back button, and a ViewPager2
 * below holds up to two tabs, teacher details and teacher courses. onViewCreated rebuilds the tabs
 * list from the remote config flags and titles, then setAdapter connects the pager and the
 * TabLayout. The adapter reads tabs by position and hands courseParams to each child fragment.
 * courseParams comes from the arguments bundle under "course", which newInstance fills in.
 */
package app.course

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import analytics.AppConstants
import analytics.GenericUtils
import analytics.ThemeHelper
import app.categories.FeatureEntry
import app.databinding.MainTabsBinding2
import app.di.fragment.BlankFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import config.AppConfigHolder
import java.util.ArrayList
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a teacher's details and courses in tabs.
 */
@AndroidEntryPoint
class CourseTabsFragment : HiltFragmentBase4() {

    lateinit var binding: MainTabsBinding2
    /**
     * Read by the adapter's createFragment and passed unchanged to whichever child fragment a tab
     * needs.
     */
    var courseParams: CourseParams? = null


    /**
     * An index here equals the tab and page position. The list must be filled before setAdapter,
     * because the adapter's item count and the tab titles both come from it.
     */
    val tabs: ArrayList<FeatureEntry> = ArrayList()


    /**
     * Set adapter for viewpager
     */
    private fun setAdapter() {
        // Swiping is turned off, so pages change only when a tab is selected through the mediator.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = TabsPagerAdapter(childFragmentManager, lifecycle)
        // attach has to come after the adapter is set, since TabLayoutMediator throws when the
        // ViewPager2 has no adapter. It then calls configureTab once for each position from 0
        // until tabs.size.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            configureTab(tab, position)
        }.attach()
    }

    /**
     * Configure Tab : Set Tab Title
     *
     * @param tab
     * @param position
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = tabs[position].heading
    }

    /**
     * When the fragment has no activity, activity is null and the call does nothing.
     */
    private fun navigateBack(view: View?) {
        activity?.apply {
            // If a back-stack entry exists, one pop is queued. If nothing can pop, the activity
            // finishes.
            if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
            else finish()
        } ?: return
    }

    private fun applyThemeElements() {
        // Background Color
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)

        // Tab Layout Background
        binding.tabLayout.setBackgroundColor(ThemeHelper.tabBarColor)

        // Primary Color
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.tabBarTextColor)

        // Selecting any tab resets the text colors for the whole layout, unselected and selected.
        // Unselecting then forces that tab's own text to gray, and reselecting changes nothing.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(
                    ThemeHelper.unselectedTabBarTextColor, ThemeHelper.tabBarTextColor
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Unselected tab
                (tab?.view?.findViewById<View>(android.R.id.text1) as? TextView)?.setTextColor(
                    Color.GRAY
                )
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing "course" entry leaves courseParams null, so both child fragments receive
            // null.
            courseParams = it.getSerializable("course") as CourseParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, AppResources.LayoutIds.fragment_teacher_course, container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        ThemeHelper.styleToolbar(
            binding.toolbarLayout.toolbar,
            binding.toolbarLayout.textViewHeaderText,
            binding.toolbarLayout.buttonBack
        )

        applyThemeElements()


        // A null name gives an empty header, because TextView treats null text as empty.
        val teacherName = courseParams?.teacherList?.nameText
        binding.toolbarLayout.textViewHeaderText.text = teacherName

        binding.toolbarLayout.buttonBack.setOnClickListener { navigateBack(it) }

        // onViewCreated can run again for a new view of the same fragment instance, so clearing
        // first keeps tabs from being added twice.
        tabs.clear()
        // Comparing with true treats a missing config or flag as off, which leaves that tab out.
        if (AppConfigHolder.config?.uiTabControl?.isTeacherDetailsTab == true) {
            if (GenericUtils.isNotBlank(AppConfigHolder.config?.translationText?.isTeacherDetails)) {
                // The configured title is used when it is not blank, otherwise the string
                // resource. For example, with both flags on and only a courses title configured,
                // tabs becomes [default details title, configured courses title] at positions 0
                // and 1.
                tabs.add(
                    FeatureEntry(
                        AppConfigHolder.config?.translationText?.isTeacherDetails ?: "",
                        AppConstants.teacherDetailsKey
                    )
                )
            } else {
                val defaultTitle = getString(AppResources.StringRes.tab_teacher_detail)
                tabs.add(FeatureEntry(defaultTitle, AppConstants.teacherDetailsKey))

            }
        }
        if (AppConfigHolder.config?.uiTabControl?.isTeacherCoursesTab == true) {
            if (GenericUtils.isNotBlank(AppConfigHolder.config?.translationText?.isTeacherCourses)) {
                tabs.add(
                    FeatureEntry(
                        AppConfigHolder.config?.translationText?.isTeacherCourses ?: "",
                        AppConstants.courseName
                    )
                )
            } else {
                val defaultTitle = getString(AppResources.StringRes.tab_course)
                tabs.add(FeatureEntry(defaultTitle, AppConstants.courseName))
            }
        }
        // Must follow the tab list so the adapter sees its final size.
        setAdapter()

    }

    /**
     * Declared inner so it can read tabs and courseParams from the enclosing fragment.
     */
    inner class TabsPagerAdapter(
        fragmentManager: FragmentManager, lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return tabs.size
        }

        override fun createFragment(position: Int): Fragment {
            // The key stored with each tab chooses the child; a key that matches neither constant
            // gives a BlankFragment.
            val fragmentName = tabs[position].fragmentName
            return when {
                fragmentName == AppConstants.teacherDetailsKey -> TeacherDetailsFragment.newInstance(
                    courseParams
                )

                fragmentName == AppConstants.courseName -> TeacherCoursesFragment.newInstance(
                    courseParams
                )

                else -> BlankFragment.newInstance()

            }
        }
    }


    companion object CourseTabsFactory {

        @JvmStatic
        fun newInstance(params: CourseParams?): CourseTabsFragment {

            return CourseTabsFragment().apply {
                // This assignment sets the fragment's field; the Bundle keeps params too, so a
                // fragment the system recreates gets them back in onCreate.
                arguments = Bundle().apply {
                    courseParams = params
                    // Same key that onCreate reads.
                    putSerializable("course", params)
                }
            }
        }
    }
}
