/*
 * Shows per-module test results. Each row holds the module name, score over maximum score, counts
 * of correct, wrong and unattempted answers, the correct percentage, and a donut chart of those
 * three shares beside a Lottie animation. Every count is derived from correctAnswers,
 * attemptedQuestions and totalQuestions. Theme colors are reapplied on each bind, so recycled rows
 * always match ThemeHelper's current values.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieAnimationView
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.test.ModuleDataItem
import com.db.williamchart.view.DonutChartView
import com.google.android.material.chip.Chip

import java.text.DecimalFormat

import analytics.GenericUtils
import analytics.ThemeHelper

class ResultModuleItemAdapter(
    private val mContext: Context,
    private val testItems: ArrayList<ModuleDataItem>
) : RecyclerView.Adapter<ResultModuleItemAdapter.TestListViewHolder>() {

    override fun getItemCount(): Int = this.testItems.size
    override fun onBindViewHolder(holder: TestListViewHolder, position: Int) {
        val item = testItems[position]
        if (item != null) {
            holder.bindItems(item)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TestListViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_result_module, parent, false)
        return TestListViewHolder(v)
    }
    inner class TestListViewHolder(v:View): RecyclerView.ViewHolder(v){
        private var mainConstraintLayout: ConstraintLayout = v.findViewById(R.id.mainConstraintLayout)
        private var textViewCorrectText: AppCompatTextView = v.findViewById(R.id.textViewCorrectText)
        private var textViewScore: AppCompatTextView = v.findViewById(R.id.text_score)
        private var text_titleScore: AppCompatTextView = v.findViewById(R.id.text_titleScore)
        private var textViewCorrectPercentage: AppCompatTextView = v.findViewById(R.id.textViewCorrectPercentage)
        private var moduleName: AppCompatTextView = v.findViewById(R.id.moduleName)
        private var lottieAnimationScore: LottieAnimationView = v.findViewById(R.id.lottieAnimationScore)
        private var donutChart : DonutChartView = v.findViewById(R.id.donutChartModule)
        private var chipAnswer : Chip = v.findViewById(R.id.chip_answer)
        private var chipWrong : Chip = v.findViewById(R.id.chip_wrong)
        private var chipUnattempted : Chip = v.findViewById(R.id.chip_unAttempted)

        @SuppressLint("SetTextI18n")
        fun bindItems(item: ModuleDataItem){

            mainConstraintLayout.setBackgroundColor(ThemeHelper.featureTileColor)
            textViewCorrectText.setTextColor(ThemeHelper.textColor)

            moduleName.setTextColor(ThemeHelper.textFeatureTileColor)

            textViewScore.setTextColor(ThemeHelper.primaryColor)
            text_titleScore.setTextColor(ThemeHelper.primaryColor)
            textViewCorrectPercentage.setTextColor(ThemeHelper.primaryColor)

            moduleName.text = item.moduleName

            // The animation is set and restarted on every bind, including when a recycled row
            // scrolls back into view.
            lottieAnimationScore.setAnimation(R.raw.rocket)
            lottieAnimationScore.playAnimation()

            textViewScore.text = "${item.score} / ${item.maxScore}"
            chipAnswer.text = item.correctAnswers.toString()
            // Wrong is attempted minus correct, and unattempted is total minus attempted. Example:
            // total 20, attempted 15 and correct 12 give 3 wrong and 5 unattempted.
            chipWrong.text = (item.attemptedQuestions - item.correctAnswers).toString()
            chipUnattempted.text = (item.totalQuestions - item.attemptedQuestions).toString()

            // Each share is a float fraction of totalQuestions; the example gives 0.6 correct,
            // 0.25 unattempted and 0.15 wrong, which sum to 1. With totalQuestions of 0 every
            // share becomes NaN.
            val piece1 = item.correctAnswers.toFloat() / item.totalQuestions
            val piece3 = (item.totalQuestions.toFloat() - item.attemptedQuestions) / item.totalQuestions
            val piece2 = (item.attemptedQuestions.toFloat() - item.correctAnswers) / item.totalQuestions
            // The pattern keeps one decimal place, e.g. 0.6 prints as "60.0 %" and 2 of 3 correct
            // prints as "66.7 %".
            val df = DecimalFormat("0.0")
            textViewCorrectPercentage.text = df.format((piece1 * 100)) + " %"

            // Colors are assigned before show so the chart draws with the theme palette.
            donutChart.donutColors = GenericUtils.getThemeColors(mContext)
            // Slices are passed as percentages in the order correct, unattempted, wrong, which is
            // not the order of the piece names.
            donutChart.show(GenericUtils.listOfThreeFloats(piece1 * 100, piece3 * 100, piece2 * 100))
            donutChart.setVisibility(View.VISIBLE)
        }
    }
}
