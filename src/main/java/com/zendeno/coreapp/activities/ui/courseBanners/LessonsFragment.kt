/*
 * A fragment that takes its CourseParams through newInstance, keeps them across recreation through
 * its arguments, and hands them to a CategoryAdapter bound to the fragment's own row list. When
 * the view is created it hides the Telegram button, starts observing the categories and sends one
 * request for the course's id. Each result either refills the shared rows and shows the list or
 * the empty state, or shows a message.
 */
package com.zendeno.coreapp.activities.ui.courseBanners

import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.categories.CategoryAdapter
import app.categories.CategoryRow
import app.databinding.LessonsBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * A course's lessons: its subjects (getCourseCategories), each opening into its chapters, and a
 * chapter into its videos and notes (CategoryAdapter). The server lists them only to a candidate
 * who owns the course (or a free one); otherwise its message is shown instead of the list. A course
 * the server lists with a paid Telegram group offers to join it.
 */
@AndroidEntryPoint
class LessonsFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?) = LessonsFragment().apply {
            // The field serves this instance; the arguments copy is what survives when the system
            // recreates the fragment.
            this.courseParams = courseParams
            arguments = Bundle().apply { putSerializable("course", courseParams) }
        }
    }

    var courseParams: CourseParams? = null
    lateinit var binding: LessonsBinding
    /**
     * CategoryAdapter holds this same list, so the observer edits it in place and notifies the
     * adapter; assigning a new list would leave the adapter showing the old rows.
     */
    private val rows = ArrayList<CategoryRow>()
    private val viewModel: CourseDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs before onViewCreated, so the adapter and the request both see the restored
        // params.
        arguments?.let { courseParams = it.getSerializable("course") as CourseParams? }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, AppResources.LayoutIds.lessons, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textViewMessage.setTextColor(ThemeHelper.textColor)
        binding.recyclerViewLessons.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewLessons.adapter = CategoryAdapter(requireContext(), binding.recyclerViewLessons, courseParams, rows)

        val telegram = courseParams?.courseData?.telegram
        ThemeHelper.styleSecondaryButton(binding.buttonJoinPaidTelegram)
        binding.buttonJoinPaidTelegram.setOnClickListener { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(telegram))) }
        // The button starts hidden; only a code-200 result with a non-blank Telegram link shows
        // it.
        binding.buttonJoinPaidTelegram.visibility = View.GONE

        observeLessons()
        viewModel.getCourseCategories(CommonRequest().apply { courseId = courseParams?.courseData?.courseId })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeLessons() {
        // Tied to viewLifecycleOwner, so the observer goes away with the view and a new one is
        // added with each new view.
        viewModel.categories.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> {
                    // Empty is the loading state: only the spinner shows.
                    binding.progressBar.visibility = View.VISIBLE
                    binding.textViewMessage.visibility = View.GONE
                    binding.layoutNoData.root.visibility = View.GONE
                }
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    // Rows are cleared on every Success, including a non-200 code, so a refused
                    // reload leaves no stale rows behind.
                    rows.clear()
                    // This tests the code in the response body; any other value, such as 403,
                    // takes the message branch.
                    if (result.data.code == 200) {
                        result.data.data?.categoryList?.forEach { rows.add(CategoryRow(CategoryRow.TYPE_CATEGORY, it)) }
                        binding.textViewMessage.visibility = View.GONE
                        // The course's paid Telegram group is offered only once the server has
                        // shown the course is the candidate's.
                        if (!GenericUtils.isBlank(courseParams?.courseData?.telegram)) binding.buttonJoinPaidTelegram.visibility = View.VISIBLE
                        // For example, zero categories show the no-data animation and hide the
                        // list, while three categories show the list.
                        showNoData(rows.isEmpty())
                    } else {
                        // Not the candidate's course (or gone): the server says why.
                        showMessage(result.data.message ?: getString(R.string.something_went_wrong))
                    }
                    // The adapter is notified in both branches so that it sees the cleared rows
                    // too.
                    binding.recyclerViewLessons.adapter?.notifyDataSetChanged()
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    // A failed request leaves the rows as they were, but showMessage hides the
                    // list.
                    showMessage(getString(R.string.something_went_wrong))
                }
                else -> {}
            }
        }
    }

    /**
     * The progress bar is left alone here; every caller hides it first.
     */
    private fun showMessage(message: String) {
        binding.textViewMessage.text = message
        binding.textViewMessage.visibility = View.VISIBLE
        binding.recyclerViewLessons.visibility = View.GONE
        binding.layoutNoData.root.visibility = View.GONE
    }

    /**
     * When there are rows, this only switches the list and the no-data layout; the message was
     * already hidden by the caller.
     */
    private fun showNoData(empty: Boolean) {
        binding.recyclerViewLessons.visibility = if (empty) View.GONE else View.VISIBLE
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        if (empty) {
            // The animation and text are set again on each empty result, because the same layout
            // serves other screens.
            binding.layoutNoData.lottieAnimation.setAnimation(R.raw.no_data)
            binding.layoutNoData.lottieAnimation.playAnimation()
            binding.layoutNoData.textSearch.text = getString(R.string.no_data_found)
            binding.layoutNoData.buttonHome.visibility = View.GONE
        }
    }
}
