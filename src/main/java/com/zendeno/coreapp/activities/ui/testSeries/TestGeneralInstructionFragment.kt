/*
 * Shows a test's general instructions as HTML in a WebView, or an empty-state layout when there
 * are none, under a toolbar titled with the test name. The TestParams comes in through the
 * arguments under "test". When the button is tapped, the same object is passed to
 * TestInstructionsDialog. The toolbar's back button closes the whole activity.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.InstructionBinding
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * The general instructions of a test (from the test login), shown before the test's own
 * instructions; "continue" opens TestInstructionsDialog, which starts the exam.
 */
@AndroidEntryPoint
class TestGeneralInstructionFragment : BaseFragment() {

    private lateinit var binding: InstructionBinding
    private var testParams: TestParams? = null

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?) = TestGeneralInstructionFragment().apply {
            arguments = Bundle().apply { putSerializable("test", testParams) }
            this.testParams = testParams
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the value that newInstance set with the arguments copy, so the params also
        // exist after the fragment is recreated.
        testParams = arguments?.getSerializable("test") as TestParams?
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = InstructionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.instructionToolbar.textViewHeaderText.text = testParams?.testItem?.testName ?: ""
        binding.instructionToolbar.buttonBack.setOnClickListener { requireActivity().finish() }
        binding.textLabel.text = getString(R.string.general_instructions)
        binding.textLabel.setTextColor(ThemeHelper.primaryColor)
        ThemeHelper.styleFilledButton(binding.buttonTestInstruction)
        val instruction = testParams?.generalInstruction
        // The literal text "null" counts as missing, like a blank value, and shows the empty state
        // instead of that word.
        if (GenericUtils.isBlank(instruction) || instruction == "null") {
            binding.instructionWebView.visibility = View.GONE
            binding.layoutNoData.root.visibility = View.VISIBLE
        } else {
            binding.layoutNoData.root.visibility = View.GONE
            // A null base URL leaves relative links and resources in the HTML with nothing to
            // resolve against.
            binding.instructionWebView.loadDataWithBaseURL(null, instruction!!, "text/html", "UTF-8", null)
        }
        binding.buttonTestInstruction.setOnClickListener {
            // Shown in the manager that holds this fragment; the dialog later swaps the activity's
            // fragment container for the exam.
            TestInstructionsDialog.display(parentFragmentManager, testParams)
        }
    }
}
