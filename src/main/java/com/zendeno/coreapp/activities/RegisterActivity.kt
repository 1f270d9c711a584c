/*
 * Shows the registration screen: a themed toolbar titled from txt_register, above a container
 * holding RegisterFragment. The fragment gets "1" and the userNumber from the CourseParams passed
 * under "register". The toolbar back button and system back both pop the fragment back stack
 * first. Once the stack is empty, the toolbar button finishes the activity while system back takes
 * the default path.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.injection2.RegisterFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import app.databinding.ToolbarContainerBinding2
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterActivity : Hilt_RegisterActivity() {

    /**
     * Nullable in type, but holds the extra's CourseParams for the rest of the activity's life
     * once onCreate has run.
     */
    var courseParams: CourseParams? = null
    lateinit var _binding: ToolbarContainerBinding2


    /**
     * Mirrors onBackPressed, but with an empty back stack it finishes directly instead of calling
     * the default handling.
     */
    private fun onBackClick(activity: RegisterActivity, view: View) {
        if (activity.supportFragmentManager.backStackEntryCount > 0) {
            activity.supportFragmentManager.popBackStack()
        } else {
            activity.finish()
        }
    }

    @Override
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_register,
        )

        ThemeHelper.applyStatusBar(this)
        // Styles the included toolbar's bar, title and back button before the title text is set.
        ThemeHelper.styleToolbar(
            _binding.toolbar.toolbar,
            _binding.toolbar.textViewHeaderText,
            _binding.toolbar.buttonBack,
        )



        window.setSoftInputMode(7)

        _binding.toolbar.textViewHeaderText.setText(
            getString(
                R.string.txt_register,
            ),
        )
        val activity = this

        _binding.toolbar.buttonBack.setOnClickListener({ view: View -> this.onBackClick(activity, view) })


        // Requires a "register" extra; the non-null cast throws without it.
        courseParams = intent.getSerializableExtra("register") as CourseParams
        // Unlike the other screens, this uses commit(), so the fragment attaches after
        // onCreate returns rather than immediately. After recreation the FragmentManager
        // restores the fragment itself.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(
                R.id.fragment_container,
                RegisterFragment.newInstance(
                    "1",
                    courseParams?.userNumber,
                ),
            ).commit()
        }
    }
}
