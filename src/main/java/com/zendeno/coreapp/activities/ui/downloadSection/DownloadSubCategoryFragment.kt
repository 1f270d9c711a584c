/*
 * Shows the categories saved locally for one course and lets the user open one. The course arrives
 * through newInstance and the arguments. onViewCreated wires pull-to-refresh and makes the first
 * call to loadCategories, which queries the database by the course's id off the main thread and
 * rebuilds the list or the no-data view on the main thread. A tapped category returns through
 * onCategoryClick, which replaces this fragment in its container and adds the step to the back
 * stack.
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
import app.courses.data.CourseEntity
import app.databinding.DownloadCategoryBinding
import app.download.course.DownloadedCategoryAdapter
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.observers.DisposableSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * The downloaded categories of one course. A category opens its sub-categories
 * (DownloadSubCategoryListFragment) in the same container.
 */
@AndroidEntryPoint
class DownloadSubCategoryFragment : BaseFragment(), DownloadedCategoryAdapter.CategoryClickListener {

    companion object {
        @JvmStatic
        fun newInstance(course: CourseEntity) = DownloadSubCategoryFragment().apply {
            this.course = course
            // The course travels as a Serializable in the arguments, so a recreated fragment
            // restores it in onCreate even though the field set here is lost.
            arguments = Bundle().apply { putSerializable("course", course) }
        }
    }

    lateinit var binding: DownloadCategoryBinding
    private var course: CourseEntity? = null
    private val viewModel: CourseDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle leaves the field as newInstance set it.
        arguments?.let { course = it.getSerializable("course") as CourseEntity? }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_download_category, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.swipeDownloadCategory.setColorSchemeColors(ThemeHelper.secondaryColor)
        binding.swipeDownloadCategory.setOnRefreshListener { loadCategories() }
        loadCategories()
    }

    private fun loadCategories() {
        // The query keys on courseId. With no course, orEmpty turns the null id into a string, so
        // the DAO is still called with a non-null value. A null database or DAO ends the chain
        // without any query.
        viewModel.getAppDatabase()?.dao()?.getCategoriesByCourse(course?.courseId.orEmpty())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : DisposableSingleObserver<List<CategoryEntity>>() {
                override fun onSuccess(categories: List<CategoryEntity>) {
                    // This is skipped when the view is gone by the time the result arrives, since
                    // the binding's views would no longer be on screen.
                    if (view == null) return
                    binding.swipeDownloadCategory.isRefreshing = false
                    // An empty result hides the list and shows the no-data animation and message.
                    // The adapter is still set, just with no rows.
                    val empty = GenericUtils.isEmptyCollection(categories)
                    binding.recyclerDownloadCategory.visibility = if (empty) View.GONE else View.VISIBLE
                    binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
                    if (empty) {
                        binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
                        binding.layoutNoData.textSearch.text = getString(R.string.no_videos_message)
                    }
                    // A new layout manager and a new adapter over a copy of the rows replace the
                    // old ones on each load.
                    binding.recyclerDownloadCategory.layoutManager = LinearLayoutManager(requireContext())
                    binding.recyclerDownloadCategory.adapter =
                        DownloadedCategoryAdapter(requireContext(), ArrayList(categories), this@DownloadSubCategoryFragment)
                }

                override fun onError(e: Throwable) {
                    Log.e("TAG", "onError: ${e.localizedMessage}")
                }
            })
    }

    override fun onCategoryClick(category: CategoryEntity) {
        // Replacing the container identified by this fragment's id puts the sub-category list
        // where this one was. Back pops it and brings this list back.
        parentFragmentManager.beginTransaction()
            .replace(id, DownloadSubCategoryListFragment.newInstance(category))
            .addToBackStack(null)
            .commit()
    }
}
