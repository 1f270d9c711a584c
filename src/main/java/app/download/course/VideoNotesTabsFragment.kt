/*
 * Puts two pages, videos and PDF notes, in a ViewPager2 under a TabLayout, and both pages receive
 * the same VideoParams. newInstance stores the params in a field and in the arguments. onCreate
 * reads them back, onCreateView inflates the binding, and onViewCreated applies the theme and then
 * attaches the pager. binding is assigned in onCreateView, so applyThemeElements and setAdapter
 * work only after that step. The inner pager adapter reads tabTitles and videoParams from this
 * fragment when it creates each page.
 */
package app.download.course

import i2.BaseVideoNotesTabsFragment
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
import app.databinding.MainTabsBinding3
import app.di.fragment.BlankFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VideoNotesTabsFragment : BaseVideoNotesTabsFragment() {
    /**
     * May be null; it is handed unchanged to whichever page fragment is created.
     */
    var videoParams: VideoParams?=null
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: MainTabsBinding3
    /**
     * The array size sets the page count, and its order must match createFragment: index 0 is the
     * videos page and index 1 is the notes page.
     */
    val tabTitles = arrayOf("Videos", "PDF Notes")



    /**
     * Sets the background and indicator colours and registers a listener. Each time a tab is
     * selected, the listener sets the text colours for both tab states. When a tab loses
     * selection, its text view is also set directly to gray.
     */
    private fun applyThemeElements() {
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.tabLayout.setBackgroundColor(ThemeHelper.getTabBarColor())
        binding.tabLayout.setSelectedTabIndicatorColor(ThemeHelper.getTabBarTextColor())
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabSelected(tab: TabLayout.Tab?) {
                binding.tabLayout.setTabTextColors(
                    ThemeHelper.getUnselectedTabBarTextColor(),
                    ThemeHelper.getTabBarTextColor()
                )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Finds the tab's text view by android.R.id.text1. If the tab view has no TextView
                // with that id, nothing changes.
                tab?.view?.findViewById<View>(android.R.id.text1)?.let {
                    if (it is TextView) {
                        // Set text color for unselected tabs
                        it.setTextColor(Color.GRAY) // Default unselected text color
                    }
                }
            }

        })
    }

    private fun setAdapter() {
        // childFragmentManager and this fragment's lifecycle make the page fragments children of
        // this fragment.
        binding.viewPager.adapter = VideoNotesPagerAdapter(childFragmentManager, lifecycle)
        // attach must come after the adapter is set, because TabLayoutMediator throws if the
        // ViewPager2 has no adapter. The lambda takes each tab's label from tabTitles by position.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }

    companion object {
        @JvmStatic
        fun newInstance(videoParams: VideoParams?): VideoNotesTabsFragment {
            return VideoNotesTabsFragment().apply {
                // videoParams is held as a field and kept in arguments too, so a fragment the
                // system recreates gets it back in onCreate.
                arguments = Bundle().apply { putSerializable("videoParams", videoParams) }
                this.videoParams=videoParams
            }

        }
    }



    /**
     * Restores videoParams from the arguments. A missing key casts null to VideoParams?, so the
     * field ends up null rather than throwing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            videoParams = it.getSerializable("videoParams") as VideoParams?
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Inflates fragment_download_sub_category through data binding into a MainTabsBinding3
        // that is not attached to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_download_sub_category,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyThemeElements()
        setAdapter()
    }



    /**
     * Declared inner so it can read the outer fragment's tabTitles and its current videoParams.
     */
    inner class VideoNotesPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
        FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return tabTitles.size
        }

        /**
         * Maps position 0 to the videos page and position 1 to the notes page. Any other position
         * gets a BlankFragment, which getItemCount of 2 never requests.
         */
        override fun createFragment(position: Int): Fragment {
           return when (position) {
               0 -> {
                  PackageFragmentFactory.newInstance(videoParams)
               }

        1 -> {
            DownloadNotesFragment.newInstance(videoParams)

        }
        else -> BlankFragment.Companion.newInstance()
    }
}
}

}
