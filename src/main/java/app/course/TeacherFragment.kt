/*
 * Lists the institute's teachers, with pull-to-refresh and a themed toolbar whose back button
 * closes the host activity. The first load and each refresh ask the view model for all teachers.
 * On each success the observer refills the list in place, and showMessage then chooses between the
 * list and the no-data layout with its text, based on whether the list is empty. Selecting a
 * teacher starts TopperActivity with that teacher wrapped in CourseParams.
 */
package app.course

import analytics.GenericUtils
import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.MoreTeachersBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TopperActivity
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import teacher.TeacherAdapter
import teacher.TeachersList

/**
 * The institute's teachers (TopperActivity, type "teacher"). A teacher opens their profile and
 * courses (TopperActivity, type "course", the teacher in the "teacher" extra).
 */
@AndroidEntryPoint
class TeacherFragment : BaseFragment(), TeacherAdapter.TeacherClickListener {

    companion object {
        @JvmStatic
        fun newInstance(type: String?) = TeacherFragment().apply { this.type = type }
    }

    lateinit var binding: MoreTeachersBinding
    var type: String? = null
    /**
     * Handed to TeacherAdapter in onViewCreated and refilled in place on each success.
     */
    private val teachers = ArrayList<TeachersList>()
    private val viewModel: CourseDetailViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_more_teacher_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.viewMoreToolbar) {
            ThemeHelper.styleToolbar(toolbar, textViewHeaderText, buttonBack)
            textViewHeaderText.text = getString(R.string.faculty_profile)
            // Back finishes the whole host activity instead of popping this fragment.
            buttonBack.setOnClickListener { requireActivity().finish() }
        }
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.getBackgroundColor())
        binding.progressBarMore.visibility = View.GONE
        binding.recyclerMoreTeachers.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerMoreTeachers.adapter = TeacherAdapter(requireContext(), teachers, this)
        // A refresh passes false and the first load passes true as the second argument; both send
        // an empty CommonRequest.
        binding.swipeMoreCourse.setOnRefreshListener { viewModel.getAllTeachersData(CommonRequest(), false) }
        // The observer is attached before the first request is sent.
        observeTeachers()
        viewModel.getAllTeachersData(CommonRequest(), true)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun observeTeachers() {
        viewModel.teachers.observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> binding.progressBar.visibility = View.VISIBLE
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeMoreCourse.isRefreshing = false
                    teachers.clear()
                    // Emptied before the code check, so a non-200 reply ends with no rows and the
                    // no-data layout.
                    if (result.data.code == 200) teachers.addAll(result.data.data?.teachersList.orEmpty())
                    binding.recyclerMoreTeachers.adapter?.notifyDataSetChanged()
                    // With teachers present null is passed, so showMessage hides the no-data
                    // layout; with none, the server's message is shown, or the generic one when it
                    // is blank.
                    showMessage(if (teachers.isEmpty()) result.data.message else null)
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    binding.swipeMoreCourse.isRefreshing = false
                    // A failure keeps any earlier teachers on screen; the error text goes to the
                    // no-data layout, which is visible only when the list is empty.
                    showMessage(result.errorMsg)
                }
            }
        }
    }

    private fun showMessage(message: String?) {
        // Visibility follows the current list, not the message, so any message is ignored while
        // teachers are shown.
        val empty = teachers.isEmpty()
        binding.layoutNoData.root.visibility = if (empty) View.VISIBLE else View.GONE
        binding.recyclerMoreTeachers.visibility = if (empty) View.GONE else View.VISIBLE
        // The text is set even when the layout is hidden.
        binding.layoutNoData.textSearch.text = if (GenericUtils.isBlank(message)) getString(R.string.no_data_message) else message
    }

    override fun onTeacherSelected(item: TeachersList) {
        val intent = Intent(requireContext(), TopperActivity::class.java)
        intent.putExtra("type", "course")
        // The teacher goes in a CourseParams under the "teacher" key, alongside type "course".
        intent.putExtra("teacher", CourseParams(teacherList = item))
        startActivity(intent)
    }
}
