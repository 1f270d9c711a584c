/*
 * Callback for when a course category is picked, giving its list position and its non-null item.
 */
package app.course.callback;

import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryItem;

import androidx.annotation.NonNull;

public interface CourseCategorySelectListener {
    void onCourseCategorySelected(int position,@NonNull SelectCourseCategoryItem subCourseCategory);
}
