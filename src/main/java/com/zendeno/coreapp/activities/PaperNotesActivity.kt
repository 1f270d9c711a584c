/*
 * Hosts one fragment in a plain container, picked on first creation from the case-insensitive
 * prefix of the "type" extra. The choices are a paper category list, the syllabus, or an item
 * bundle list, and any other type gets an EBookFragment built from the "ebook" extra. Back pops
 * the fragment back stack one entry at a time before the default handling closes the screen.
 */
package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.bundlelist.BundleListFragment
import com.zendeno.coreapp.R
import app.databinding.SimpleContainerBinding2
import ebook.ui.EBookParams
import papernotes.EBookFragment
import papernotes.PaperCategoryFragment
import syllabus.SyllabusFragment
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaperNotesActivity : Hilt_PaperNotesActivity() {


    lateinit var binding: SimpleContainerBinding2

    private fun applyBackground() {
        binding.container.setBackgroundColor(ThemeHelper.backgroundColor)
    }


    @Override
    override fun onBackPressed() {
        // Each back press removes one back-stack entry; the activity itself goes back only once
        // the stack is empty.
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
            R.layout.activity_paper_notes,
        )
        ThemeHelper.applyStatusBar(this)
        // After recreation the FragmentManager restores the shown fragment, so nothing is replaced
        // again.
        if (savedInstanceState == null) {
            applyBackground()
            // startsWith matches any value beginning with the keyword, so "paperCategory2" also
            // lands here; a missing extra gives null, which the == true check turns into false.
            if (intent.getStringExtra("type")
                    ?.startsWith("paperCategory", ignoreCase = true) == true
            ) {
                // commitNow attaches the fragment before onCreate returns.
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        PaperCategoryFragment.newInstance("1"),
                    )
                    .commitNow()
            } else if (intent.getStringExtra("type")
                    ?.startsWith("allSyllabus", ignoreCase = true) == true
            ) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        SyllabusFragment.newInstance("1"),
                    )
                    .commitNow()
            } else if (intent.getStringExtra("type")
                    ?.startsWith("itemBundle", ignoreCase = true) == true
            ) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        BundleListFragment.newInstance("1", "main"),
                    )
                    .commitNow()
            } else {
                // Any other or missing type lands here and requires an EBookParams under "ebook";
                // without one the non-null cast throws.
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.fragment_container,
                        EBookFragment.newInstance(
                            intent.getSerializableExtra("ebook") as EBookParams,
                        ),
                    )
                    .commitNow()
            }
        }
    }
}
