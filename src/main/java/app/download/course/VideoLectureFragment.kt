/*
 * Hosts a two-tab ViewPager2 titled "Videos" and "Lecture Notes", with both pages built from the
 * same VideoParams. newInstance stores params in a field and in the arguments Bundle, and onCreate
 * reads them back from the arguments. onCreateView inflates the binding, and onViewCreated then
 * themes the tabs and attaches the pager adapter. That order is required because both later steps
 * read the lateinit binding.
 */
package app.download.course

import analytics.ThemeHelper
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
import app.databinding.TabsPagerBinding2
import app.di.fragment.BlankFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Lets Hilt inject dependencies into this fragment.
 */
@AndroidEntryPoint
class VideoLectureFragment : HiltFragmentAlpha() {


    /**
     * params is kept in the field and in the arguments Bundle, so an instance recreated from its
     * arguments gets it back in onCreate.
     */
    companion object {
        @JvmStatic
        fun newInstance(params: VideoParams?): VideoLectureFragment{
            return VideoLectureFragment().apply {
                this.params = params
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate, or params comes back null.
                    putSerializable("videoParams", params)
                }
            }
        }
    }

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: TabsPagerBinding2
    var params: VideoParams? = null

    /**
     * The array's size gives the pager's page count of 2, and TabLayoutMediator takes each tab's
     * title from it by position.
     */
    val tabTitles = arrayOf("Videos", "Lecture Notes")

    private fun applyThemeElements() {
        binding.mainLayout.setBackgroundColor(
            ThemeHelper.backgroundColor
        )
        binding.tabs.setBackgroundColor(
            ThemeHelper.tabBarColor
        )
        binding.tabs.setSelectedTabIndicatorColor(
            ThemeHelper.tabBarTextColor
        )
        // On selection, the text colours are set on the whole TabLayout. On unselection, only that
        // tab's own TextView is set to gray.
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Normal and selected tab text colours
                binding.tabs.setTabTextColors(
                    ThemeHelper.unselectedTabBarTextColor,
                    ThemeHelper.tabBarTextColor
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // The safe cast gives null when the tab view has no TextView with
                // android.R.id.text1, and then no colour is changed.
                val text: TextView? = tab?.view?.findViewById<View>(android.R.id.text1) as? TextView
                text?.setTextColor(Color.GRAY)
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    private fun setAdapter() {

        // Pages are created as child fragments of this fragment and follow its lifecycle.
        binding.viewPager.adapter = LectureTabsAdapter(childFragmentManager, lifecycle)
        // attach must come after the adapter is set, since TabLayoutMediator throws if the
        // ViewPager2 has no adapter when attached.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Restores params when the fragment is recreated through its no-argument constructor,
            // where the field starts null. The cast gives null when the key is absent.
            params = it.getSerializable("videoParams") as VideoParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_videos_and_notes ,container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyThemeElements()
        setAdapter()

    }

    inner class LectureTabsAdapter(
        fragmentManager: FragmentManager, lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        /**
         * Positions 0 and 1 map to the two tab pages. Since getItemCount returns 2, the pager
         * never asks for the else branch.
         */
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> {
                    PackageFragmentFactory.newInstance(params)
                }

                1 -> {
                    DownloadNotesFragment.newInstance(params)
                }

                else -> {
                    BlankFragment.newInstance()
                }
            }
        }

        override fun getItemCount(): Int {
            return tabTitles.size
        }

    }
}
