/*
 * Loads the per-module analysis of one test attempt and lists it. onCreateView restores the
 * TestParams from the arguments. onViewCreated sets the list's layout manager, attaches the
 * observer and only then sends the request. A 200 response with at least one module installs a new
 * ResultModuleItemAdapter over a copy of the modules, and any other outcome goes to showMessage.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.ThemeHelper
import app.databinding.QuestionAnalysisBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.Data
import com.zendeno.coreapp.data.remote.model.test.ModuleDataItem
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * The analysis of a submitted test per module: one ResultModuleItemAdapter card per module of
 * getTestAnalysis's moduleData for the attempt that the params' test token names.
 */
@AndroidEntryPoint
class ModuleAnalysisResultFragment : BaseFragment() {

    private val mViewModel: TestSeriesViewModel by viewModels()
    private lateinit var binding: QuestionAnalysisBinding
    private var testParams: TestParams? = null

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?) = ModuleAnalysisResultFragment().apply {
            // The arguments carry the params across recreation, and the field also serves this
            // instance.
            arguments = bundleOf("test" to testParams)
            this.testParams = testParams
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        testParams = arguments?.get("test") as? TestParams
        binding = QuestionAnalysisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.textAnalysisModel.setTextColor(ThemeHelper.textColor)
        binding.questionRecyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewModel.getTestResultLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> binding.progressBar.visibility = View.VISIBLE
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    val modules = result.data.data?.moduleData
                    // A 200 response with a null or empty module list is treated like an error and
                    // shows the server's message or the generic one.
                    if (result.data.code == 200 && !modules.isNullOrEmpty()) {
                        binding.txtLoading.visibility = View.GONE
                        // Each success builds a fresh adapter over a new ArrayList copied from the
                        // modules, so the adapter holds its own list.
                        binding.questionRecyclerView.adapter = ResultModuleItemAdapter(requireContext(), ArrayList<ModuleDataItem>(modules))
                    } else {
                        showMessage(result.data.message ?: getString(R.string.something_went_wrong))
                    }
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    showMessage(result.errorMsg ?: getString(R.string.something_went_wrong))
                }
            }
        }
        // This is the same request as in AnalysisResultFragment, except that the second Data
        // argument is false here.
        val request = TestResultRequest(Data(testParams?.moduleId, false, null), testParams?.authTestToken)
        mViewModel.getTestAnalysisResult(request, true)
    }

    /**
     * The message reuses the loading text view, and an adapter installed by an earlier success
     * stays in place.
     */
    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        binding.txtLoading.visibility = View.VISIBLE
        binding.txtLoading.text = message
    }
}
