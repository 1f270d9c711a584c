/*
 * Lists one subject's chapters in a RecyclerView built in code. newInstance keeps the course and
 * subject in fields and in serialized arguments, and onCreate restores them. onCreateView turns
 * each chapter into a CategoryRow handed to CategoryAdapter.
 */
package i2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.categories.CategoryAdapter
import app.categories.CategoryRow
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * One subject's chapters (its sub-categories, as getCourseCategories lists them); a chapter opens
 * its videos and notes (CategoryAdapter → VideoListActivity).
 */
@AndroidEntryPoint
class SubjectListFragment : BaseSubjectListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?, category: CategoryListItem?) = SubjectListFragment().apply {
            this.courseParams = courseParams
            this.category = category
            // The arguments let onCreate restore both values after recreation, when the fields
            // start out null.
            arguments = Bundle().apply {
                putSerializable("course", courseParams)
                putSerializable("category", category)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            courseParams = it.getSerializable("course") as CourseParams?
            category = it.getSerializable("category") as CategoryListItem?
        }
    }

    var courseParams: CourseParams? = null
    var category: CategoryListItem? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val recyclerView = RecyclerView(inflater.context)
        recyclerView.layoutManager = LinearLayoutManager(inflater.context)
        val rows = ArrayList<CategoryRow>()
        // Each non-null sub-category becomes a row typed as a sub-category that carries its parent
        // subject. A null subject or a null sub-category list gives no rows.
        category?.let { subject -> subject.subCategory?.filterNotNull()?.forEach { rows.add(CategoryRow(CategoryRow.TYPE_SUBCATEGORY, it, subject)) } }
        // The rows are built once here, when the view is created, and nothing in this fragment
        // rebuilds them later.
        recyclerView.adapter = CategoryAdapter(inflater.context, recyclerView, courseParams, rows)
        return recyclerView
    }
}
