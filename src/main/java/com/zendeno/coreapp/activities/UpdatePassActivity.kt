/*
 * Hosts one fragment chosen by the intent's "type" string extra, with UpdatePasswordFragment as
 * the fallback for any unmatched value. onCreate binds activity_update_pass, styles the status bar
 * and, on a first creation only, compares the extra case-insensitively against four keys,
 * committing the chosen fragment synchronously into fragmentContainer. The notes branch stores its
 * serializable extras in the activity's fields before handing them to the fragment, and the
 * profile branch forwards an email string. Back presses pop the fragment back stack before the
 * default handling.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import analytics.ThemeHelper
import app.adapters2.PaymentReceiptFragment
import app.chat.NotesListFragment
import app.databinding.ConstraintToolbarBinding
import app.di.fragment.DiFragment
import app.injection2.UpdatePasswordFragment
import app.injection2.UpdateProfileFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePassActivity : UpdatePassActivityBase() {
    lateinit var binding: ConstraintToolbarBinding
    /**
     * These three fields hold the arguments passed to NotesListFragment; only courseParams and
     * categoryListItem are assigned in onCreate, so subCategoryItem keeps its null start value.
     */
    var courseParams: CourseParams? = null
    var categoryListItem: CategoryListItem? = null
    var subCategoryItem: SubCategoryItem? = null

    override fun onBackPressed() {
        // The initial fragment has no back-stack entry, so an empty stack leads to the default
        // back handling.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_update_pass
        )
        ThemeHelper.applyStatusBar(this)

        // The "type" extra decides which screen is shown
        if (savedInstanceState == null) {
            // Without a "type" extra nothing is committed, not even the password fallback.
            if (intent.hasExtra("type")) {
                if (intent.getStringExtra("type")
                        .equals("paymentReceipt", ignoreCase = true)
                ) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, PaymentReceiptFragment.newInstance())
                        .commitNow()
                } else if (intent.getStringExtra("type")
                        .equals("course notes", ignoreCase = true)
                ) {
                    // Both "course" and "category" extras must be present with the right types,
                    // since either cast throws otherwise.
                    courseParams =
                        intent.getSerializableExtra("course") as CourseParams
                    categoryListItem =
                        intent.getSerializableExtra("category") as CategoryListItem
                    supportFragmentManager.beginTransaction()
                        .replace(
                            R.id.fragmentContainer,
                            NotesListFragment.newInstance(
                                courseParams,
                                categoryListItem,
                                subCategoryItem
                            )
                        )
                        .commitNow()
                } else if (intent.getStringExtra("type")
                        .equals("use INSTITUTE", ignoreCase = true)
                ) {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, DiFragment.newInstance())
                        .commitNow()
                } else if (intent.getStringExtra("type")
                        .equals("Update Profile", ignoreCase = true)
                ) {
                    // A missing email becomes an empty string, so the fragment always receives a
                    // non-null value.
                    val email = intent.getStringExtra("email") ?: ""
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, UpdateProfileFragment.newInstance(email))
                        .commitNow()
                } else {
                    // Any other string, such as "change password", or a null from getStringExtra,
                    // lands here.
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fragmentContainer, UpdatePasswordFragment.newInstance())
                        .commitNow()
                }
            }
        }
    }
}
