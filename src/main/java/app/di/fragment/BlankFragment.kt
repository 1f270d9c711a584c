/*
 * Hilt-injected fragment that only displays a fixed layout. newInstance attaches an empty
 * arguments Bundle, so arguments is non-null in onCreate when the fragment is built that way.
 */
package app.di.fragment

import base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import com.zendeno.coreapp.AppResources

@AndroidEntryPoint
class BlankFragment : BaseFragment() {

    companion object {

        @JvmStatic
        fun newInstance() =
            BlankFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(AppResources.LayoutIds.blankFragment, container, false)
    }
}
