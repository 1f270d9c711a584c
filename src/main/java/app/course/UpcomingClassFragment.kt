/*
 * Hosts the upcoming tab of the live class list by handing its layout and loading to
 * LiveClassPage, the same way the live and completed tab fragments do. The type given to
 * newInstance reaches the page through the arguments. That value alone makes the page keep today's
 * classes with upcoming == 1 and answer taps with a start-time toast.
 */
package app.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import base.BaseFragment
import com.zendeno.coreapp.viewmodel.PurchaseCourseViewModel
import dagger.hilt.android.AndroidEntryPoint

/** The "upcoming" tab of LiveClassListActivity: today's classes that have not started yet. */
@AndroidEntryPoint
class UpcomingClassFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(type: String): UpcomingClassFragment {
            val fragment = UpcomingClassFragment()
            // This behaviour needs the value "upcoming"; any other string makes the page show
            // another tab's classes.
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
        // Runs after onCreateView, whose page.inflate sets the binding that start uses.
        page.start(viewModel)
    }
}
