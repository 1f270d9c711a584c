/*
 * Shows a vertical, swipe-refreshable list of courses fetched through TTViewModel and, on a tap,
 * replaces itself with TaldaRiaCategoryFragment in the same container. onCreate recovers the
 * toolbar flag from the arguments. onViewCreated styles the views, binds the adapter to the
 * courses list, attaches the observer and then issues the first load. Each result from
 * courseListLiveData rebuilds courses in place, and showList redraws the adapter and chooses
 * between the list and the no-data layout. The adapter and the observer share the one courses
 * instance, so it is cleared and refilled but never replaced.
 */
package com.zendeno.coreapp.activities.ui.taldaRia

import android.annotation.SuppressLint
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
import app.databinding.TaldaRiaCourseBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.viewmodel.TTViewModel
import config.AppConfigHolder
import dagger.hilt.android.AndroidEntryPoint

/**
 * Free PDF notes (home section "free_pdf"): the courses that have free notes
 * (course/misc/getPDFCoursesList). A course shows its categories in TaldaRiaCategoryFragment, in
 * the same container.
 */
@AndroidEntryPoint
class TaldaRiaCourseFragment : BaseFragment(), CourseItemAdapter.CourseClickListener {

    /**
     * Stores the flag both on the field and in the arguments: the field serves this instance, and
     * the arguments let onCreate restore the flag when the fragment is recreated.
     */
    companion object {
        @JvmStatic
        fun newInstance(toolbarFlag: String?) = TaldaRiaCourseFragment().apply {
            this.toolbarFlag = toolbarFlag
            arguments = Bundle().apply { putString("toolbarFlag", toolbarFlag) }
        }
    }

    lateinit var binding: TaldaRiaCourseBinding
    private var toolbarFlag: String? = null
    private val viewModel: TTViewModel by viewModels()
    private val courses: ArrayList<CourseItem> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Overwrites the field from the arguments, so a fragment recreated without newInstance
        // still gets its flag; without arguments the field keeps its current value.
        arguments?.let { toolbarFlag = it.getString("toolbarFlag") }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_pdf_course_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A flag of "1" shows the toolbar with the title stored under "item Name".
        if (toolbarFlag.orEmpty().equals("1", true)) {
            binding.taldaRiaToolbar.root.visibility = View.VISIBLE
            binding.taldaRiaToolbar.textViewHeaderText.text = viewModel.tinyDB.getString("item Name")
            ThemeHelper.styleToolbar(binding.taldaRiaToolbar.toolbar, binding.taldaRiaToolbar.textViewHeaderText, binding.taldaRiaToolbar.buttonBack)
            // Back goes through the activity's back dispatcher, so it behaves like a system back
            // press.
            binding.taldaRiaToolbar.buttonBack.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        } else {
            binding.taldaRiaToolbar.root.visibility = View.GONE
        }
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewMessage.setTextColor(ThemeHelper.textColor)
        binding.layoutNoData.textSearch.setTextColor(ThemeHelper.textColor)
        binding.swipeTaldaRiaCourse.setColorSchemeColors(ThemeHelper.secondaryColor)
        binding.taldaRiaCourseRcv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.taldaRiaCourseRcv.adapter = CourseItemAdapter(requireContext(), courses, this)
        // A swipe reloads with showLoader false, and the observer stops the swipe indicator when a
        // success or failure arrives.
        binding.swipeTaldaRiaCourse.setOnRefreshListener { loadCourses(false) }
        observeViewModel()
        loadCourses(true)
    }

    private fun loadCourses(showLoader: Boolean) {
        val request = CommonRequest()
        // The request carries the company id from the app config, which is null when no basic
        // config is loaded, and the candidate id stored under "candidate_id".
        request.companyId = AppConfigHolder.basicConfig?.companyId
        request.candidateId = viewModel.tinyDB.getString("candidate_id")
        viewModel.getTaldaRiaCourseList(request, showLoader)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeViewModel() {
        viewModel.courseListLiveData.observe(viewLifecycleOwner) { result ->
            binding.progressBar.visibility = if (result is Result.Empty) View.VISIBLE else View.GONE
            when (result) {
                is Result.Success -> {
                    binding.swipeTaldaRiaCourse.isRefreshing = false
                    // Clearing first makes a refresh replace the list rather than append to it;
                    // with a code other than 200 the list stays empty and the no-data text is
                    // shown.
                    courses.clear()
                    if (result.data.code == 200) {
                        // Null entries are dropped, and a missing data or courseList adds nothing.
                        result.data.data?.courseList?.filterNotNull()?.let { courses.addAll(it) }
                    }
                    showList(getString(R.string.no_data_found))
                }
                is Result.Failure -> {
                    binding.swipeTaldaRiaCourse.isRefreshing = false
                    // On failure the previous rows are discarded as well, so the no-data layout
                    // appears with the error text.
                    courses.clear()
                    showList(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showList(emptyText: String) {
        binding.textViewMessage.visibility = View.GONE
        binding.taldaRiaCourseRcv.adapter?.notifyDataSetChanged()
        // Emptiness is checked after the adapter is notified: an empty list hides the RecyclerView
        // and shows the animation and the given text, without the home button.
        val empty = GenericUtils.isEmptyCollection(courses)
        binding.taldaRiaCourseRcv.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = emptyText
            binding.layoutNoData.buttonHome.visibility = View.GONE
        }
    }

    override fun onCourseSelected(courseItem: CourseItem) {
        // The category fragment replaces whatever fills this fragment's parent view, found through
        // the parent's id. The back-stack entry is named with the course name, so back returns to
        // this list. Because of requireView, this may only run while the view exists.
        parentFragmentManager.beginTransaction()
            .replace((requireView().parent as ViewGroup).id, TaldaRiaCategoryFragment.newInstance(courseItem))
            .addToBackStack(courseItem.courseName)
            .commit()
    }
}
