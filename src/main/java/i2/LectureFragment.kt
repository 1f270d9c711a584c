/*
 * Shows a chapter as tabbed pages in a ViewPager2: a lectures tab backed by VideoListFragment and
 * a notes tab backed by NotesListFragment. newInstance stores the course, subject and chapter both
 * in fields and in serialized arguments, and onCreate reads them back so a recreated fragment
 * still has them. onViewCreated applies theme colours, builds the tab titles from the chapter's
 * video count and ties each tab to its page through TabLayoutMediator.
 */
package i2

import analytics.ThemeHelper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.chat.NotesListFragment
import app.databinding.TabsPagerBinding2
import app.injection3.VideoListFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import dagger.hilt.android.AndroidEntryPoint

/**
 * A chapter's lectures and notes, one tab each (VideoListFragment, NotesListFragment). A chapter
 * with a video count of "0" has only the notes tab.
 */
@AndroidEntryPoint
class LectureFragment : BaseLectureFragment() {

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?, category: CategoryListItem?, subCategory: SubCategoryItem?) = LectureFragment().apply {
            this.courseParams = courseParams
            this.category = category
            this.subCategory = subCategory
            // The fields set above are lost when the system recreates the fragment, so onCreate
            // restores them from these arguments.
            arguments = Bundle().apply {
                putSerializable("course", courseParams)
                putSerializable("category", category)
                putSerializable("subCategory", subCategory)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Null arguments leave the fields untouched. On first creation this rewrites the same
            // values that newInstance already set.
            courseParams = it.getSerializable("course") as CourseParams?
            category = it.getSerializable("category") as CategoryListItem?
            subCategory = it.getSerializable("subCategory") as SubCategoryItem?
        }
    }

    var courseParams: CourseParams? = null
    var category: CategoryListItem? = null
    var subCategory: SubCategoryItem? = null
    lateinit var binding: TabsPagerBinding2

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.fragment_videos_and_notes, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.tabs.setBackgroundColor(ThemeHelper.tabBarColor)
        binding.tabs.setSelectedTabIndicatorColor(ThemeHelper.tabBarTextColor)
        binding.tabs.setTabTextColors(ThemeHelper.unselectedTabBarTextColor, ThemeHelper.tabBarTextColor)
        // This is a string comparison, so only the exact text "0" counts. A null chapter or a null
        // count keeps both tabs.
        val notesOnly = subCategory?.videoCount == "0"
        // Titles and pages share positions, and the size of this list is the page count.
        val titles = if (notesOnly) listOf(getString(R.string.tab_notes)) else listOf(getString(R.string.tab_lectures), getString(R.string.tab_notes))
        // childFragmentManager and the view's lifecycle bind the page fragments to this fragment's
        // view rather than to the fragment itself.
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, viewLifecycleOwner.lifecycle) {
            override fun getItemCount() = titles.size
            override fun createFragment(position: Int): Fragment =
                if (position == 0 && !notesOnly) VideoListFragment.newInstance(courseParams, category, subCategory, false, "0")
                else NotesListFragment.newInstance(courseParams, category, subCategory)
        }
        // The adapter is set first because attach needs the pager to have one.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position -> tab.text = titles[position] }.attach()
    }
}
