/*
 * Shows one e-book screen in the container, picked from the intent's "type" extra compared without
 * regard to case: "book more", "book", "quizzes" and "help" each map to a fragment, and any other
 * value falls back to the e-book list. The "ebook" extra is read only on the two book paths. Back
 * navigation reads the params field to decide between restarting at the splash screen and popping
 * the fragment back stack. With no "type" extra at all, nothing is placed in the container.
 */
package com.zendeno.coreapp.activities

import analytics.ThemeHelper
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityEbookBinding
import app.di.fragment.HelpFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.ui.testSeries.TestSeriesFragment
import ebook.ui.EBookDetailsFragment
import ebook.ui.EBookListFragment
import ebook.ui.EBookParams
import ebook.ui.MoreEBooksFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EBookActivity : EBookActivityBase() {
    lateinit var binding: ActivityEbookBinding
    var params: EBookParams? = null


    /**
     * `params?.isFromDeepLink == true` is false when params is null, so the quizzes, help and list
     * paths always take the back-stack branch; a deep-link entry instead starts SplashActivity and
     * finishes this activity.
     */
    override fun onBackPressed() {
        if (params?.isFromDeepLink == true) {
            val intent = Intent(this@EBookActivity, SplashActivity::class.java)
            startActivity(intent)
            finish()
        } else {
            if (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStack()
            } else {
                super.onBackPressed()
            }
        }

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ebook)
        ThemeHelper.applyStatusBar(this)

        // Each branch calls getStringExtra again; if it returns null, every `== true` test is
        // false and control reaches the list fallback.
        if (intent.hasExtra("type")) {

            if (intent.getStringExtra("type")
                    ?.let { it.equals("book more", ignoreCase = true) } == true
            ) {
                // The "book more" and "book" paths store params in the field, so onBackPressed can
                // take the deep-link route; for every other type it sees null.
                params = intent.getSerializableExtra("ebook") as EBookParams
                if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                    .replace(R.id.container, MoreEBooksFragment.getInstance(params))
                    .commitNow()
            } else if (intent.getStringExtra("type")
                    ?.let { it.equals("book", ignoreCase = true) } == true
            ) {
                // The cast throws if "ebook" is missing or holds another type, so callers must
                // supply EBookParams with type "book".
                val ebookParams = intent.getSerializableExtra("ebook") as EBookParams
                params = ebookParams
                // TestSeriesFragment keeps its inputs outside arguments, so a restored instance lacks
                // them; it and EBookDetailsFragment are replaced on every creation.
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    EBookDetailsFragment.newInstance(ebookParams)
                ).commitNow()

            } else if (intent.getStringExtra("type")
                    ?.let { it.equals("quizzes", ignoreCase = true) } == true
            ) {
                // The fixed arguments "100", "quiz" and "1" are passed as they stand; params stays
                // null here.
                supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    TestSeriesFragment.newInstance("100", "quiz", "1")
                ).commitNow()

            } else if (intent.getStringExtra("type")
                    ?.let { it.equals("help", ignoreCase = true) } == true
            ) {
                if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(
                    R.id.container,
                    HelpFragment.newInstance("1")
                ).commitNow()

            } else {
                // Only exact text matches apart from case, so "Book More " with a trailing space,
                // or an unknown type, lands here.
                if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                    .replace(R.id.container, EBookListFragment.newInstance("1"))
                    .commitNow()
            }

        }


    }


}
