/*
 * Full-screen dialog that renders the test instructions, offers the test's languages in a dropdown
 * and makes the start button wait for a checkbox. display is the only place testParams is set, and
 * the dialog edits that same object. languageId is written straight onto it, so the choice travels
 * with the params into ExamSwipeableFragment.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.InstructionBinding2
import base.BaseDialogFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.TestParams
import dagger.hilt.android.AndroidEntryPoint

/**
 * The test's own instructions with the language choice (the test's languages, named through the
 * params' languageMap) and the agreement box. Start is refused until the box is ticked; it then
 * sets the chosen language on the params and replaces the instructions with the exam.
 */
@AndroidEntryPoint
class TestInstructionsDialog : BaseDialogFragment() {

    private lateinit var binding: InstructionBinding2
    private var testParams: TestParams? = null

    companion object {
        const val TAG = "TestInstructionsDialog"

        fun display(fragmentManager: FragmentManager, testParams: TestParams?): TestInstructionsDialog {
            val dialog = TestInstructionsDialog()
            dialog.testParams = testParams
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is built, so it sits in onCreate rather than in a
        // later callback.
        setStyle(STYLE_NORMAL, R.style.DialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // The window exists by onStart; stretching it here makes the dialog fill the screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.item_ins_dialog, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.instructionToolbar.textViewHeaderText.text = getString(R.string.test_instructions)
        binding.instructionToolbar.buttonBack.setOnClickListener { dismiss() }
        binding.textLabel.setTextColor(ThemeHelper.primaryColor)
        ThemeHelper.styleFilledButton(binding.buttonStart)
        val instruction = testParams?.testInstruction
        if (GenericUtils.isBlank(instruction)) {
            binding.instruction.visibility = View.GONE
        } else {
            binding.instruction.loadDataWithBaseURL(null, instruction!!, "text/html", "UTF-8", null)
        }
        binding.layoutNoData.root.visibility = View.GONE

        // The test's language codes, shown by name; the first is chosen until the candidate
        // picks another.
        val codes = testParams?.testLanguage?.distinct().orEmpty()
        // distinct keeps codes and names at matching positions. For testLanguage [en, hi, en] and
        // a languageMap holding only en to English, codes is [en, hi] and names is [English, hi],
        // because an unmapped code is shown as itself.
        val names = codes.map { testParams?.languageMap?.get(it) ?: it }
        // A language already on the params is kept; only a blank one defaults to the first code.
        if (codes.isNotEmpty() && GenericUtils.isBlank(testParams?.languageId)) {
            testParams?.languageId = codes[0]
        }
        binding.modulesTextView.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, names))
        // A languageId not in codes gives index -1 and leaves the field empty; false stops the
        // text from filtering the dropdown.
        binding.modulesTextView.setText(names.getOrNull(codes.indexOf(testParams?.languageId)) ?: "", false)
        binding.modulesTextView.setOnItemClickListener { _, _, position, _ ->
            testParams?.languageId = codes[position]
        }
        // With a single language there is nothing to pick, so the field hides and that language
        // stays chosen.
        binding.textLayoutLanguage.visibility = if (codes.size > 1) View.VISIBLE else View.GONE

        binding.buttonCancel.setOnClickListener { dismiss() }
        binding.buttonStart.setOnClickListener {
            if (!binding.checkBox.isChecked) {
                Toast.makeText(requireContext(), getString(R.string.accept_instructions_message), Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The dialog is dismissed first, then commitNow performs the replacement at once on
            // the activity's manager rather than the one the dialog was shown in.
            dismiss()
            requireActivity().supportFragmentManager.beginTransaction()
                .replace(R.id.fragmentContainer, ExamSwipeableFragment.newInstance(testParams))
                .commitNow()
        }
    }
}
