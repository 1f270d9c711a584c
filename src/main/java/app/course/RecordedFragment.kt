/*
 * Shows a bought course's video categories in a RecyclerView created in code, not inflated from a
 * layout. The course parameters come in through newInstance and are restored from the arguments in
 * onCreate. Once the view exists, their course id is sent to the category request. Each successful
 * 200 reply replaces the rows with one category row per category, and CategoryAdapter, which was
 * handed the same row list, draws them.
 */
package app.course

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.categories.CategoryAdapter
import app.categories.CategoryRow
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The recorded tab of a bought course: the course's video categories (getCourseCategories), each
 * opening into its sub-categories and videos (CategoryAdapter).
 */
@AndroidEntryPoint
class RecordedFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?) = RecordedFragment().apply {
            this.courseParams = courseParams
            // Stored both in the field and in the arguments; onCreate reads the field back from
            // the arguments, so after recreation only the serialized copy remains.
            arguments = Bundle().apply { putSerializable("course", courseParams) }
        }
    }

    var courseParams: CourseParams? = null
    /**
     * Handed to CategoryAdapter in onViewCreated and refilled in place on each good reply.
     */
    private val rows = ArrayList<CategoryRow>()
    private lateinit var recyclerView: RecyclerView
    private val viewModel: CourseDetailViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The nullable cast makes a missing entry null instead of throwing.
        arguments?.let { courseParams = it.getSerializable("course") as CourseParams? }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        return recyclerView
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter also receives the recycler view and the course parameters.
        recyclerView.adapter = CategoryAdapter(requireContext(), recyclerView, courseParams, rows)
        viewModel.categories.observe(viewLifecycleOwner) { result ->
            if (result is Result.Success && result.data.code == 200) {
                rows.clear()
                result.data.data?.categoryList?.forEach { rows.add(CategoryRow(CategoryRow.TYPE_CATEGORY, it)) }
                recyclerView.adapter?.notifyDataSetChanged()
            }
        }
        // A null course or course data sends the request with a null courseId.
        viewModel.getCourseCategories(CommonRequest().apply { courseId = courseParams?.courseData?.courseId })
    }
}
