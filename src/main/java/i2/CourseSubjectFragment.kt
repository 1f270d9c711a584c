package i2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentContainerView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.courseBanners.LessonsFragment
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * A bought course's subjects: holds the course's lessons list (LessonsFragment), where each
 * subject opens into its chapters and a chapter into its videos and notes.
 */
@AndroidEntryPoint
class CourseSubjectFragment : BaseCourseSubjectFragment() {

    companion object {
        @JvmStatic
        fun newInstance(courseParams: CourseParams?) = CourseSubjectFragment().apply { this.courseParams = courseParams }
    }

    var courseParams: CourseParams? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = R.id.content_lessons_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction().replace(view.id, LessonsFragment.newInstance(courseParams)).commit()
        }
    }
}
