/*
 * Shows course categories as a single-choice list. A tap on a row records its position, refreshes
 * the previously chosen row and the new one, and reports the choice to the
 * CourseCategorySelectListener. onBindViewHolder chooses the styling by comparing each position
 * with selectedItemPos, calling selectedBg or defaultBg before bind fills in the text and image.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseSelection.SelectCourseCategoryItem
import com.google.android.material.card.MaterialCardView
import analytics.GenericUtils
import analytics.ThemeHelper
import app.course.callback.CourseCategorySelectListener

class CourseSelectionAdapter(
    private val context: Context,
    private val courseList: List<SelectCourseCategoryItem?>,
    private val onCourseSelectedListener: CourseCategorySelectListener
) : RecyclerView.Adapter<CourseSelectionAdapter.CourseSelectionViewHolder>() {
    /**
     * Both start at NO_POSITION, meaning nothing is selected. lastItemSelectedPos remembers which
     * row to refresh when the selection moves.
     */
    var selectedItemPos = RecyclerView.NO_POSITION
    var lastItemSelectedPos = RecyclerView.NO_POSITION

    inner class CourseSelectionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var constraintLayout: androidx.constraintlayout.widget.ConstraintLayout
        private var cardView : MaterialCardView
        private var courseNameText: AppCompatTextView
        private var courseDescriptionText: AppCompatTextView
        private var thumbnailImage: AppCompatImageView

        init {
            constraintLayout = view.findViewById(AppResources.ViewIds.constraintLayout)
            cardView = view.findViewById(AppResources.ViewIds.cardView)
            courseNameText = view.findViewById(AppResources.ViewIds.tvCourse)
            courseDescriptionText = view.findViewById(AppResources.ViewIds.tvCourseCategoryDescription)
            thumbnailImage = view.findViewById(AppResources.ViewIds.ivCourseCategory)
            // Example: with row 0 selected, a tap on row 2 sets selectedItemPos to 2, refreshes
            // row 0, moves lastItemSelectedPos to 2, reports row 2 and refreshes it. Row 0 then
            // rebinds with defaultBg and row 2 with selectedBg. On the first tap there is no
            // earlier row to refresh.
            view.setOnClickListener {
                selectedItemPos = absoluteAdapterPosition
                lastItemSelectedPos = if (lastItemSelectedPos == RecyclerView.NO_POSITION) {
                    selectedItemPos
                } else {
                    notifyItemChanged(lastItemSelectedPos)
                    selectedItemPos
                }
                // A null entry is not reported to the listener, but its row is still refreshed and
                // styled as selected.
                courseList.get(selectedItemPos)?.let { item ->
                    onCourseSelectedListener.onCourseCategorySelected(selectedItemPos, item)
                }
                notifyItemChanged(selectedItemPos)
            }
        }

        @SuppressLint("ResourceAsColor")
        fun bind(courseItem : SelectCourseCategoryItem){
            courseNameText.text = courseItem.courseCategory
            // A blank description hides the view, so no empty line takes up space in the card.
            if (!GenericUtils.isBlank(courseItem.description)){
                courseDescriptionText.visibility = View.VISIBLE
                courseDescriptionText.text = courseItem.description
            }else{
                courseDescriptionText.visibility = View.GONE
            }
            // Both branches go through Glide, so a reused ImageView always gets a new request,
            // with the placeholder shown while loading, on failure, and when there is no
            // thumbnail.
            if (!GenericUtils.isBlank(courseItem.thumbnail)) {
                Glide.with(context)
                    .load(courseItem.thumbnail)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(AppResources.Drawable2.placeholderImage)
                    .error(AppResources.Drawable2.placeholderImage)
                    .into(thumbnailImage)
            }else{
                Glide.with(context)
                    .load(AppResources.Drawable2.placeholderImage)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(AppResources.Drawable2.placeholderImage)
                    .error(AppResources.Drawable2.placeholderImage)
                    .into(thumbnailImage)
            }

        }
        /**
         * Passing null as the base typeface resets both texts to the normal style, which undoes
         * the bold that selectedBg may have left on a recycled holder.
         */
        fun defaultBg() {                  // default state of the bg
            constraintLayout.setBackgroundColor(ThemeHelper.featureTileColor)
            courseNameText.setTextColor(ThemeHelper.primaryColor)
            courseDescriptionText.setTextColor(ThemeHelper.textFeatureTileColor)
            courseNameText.setTypeface(null,Typeface.NORMAL)
            courseDescriptionText.setTypeface(null,Typeface.NORMAL)
            cardView.setStrokeColor(ThemeHelper.primaryColor)
        }

        /**
         * Differs from defaultBg only in the title and stroke colour and the bold style; the
         * background and description colour are the same in both.
         */
        fun selectedBg() {
            constraintLayout.setBackgroundColor(ThemeHelper.featureTileColor)
            courseNameText.setTextColor(ThemeHelper.secondaryColor)
            courseDescriptionText.setTextColor(ThemeHelper.textFeatureTileColor)
            courseNameText.setTypeface(courseNameText.typeface, Typeface.BOLD)
            // The description is made bold using the title's current typeface as its base.
            courseDescriptionText.setTypeface(courseNameText.typeface, Typeface.BOLD)
            cardView.setStrokeColor(ThemeHelper.secondaryColor)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseSelectionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.courseCategoryItem, parent, false)
        return CourseSelectionViewHolder(view)
    }

    /**
     * Styling is applied before bind, and also to null entries, which skip bind.
     */
    override fun onBindViewHolder(holder: CourseSelectionViewHolder, position: Int) {
        if (position == selectedItemPos) {
            holder.selectedBg()
        } else {
            holder.defaultBg()
        }
        courseList[position]?.let { holder.bind(it) }
    }

    /**
     * The count includes null entries, and each of them still gets a row.
     */
    override fun getItemCount(): Int = courseList.size
}
