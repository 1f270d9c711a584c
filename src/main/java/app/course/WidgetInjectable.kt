/*
 * Hosts the completed tab of the live class list through LiveClassPage, the same way the live and
 * upcoming tab fragments do. It extends ContextFragment rather than BaseFragment. The page gets
 * its type from the arguments set in newInstance, and with "completed" it lists previousLiveClass
 * and plays a class on tap.
 */
package app.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The "completed" tab of LiveClassListActivity: the candidate's live classes that have ended. */
@AndroidEntryPoint
class WidgetInjectable : ContextFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: String): WidgetInjectable {
            val fragment = WidgetInjectable()
            // The page shows completed classes only for the value "completed"; an unknown value
            // makes it show live classes.
            fragment.arguments = Bundle().apply { putString(LiveClassPage.ARG_TYPE, type) }
            return fragment
        }
    }

    /**
     * Scoped to this fragment, so this tab sends and observes its own class request.
     */
    val viewModel: PurchaseCourseViewModel by viewModels()
    private val page = LiveClassPage(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        page.inflate(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        page.start(viewModel)
    }
}
