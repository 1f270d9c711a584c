package app.course.callback;

import com.zendeno.coreapp.data.remote.model.test.QuestionReportList;

import nullness.NonNull2;

/**
 * Called when a report is chosen; position is its list index and the item is marked non-null.
 */
public interface QuestionReportListener {
    void onReportSelected(int position,@NonNull2 QuestionReportList questionReport);
}
