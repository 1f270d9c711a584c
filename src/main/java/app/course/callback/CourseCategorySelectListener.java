package app.course.callback;

import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryItem;

import nullness.NonNull2;

/**
 * Called when a category is chosen; position is its list index and the item is marked non-null.
 */
public interface CourseCategorySelectListener {
    void onCourseCategorySelected(int position,@NonNull2 SelectCourseCategoryItem subCourseCategory);
}
