package com.zendeno.coreapp.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.zendeno.coreapp.R
import app.databinding.ContainerBinding
import app.pdf.PdfParams
import app.pdf.VideoPlayerFragment
import analytics.ThemeHelper
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows one assignment PDF (a candidate's answer or its checked copy) from the "pdfParams" extra in
 * VideoPlayerFragment. There is no video here, so no videoParams are passed on.
 */
@AndroidEntryPoint
class AssignmentShowPdfActivity : AssignmentShowPdfActivityBase() {
    lateinit var binding: ContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_assignment_show_pdf,
        )

        ThemeHelper.applyStatusBar(this)
        if (savedInstanceState == null) {
            // Without pdfParams nothing is added and the container stays empty.
            val pdfParam = intent.getSerializableExtra("pdfParams") as? PdfParams
            if (pdfParam != null) {
                supportFragmentManager
                    .beginTransaction()
                    .replace(
                        R.id.container,
                        VideoPlayerFragment.newInstance(pdfParam, null),
                    )
                    .commitNow()
            }
        }
    }
}
