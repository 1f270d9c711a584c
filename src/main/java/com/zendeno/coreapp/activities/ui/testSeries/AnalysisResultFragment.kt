/*
 * Loads the analysis of one test attempt and fills the result screen from it. onCreateView
 * restores the TestParams from the arguments, and onViewCreated attaches the observer before
 * sending the request built from the params' module id and test token. The observer hides the
 * progress bar on any outcome. It hands a 200 response with data to showResult and anything else
 * to showMessage, which swaps the result layout for the no-data layout. The same params object is
 * later handed to TestResultActivity when solutions are opened.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.ResultAnalysisBinding
import app.network.Result
import base.BaseFragment
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.R
import com.zendeno.coreapp.activities.TestResultActivity
import com.zendeno.coreapp.data.remote.model.test.Data
import com.zendeno.coreapp.data.remote.model.test.TestParams
import com.zendeno.coreapp.data.remote.model.test.TestResultRequest
import com.zendeno.coreapp.data.remote.model.test.TestResultResponse
import com.zendeno.coreapp.viewmodel.TestSeriesViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.DecimalFormat

/**
 * The overall analysis of a submitted test: score, rank and percentile among the attempts, the
 * correct / wrong / unattempted split as a donut chart and the toppers, from getTestAnalysis for
 * the attempt that the params' test token names. "View solutions" opens the solutions.
 */
@AndroidEntryPoint
class AnalysisResultFragment : BaseFragment() {

    private val mViewModel: TestSeriesViewModel by viewModels()
    private lateinit var binding: ResultAnalysisBinding
    private var testParams: TestParams? = null

    companion object {
        @JvmStatic
        fun newInstance(testParams: TestParams?) = AnalysisResultFragment().apply {
            // The params go in the arguments so onCreateView can read them back after recreation;
            // the field is set as well for this instance.
            arguments = bundleOf("test" to testParams)
            this.testParams = testParams
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        testParams = arguments?.get("test") as? TestParams
        binding = ResultAnalysisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.mainConstraintLayout.setBackgroundColor(ThemeHelper.backgroundColor)
        binding.layoutNoData.root.visibility = View.GONE
        binding.buttonViewResult.setOnClickListener {
            // The params object held here is changed in place to position 0 before it is sent with
            // type "test solution".
            testParams?.position = 0
            val intent = Intent(requireContext(), TestResultActivity::class.java)
            intent.putExtra("type", "test solution")
            intent.putExtra("test", testParams)
            startActivity(intent)
        }
        observeViewModel()
        // The second Data argument is true here, where ModuleAnalysisResultFragment sends false;
        // otherwise the request is the same.
        val request = TestResultRequest(Data(testParams?.moduleId, true, null), testParams?.authTestToken)
        mViewModel.getTestAnalysisResult(request, true)
    }

    private fun observeViewModel() {
        mViewModel.getTestResultLiveData().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Empty -> binding.progressBar.visibility = View.VISIBLE
                is Result.Success -> {
                    binding.progressBar.visibility = View.GONE
                    val data = result.data.data
                    if (result.data.code == 200 && data != null) {
                        showResult(data)
                    } else {
                        // A non-200 code or null data shows the server's message, or the generic
                        // error when none is given.
                        showMessage(result.data.message ?: getString(R.string.something_went_wrong))
                    }
                }
                is Result.Failure -> {
                    binding.progressBar.visibility = View.GONE
                    showMessage(result.errorMsg ?: getString(R.string.something_went_wrong))
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showResult(data: TestResultResponse) {
        // Without testData nothing is drawn, and the result layout keeps its current visibility.
        val testData = data.testData ?: return
        binding.constraintMain.visibility = View.VISIBLE
        // The "0.##" format drops trailing zeros: a score of 42.5 out of 50 reads "42.5 / 50", and
        // 40.0 reads "40 / 50".
        binding.textScore.text = "${DecimalFormat("0.##").format(testData.score)} / ${testData.maxScore}"
        // Rank and percentile come from the attempts of this test; both stay hidden without a rank.
        val rank = data.rank?.toIntOrNull()
        val attempts = data.totalAttempts?.toIntOrNull()
        if (rank != null && attempts != null && attempts > 0) {
            binding.textTestRank.text = "$rank / $attempts"
            // Percentile is the share of attempts ranked below this one: rank 3 of 40 gives 37 *
            // 100 / 40 = 92.5, and rank 1 of 1 gives 0.
            binding.textPercentile.text = DecimalFormat("0.##").format((attempts - rank) * 100.0 / attempts)
        } else {
            binding.cardViewRank.visibility = View.GONE
        }
        binding.chipAnswer.text = testData.correctAnswers.toString()
        // Wrong and unattempted are derived: with 50 questions, 40 attempted and 30 correct, the
        // chips read 30, 10 and 10.
        binding.chipWrong.text = (testData.attemptedQuestions - testData.correctAnswers).toString()
        binding.chipUnAttempted.text = (testData.totalQuestions - testData.attemptedQuestions).toString()
        // With zero questions the percentage text and the chart are left untouched, which avoids
        // division by zero.
        if (testData.totalQuestions > 0) {
            // Continuing the example, the fractions are 0.6, 0.2 and 0.2, so the text reads "60.0
            // %". The chart gets 60, 20 and 20 in the order correct, unattempted, wrong, which
            // differs from the chip order.
            val correct = testData.correctAnswers.toFloat() / testData.totalQuestions
            val unattempted = (testData.totalQuestions - testData.attemptedQuestions).toFloat() / testData.totalQuestions
            val wrong = (testData.attemptedQuestions - testData.correctAnswers).toFloat() / testData.totalQuestions
            binding.textViewCorrectPercentage.text = DecimalFormat("0.0").format(correct * 100) + " %"
            binding.donutChart.donutColors = GenericUtils.getThemeColors(requireContext())
            binding.donutChart.show(GenericUtils.listOfThreeFloats(correct * 100, unattempted * 100, wrong * 100))
        }
        // An empty toppers list hides both the heading and the list.
        if (data.toppers.isNotEmpty()) {
            binding.rcvTopperStudents.layoutManager = LinearLayoutManager(requireContext())
            binding.rcvTopperStudents.adapter = TopperStudentsAdapter(requireContext(), data.toppers)
        } else {
            binding.textToppers.visibility = View.GONE
            binding.rcvTopperStudents.visibility = View.GONE
        }
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
        binding.constraintMain.visibility = View.GONE
        binding.layoutNoData.root.visibility = View.VISIBLE
        binding.layoutNoData.lottieAnimation.setAnimation(AppResources.Animations.noDataAnimation)
        binding.layoutNoData.lottieAnimation.playAnimation()
        binding.layoutNoData.textSearch.text = message
    }
}
