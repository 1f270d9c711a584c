/*
 * Shows the locally saved sub-categories of one category and opens the videos and notes of the
 * chosen one. The category comes in through newInstance and its arguments. onViewCreated sets
 * colours, wires pull-to-refresh and calls loadSubCategories, which queries the database by
 * category id on the io scheduler and rebuilds the list or the no-data view on the main thread. A
 * tap comes back through onSubCategoryClick, which converts the stored category and the tapped row
 * into the items VideoParams holds, then pushes VideoNotesTabsFragment onto the back stack in this
 * fragment's container.
 */
package com.zendeno.coreapp.activities.ui.downloadSection

import analytics.GenericUtils
import analytics.ThemeHelper
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.courses.data.CategoryEntity
import app.courses.data.SubCategoryEntity
import app.courses.data.toItem
import app.courses.data.toSubCategoryItem
import app.databinding.NoDataRecyclerBinding
import app.download.course.DownloadedSubCategoryAdapter
import app.download.course.VideoNotesTabsFragment
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.VideoParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The downloaded sub-categories of one category. A sub-category opens its videos and PDF notes
 * (VideoNotesTabsFragment) in the same container.
 */
@AndroidEntryPoint
class DownloadSubCategoryListFragment : BaseFragment(), DownloadedSubCategoryAdapter.SubCategoryListener {

    companion object {
        @JvmStatic
        fun newInstance(category: CategoryEntity) = DownloadSubCategoryListFragment().apply {
            this.category = category
            // The category is stored as a Serializable so it survives in the arguments; onCreate
            // reads it back from there.
            arguments = Bundle().apply { putSerializable("category", category) }
        }
    }

    lateinit var binding: NoDataRecyclerBinding
    private var category: CategoryEntity? = null
    private val viewModel: CourseDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments bundle the field keeps the value newInstance assigned.
        arguments?.let { category = it.getSerializable("category") as CategoryEntity? }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_sub_category_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.swipeDownload.setColorSchemeColors(ThemeHelper.secondaryColor)
        binding.swipeDownload.setOnRefreshListener { loadSubCategories() }
        loadSubCategories()
    }

    private fun loadSubCategories() {
        // The category's id, not a course id, selects the rows, and a null category yields a
        // string through orEmpty. Each pull to refresh repeats this query, and a missing database
        // or DAO stops the chain before any query.
        viewModel.getAppDatabase()?.dao()?.getSubCategoriesByCategory(category?.id.orEmpty())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableSingleObserver<List<SubCategoryEntity>>() {
                override fun onSuccess(subCategories: List<SubCategoryEntity>) {
                    // The read may finish after the view is destroyed; the early return leaves the
                    // binding untouched in that case.
                    if (view == null) return
                    binding.swipeDownload.isRefreshing = false
                    val empty = GenericUtils.isEmptyCollection(subCategories)
                    binding.recyclerDownloadSubCategory.visibility = if (empty) View.GONE else View.VISIBLE
                    // The list and the no-data view are set as opposites, so exactly one of them
                    // is visible after each successful load.
                    binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
                    if (empty) {
                        binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
                        binding.layoutNoData.textSearch.text = getString(R.string.no_videos_message)
                    }
                    binding.recyclerDownloadSubCategory.layoutManager = LinearLayoutManager(requireContext())
                    // A fresh adapter over a copy of the rows replaces the old one on every load,
                    // so a refresh shows only the latest query result.
                    binding.recyclerDownloadSubCategory.adapter = DownloadedSubCategoryAdapter(
                        requireContext(), ArrayList<SubCategoryEntity?>(subCategories), this@DownloadSubCategoryListFragment
                    )
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG", "onError: ${e.localizedMessage}")
                }
            })
    }

    override fun onSubCategoryClick(item: SubCategoryEntity) {
        // VideoParams carries both levels. The category comes from this fragment's state,
        // converted by toItem, and the tapped row is converted by toSubCategoryItem. If category
        // is null, the category item stays null.
        val params = VideoParams()
        params.categoryListItem = category?.toItem()
        params.subCategoryItem = item.toSubCategoryItem()
        // This replaces the fragment in its own container and records the step, so Back returns to
        // the sub-category list.
        parentFragmentManager.beginTransaction()
            .replace(id, VideoNotesTabsFragment.newInstance(params))
            .addToBackStack(null)
            .commit()
    }
}
