package course

import analytics.ThemeHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.NotesListFragment
import app.databinding.TabsPagerBinding2
import app.di.fragment.BlankFragment
import app.injection3.VideoListFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The videos and the notes of one course, in two tabs. courseParams is kept in the field and in
 * the arguments, read back in onCreate.
 */
@AndroidEntryPoint
class VideoNotesFragment : VideoNotesFragmentBase() {

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?) = VideoNotesFragment().apply {
            this.courseParams = courseParams
            arguments = Bundle().apply { putSerializable("course", courseParams) }
        }
    }

    lateinit var binding: TabsPagerBinding2
    var courseParams: CourseParams? = null

    /**
     * Sets both the tab count and the titles; the order must match the positions in createFragment
     * (0 videos, 1 notes).
     */
    val tabTitles = arrayOf("Videos", "Notes")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { courseParams = it.getSerializable("course") as CourseParams? }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_videos_and_notes, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.tabs.setBackgroundColor(ThemeHelper.tabBarColor)
        binding.tabs.setSelectedTabIndicatorColor(ThemeHelper.tabBarTextColor)
        binding.tabs.setTabTextColors(ThemeHelper.unselectedTabBarTextColor, ThemeHelper.tabBarTextColor)

        binding.viewPager.adapter = VideoNotesTabsAdapter(childFragmentManager, lifecycle)
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.setText(tabTitles[position])
        }.attach()
    }

    inner class VideoNotesTabsAdapter(
        fragmentManager: FragmentManager, lifecycle: Lifecycle
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> VideoListFragment.newInstance(courseParams, null, null, false, "0")
                1 -> NotesListFragment.newInstance(courseParams, null, null)
                else -> BlankFragment.newInstance()
            }
        }

        override fun getItemCount(): Int {
            return tabTitles.size
        }
    }
}
