package auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.injection2.RegisterFragment
import base.BaseFragment
import com.zendeno.coreapp.R
import dagger.hilt.android.AndroidEntryPoint

/**
 * The sign-up tab of OtpActivity: the registration form (RegisterFragment, login type "0": the
 * user types the phone number and a password), which logs in and routes on success.
 */
@AndroidEntryPoint
class SignUpFragment : BaseFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): SignUpFragment = SignUpFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FrameLayout(requireContext()).apply { id = R.id.fragment_container }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(view.id, RegisterFragment.newInstance("0", null))
                .commitNow()
        }
    }
}
