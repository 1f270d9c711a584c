/*
 * Callback for when a question report is picked, with its position and non-null item.
 */
package app.course.callback;

import com.zendeno.coreapp.data.remote.model.test.QuestionReportList;

import androidx.annotation.NonNull;

public interface QuestionReportListener {
    void onReportSelected(int position,@NonNull QuestionReportList questionReport);
}
