/*
 * Shows student testimonial cards in a RecyclerView, from a list that may hold null entries.
 * onCreateViewHolder inflates one card layout. onBindViewHolder either passes a non-null entry to
 * ViewHolder.bind or blanks the reused holder's views for a null one. bind fills the text, shows
 * or hides the optional lines, loads the profile photo through Glide or shows the name's first
 * letter, picks a background drawable by position, and makes card taps call the
 * OnItemClickListener given to the constructor.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.courseReview.StudentTestimonialList

class StudentTestimonialAdapter(
    private val mContext: Context,
    private val items: ArrayList<StudentTestimonialList?>,
    private val callCickListener: OnItemClickListener
) : RecyclerView.Adapter<StudentTestimonialAdapter.ViewHolder>() {


    /**
     * Receives the testimonial whose card was tapped; the click handler set up in bind calls it.
     */
    interface OnItemClickListener {
        fun onItemSelected(testimonialList: StudentTestimonialList)
    }

    /**
     * Background drawables, picked by position.
     */
    private val placeholderList = listOf(
        R.drawable.drawable_kangan_diamond,
        R.drawable.drawable_golden_kangan_dimond,
        R.drawable.drawable_gree_dimond,
        R.drawable.drawable_pink_graphic,
        R.drawable.drawable_orange_graphic,
        R.drawable.drawable_purple_graphic,
        R.drawable.drawable_rainbow_graphic,
        R.drawable.drawable_blue_graphic
    )

    /**
     * Cycles through the eight drawables using position modulo the list size. Position 10 gives 10
     * % 8 = 2, the green diamond, and position 8 wraps back to the first entry. A negative
     * position stays negative under %, for example -1 % 8 = -1, which getOrElse treats as out of
     * range.
     */
    private fun placeholderFor(position: Int): Int {
        // Negative positions (no layout position yet) fall back to the rainbow graphic
        return placeholderList.getOrElse(position % placeholderList.size) { R.drawable.drawable_rainbow_graphic }
    }



    /**
     * Child views are looked up once per inflated card, so rebinding only sets values. All fields
     * except cardView are public because onBindViewHolder resets them directly for null entries.
     */
    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val description: AppCompatTextView =
            view.findViewById(R.id.textViewDescription)
        val initial: AppCompatTextView = view.findViewById(R.id.imageName)
        val studentImage: AppCompatImageView = view.findViewById(R.id.imageStudent)
        val nameText: AppCompatTextView = view.findViewById(R.id.textName)
        val courseText: AppCompatTextView = view.findViewById(R.id.textCourse)
        val achievementText: AppCompatTextView = view.findViewById(R.id.textAchievement)
        private val cardView: CardView = itemView.findViewById(R.id.cardView)

        val backgroundImage: AppCompatImageView = itemView.findViewById(R.id.ivImageBackgraund)

        fun bind(item: StudentTestimonialList) {
            backgroundImage.visibility = View.VISIBLE
            // Uses the holder's layoutPosition rather than an index passed in; placeholderFor
            // copes with a negative value.
            val resId = placeholderFor(layoutPosition)
            backgroundImage.setImageResource(resId)

            val desc = item.description
            description.text =  desc
            val name = item.name
            nameText.text = name
            // Course line
            val courseValue = item.course
            // Visibility is set in both branches because holders are reused: a line hidden for one
            // student would otherwise stay hidden for the next.
            if (!GenericUtils.isBlank(courseValue)) {
                courseText.visibility = View.VISIBLE
                courseText.text = courseValue
            } else {
                courseText.visibility = View.GONE
            }

            // Achievement line
            val achievement = item.achievement
            if (!GenericUtils.isBlank(achievement)) {
                achievementText.visibility = View.VISIBLE
                achievementText.text = achievement
            } else {
                achievementText.visibility = View.GONE
            }

            val imageUrl = item.profile


            // With a profile URL, the photo replaces the initial letter. Glide shows
            // student_placeholder while loading and on failure, and crops the result to a circle.
            if (!GenericUtils.isBlank( imageUrl)) {
                studentImage.visibility = View.VISIBLE
                initial.visibility = View.GONE
                Glide.with(mContext)
                    .load(imageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.student_placeholder)
                    .circleCrop()
                    .error(R.drawable.student_placeholder)
                    .into(studentImage)
            } else {
                studentImage.visibility = View.GONE
                initial.visibility = View.VISIBLE
                // Shows only the first character of the name; a null name leaves the text null.
                initial.text = item.name?.take(1)
            }

            // A new listener is set on each bind, so a tap reports the item currently shown, not
            // an earlier one.
            cardView.setOnClickListener {
                callCickListener.onItemSelected(item)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // A null entry skips bind and clears the holder's views, since it may be reused.
        if (item != null) {
            holder.bind(item)
        } else {
            holder.description.text = null
            holder.nameText.text = null
            holder.courseText.visibility = View.GONE
            holder.achievementText.visibility = View.GONE
            // Clearing the Glide request keeps an earlier load still in flight from filling this
            // view after reuse.
            Glide.with(mContext).clear(holder.studentImage)
            holder.studentImage.visibility = View.GONE
            holder.initial.text = null
            // The card is found by id because the holder keeps cardView private. Removing the
            // listener stops taps on a blank row from reporting a stale item.
            holder.itemView.findViewById<CardView>(R.id.cardView).setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.student_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
