/*
 * Shows the top-ranked students of a test as rows in a RecyclerView. The adapter holds the
 * caller's list and inflates one row layout per holder. Each holder looks up its views once, and
 * bindItems fills them on every bind. A row takes its colors from ThemeHelper, shows the default
 * student image in a circle, prints the name, rank and score after their labels, and plays a
 * Lottie animation picked from the rank text.
 */
package com.zendeno.coreapp.activities.ui.testSeries

import analytics.ThemeHelper
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.test.TopperList
import com.google.android.material.textview.MaterialTextView
import java.util.ArrayList

/**
 * Stores a reference to the given list, not a copy, so later changes to it show only after the
 * adapter is notified.
 */
class TopperStudentsAdapter(
    private val mContext: Context,
    private val items: ArrayList<TopperList>,
) : RecyclerView.Adapter<TopperStudentsAdapter.TopperStudentsViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TopperStudentsViewHolder, position: Int) {
        items[position]?.let { item ->
            holder.bindItems(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopperStudentsViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row gets layout params suited to it.
        return TopperStudentsViewHolder(LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.itemTopperStudent, parent, false))
    }

    inner class TopperStudentsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var mainConstraintLayout: ConstraintLayout
        private var tvStudentName: AppCompatTextView
        private var textRank: MaterialTextView
        private var textScore: MaterialTextView
        private var imageStudent: AppCompatImageView
        private var lottieAnimation: LottieAnimationView

        /**
         * Views are found once per holder, so binding while scrolling does no lookups.
         */
        init {
            mainConstraintLayout = view.findViewById<ConstraintLayout>(AppResources.ViewIds.mainConstraintLayout)
            tvStudentName = view.findViewById<AppCompatTextView>(AppResources.ViewIds.tvStudentName)
            imageStudent = view.findViewById<AppCompatImageView>(AppResources.ViewIds.imageStudent)
            textRank = view.findViewById<MaterialTextView>(AppResources.ViewIds.textRank)
            textScore = view.findViewById<MaterialTextView>(AppResources.ViewIds.textScore)
            lottieAnimation = view.findViewById<LottieAnimationView>(AppResources.ViewIds.lottieAnimation)
        }

        @SuppressLint("SetTextI18n", "ResourceAsColor")
        fun bindItems(
            item: TopperList,
        ) {
            // Colors are set on every bind, since a recycled row may have been drawn before.
            mainConstraintLayout.setBackgroundColor(ThemeHelper.instance.getFeatureTileColor())
            tvStudentName.setTextColor(ThemeHelper.instance.getTextFeatureTileColor())
            mContext.let {
                // The same default drawable serves as image, placeholder and error image, whatever
                // the item.
                Glide.with(it).load(AppResources.Drawable2.defaultStudentImage).circleCrop().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(AppResources.Drawable2.defaultStudentImage)
                    .error(AppResources.Drawable2.defaultStudentImage).into(imageStudent)
            }
            tvStudentName.setText(item.candiateData?.name)
            // Label and value are joined by string concatenation, so a null rank or score shows as
            // the text null after the label.
            textRank.setText(mContext.getString(AppResources.StringRes.rankLabel) +item.testAnalysis?.rank)
            textScore.setText(mContext.getString(AppResources.StringRes.scoreLabel) + item.testAnalysis?.testData?.score)
            // Ranks 1 to 3 get their own animation, every other rank a shared one
            if (item.testAnalysis?.rank.equals("1", ignoreCase = true)){
                lottieAnimation.setAnimation(AppResources.Animations.rankOne);lottieAnimation.playAnimation()
            }else if (item.testAnalysis?.rank.equals("2", ignoreCase = true)){
                lottieAnimation.setAnimation(AppResources.Animations.rankTwo);lottieAnimation.playAnimation()
            }else if (item.testAnalysis?.rank.equals("3", ignoreCase = true)){
                lottieAnimation.setAnimation(AppResources.Animations.rankThree);lottieAnimation.playAnimation()
            }else{
                // A null rank also lands here, because equals on a null receiver returns false for
                // a non-null argument. So does "01", since the match is on exact text.
                lottieAnimation.setAnimation(AppResources.Animations.rankOther);lottieAnimation.playAnimation()
            }
        }
    }
}
