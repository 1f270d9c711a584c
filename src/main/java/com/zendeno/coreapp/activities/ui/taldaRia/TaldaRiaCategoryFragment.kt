/*
 * Fetches the categories of one course that have free PDF notes and opens the chosen one in its
 * own screen. Each time the view is created, onViewCreated binds the adapter to the categories
 * list, starts observing the view model and sends a request with the company and course ids. The
 * observer rebuilds that list from every result, and showList redraws it, switching to a no-data
 * view whose text separates an empty answer from a failed call. A selection stores the category
 * name in tinyDB and starts TaldaRiaSubCategoryActivity with the course and the category as
 * extras.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.TaldaRiaListBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.AppResources.LayoutIds
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.viewmodel.TTViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

/**
 * The categories of one course that hold free PDF notes (course/misc/getPDFCategories). A
 * category opens TaldaRiaSubCategoryActivity with the course and the category.
 */
@AndroidEntryPoint
class TaldaRiaCategoryFragment : BaseFragment(), CategoryAdapter.SubCategoryClickListener {

    companion object {
        @JvmStatic
        fun newInstance(course: CourseItem?) = TaldaRiaCategoryFragment().apply {
            this.course = course
            // The course is written to the arguments as well, so onCreate can restore it when the
            // system recreates the fragment.
            arguments = Bundle().apply { putSerializable("course", course) }
        }
    }

    lateinit var binding: TaldaRiaListBinding
    var course: CourseItem? = null
    private val viewModel: TTViewModel by viewModels()
    /**
     * This list is shared with the adapter, so the observer changes it and then only has to
     * notify.
     */
    private val categories: ArrayList<CategoryListItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let { course = it.getSerializable("course") as CourseItem? }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, LayoutIds.taldaRiaList, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.noDataLayout.textSearch.setTextColor(ThemeHelper.textColor)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = CategoryAdapter(requireContext(), categories, this)
        observeViewModel()
        val request = CommonRequest()
        request.companyId = AppConfigHolder.basicConfig?.companyId
        request.courseId = course?.courseId
        // A request is sent on every view creation, including after a return from the back stack.
        viewModel.getTaldaRiaCourseCategories(request, true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.categoriesLiveData.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // Clearing first means a result delivered again, such as LiveData's current
                    // value reaching a new observer, replaces the list instead of duplicating it.
                    categories.clear()
                    // A Success whose code isn't 200 leaves the list empty and shows the no-data
                    // text.
                    if (result.data.code == 200) {
                        result.data.data?.categoryList?.let { categories.addAll(it) }
                    }
                    showList(getString(R.string.no_data_found))
                }
                is Result.Failure -> {
                    categories.clear()
                    // A failed call shows the error text in the same no-data view.
                    showList(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showList(emptyText: String) {
        binding.recyclerView.adapter?.notifyDataSetChanged()
        val empty = GenericUtils.isEmptyCollection(categories)
        binding.recyclerView.visibility = if (empty) View.GONE else View.VISIBLE
        binding.noDataLayout.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.noDataLayout.lottieAnimation.setAnimation(R.raw.no_data)
            binding.noDataLayout.lottieAnimation.playAnimation()
            binding.noDataLayout.textSearch.text = emptyText
            binding.noDataLayout.buttonHome.visibility = View.GONE
        }
    }

    /** The sub-category screen titles itself with the category stored under "item Name". */
    override fun onSubCategorySelected(categoryListItem: CategoryListItem) {
        viewModel.tinyDB.putString("item Name", categoryListItem.categoryName)
        startActivity(Intent(requireContext(), TaldaRiaSubCategoryActivity::class.java).apply {
            putExtra("course", course as Serializable?)
            // Both items travel as Serializable extras under "course" and "category"; course may
            // be null here.
            putExtra("category", categoryListItem as Serializable)
        })
    }
}
