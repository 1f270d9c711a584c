package app.seminar

import analytics.GenericUtils
import android.app.Activity
import android.app.Dialog
import com.zendeno.coreapp.data.remote.model.bundle.BundleList
import com.zendeno.coreapp.data.remote.model.courseSelection.CourseItem
import com.zendeno.coreapp.data.remote.model.ebook.BookDetails
import com.zendeno.coreapp.data.remote.model.test.TestSeriesItem
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList

/**
 * Shares a seminar category (title, share link and thumbnail) through the system chooser. The
 * caller's progress dialog is closed here only when sharing fails; otherwise the caller closes it
 * once this returns.
 */
fun ShareSlotAction(item: SeminarCategoryList, activity: Activity, dialog: Dialog) {
    try {
        GenericUtils.shareItem("SeminarData", true, item, BundleList(), CourseItem(),
            TestSeriesItem(), BookDetails(), activity)
    } catch (e: Exception) {
        e.printStackTrace()
        dialog.dismiss()
    }
}
