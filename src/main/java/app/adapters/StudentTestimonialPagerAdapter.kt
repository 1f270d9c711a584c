/*
 * Shows student testimonial cards for a pager, from a list of non-null entries. onCreateViewHolder
 * inflates the testimonial card layout, and onBindViewHolder passes each entry to ViewHolder.bind.
 * bind fills the text, shows or hides the course and achievement lines, loads the profile photo
 * through Glide or falls back to the name's first letter, and makes card taps call the
 * OnPagerItemClickListener. Each holder carries its own list of background drawables and picks one
 * by its layout position.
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

class StudentTestimonialPagerAdapter(
    private val mContext: Context,
    private val items: List<StudentTestimonialList>,
    val data: OnPagerItemClickListener
) : RecyclerView.Adapter<StudentTestimonialPagerAdapter.ViewHolder>() {

    /** Clicks */
    fun interface OnPagerItemClickListener {
        /**
         * Because this is a fun interface, a caller can pass a lambda that receives the tapped
         * testimonial.
         */
        fun onItemSelected(item: StudentTestimonialList)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val description: AppCompatTextView = itemView.findViewById(R.id.textViewDescription)
        private val initial: AppCompatTextView = itemView.findViewById(R.id.imageName)
        private val studentImage: AppCompatImageView = itemView.findViewById(R.id.imageStudent)
        private val nameText: AppCompatTextView = itemView.findViewById(R.id.textName)
        private val courseText: AppCompatTextView = itemView.findViewById(R.id.textCourse)
        private val achievementText: AppCompatTextView = itemView.findViewById(R.id.textAchievement)
        val cardView: CardView = itemView.findViewById(R.id.cardView)

        val backgroundImage: AppCompatImageView = itemView.findViewById(R.id.ivImageBackgraund)

        /** Decorative shapes (varies by position) */
        private val placeholderList = listOf(
            R.drawable.drawable_rainbow_graphic,
            R.drawable.drawable_golden_kangan_dimond,
            R.drawable.drawable_purple_graphic,
            R.drawable.drawable_kangan_diamond,
            R.drawable.drawable_orange_graphic,
            R.drawable.drawable_blue_graphic,
            R.drawable.drawable_pink_graphic,
            R.drawable.drawable_gree_dimond,
        )

        // Negative positions (no layout position yet) fall back to the rainbow graphic
        private fun placeholderFor(position: Int): Int =
            placeholderList.getOrElse(position % placeholderList.size) { R.drawable.drawable_rainbow_graphic }

        fun bind(item: StudentTestimonialList) {
            // Decorative shape
            backgroundImage.visibility = View.VISIBLE
            // placeholderFor takes pos modulo 8. Position 9 gives 9 % 8 = 1, the golden diamond,
            // and position 3 gives the kangan diamond.
            val pos = layoutPosition
            backgroundImage.setImageResource(placeholderFor(pos))
            /** Testimonial */
            val desc = item.description
            description.text = desc

            /** Name */
            val name = item.name
            nameText.text = name

            /** Course line */
            val courseValue = item.course
            // Both branches set visibility, so a reused holder never keeps the course or
            // achievement state of the previous student.
            if (!GenericUtils.isBlank(courseValue)) {
                courseText.visibility = View.VISIBLE
                courseText.text = courseValue
            } else {
                courseText.visibility = View.GONE
            }

            /** Achievement line */
            val achievement = item.achievement
            if (!GenericUtils.isBlank(achievement) ) {
                achievementText.visibility = View.VISIBLE
                achievementText.text = achievement
            } else {
                achievementText.visibility = View.GONE
            }
            //Load Image In Card
            val profileImageUrl = item.profile
            // Glide shows student_placeholder while loading and on error, and circle-crops the
            // photo. Without a URL, only the initial letter is visible.
            if (!GenericUtils.isBlank(profileImageUrl)) {
                studentImage.visibility = View.VISIBLE
                initial.visibility = View.GONE
                Glide.with(mContext)
                    .load(profileImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .placeholder(R.drawable.student_placeholder)
                    .error(R.drawable.student_placeholder)
                    .circleCrop().into(studentImage)
            }else{
                studentImage.visibility = View.GONE
                initial.visibility = View.VISIBLE
                // Shows only the first character of the name; a null name leaves the text null.
                initial.text =  item.name?.take(1)
            }
            /** Click */
            cardView.setOnClickListener { data.onItemSelected(item) }
        }



    }

    /**
     * There is no separate reset path. bind sets visibility in both branches for each optional
     * view and sets the click listener again on every call.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        item?.let { holder.bind(it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater .from(parent.context)
        // attachToRoot is false because RecyclerView adds the view itself; the parent still
        // supplies the layout params.
        val view = inflater.inflate(R.layout.student_testomoniyal_item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = items.size




}
