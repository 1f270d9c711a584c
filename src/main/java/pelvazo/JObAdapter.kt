/*
 * Shows a list of ContentItem entries as job rows, each with a title tinted by the theme's primary
 * color and a thumbnail sized from the screen width. onCreateViewHolder inflates item_job,
 * onBindViewHolder picks the item by position, and bind fills the recycled row. A tap anywhere on
 * the row's main container is passed to the CourseClickListener given to the constructor. The
 * adapter reads the list it was given directly, so whoever changes that list must then notify the
 * adapter.
 */
package pelvazo

import analytics.GenericUtils
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.pelvaZo.ContentItem
import java.util.ArrayList
import analytics.ThemeHelper

class JObAdapter(
    private val mContext: Context,
    private val pelvaZoItem: ArrayList<ContentItem>,
    private val callCickListener: CourseClickListener
) : RecyclerView.Adapter<JObAdapter.CourseSubCategoryViewHolder>() {

    override fun onBindViewHolder(holder: CourseSubCategoryViewHolder, position: Int) {
        val model = pelvaZoItem[position]
        model?.let {
            holder.bind(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseSubCategoryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_job, parent, false)
        return CourseSubCategoryViewHolder(view)
    }

    override fun getItemCount(): Int {
        return pelvaZoItem.size
    }

    inner class CourseSubCategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var image: ImageView = view.findViewById(R.id.image)
        var title: AppCompatTextView = view.findViewById(R.id.courseTitle)
        var constraintMain: ConstraintLayout = view.findViewById(R.id.constraintMain)

        fun bind(contentItem: ContentItem) {
            title.setTextColor(ThemeHelper.getPrimaryColor())
            title.text = contentItem.title

            // Blank thumbnails still go through Glide, loading the placeholder resource, so any
            // request left on a recycled ImageView is replaced rather than showing another item's
            // picture.
            if (!GenericUtils.isBlank(contentItem.thumbnail)) {

                contentItem.thumbnail?.let {
                    Glide.with(mContext)
                        .load(it)
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .placeholder(R.drawable.placeholder_image)
                        .error(R.drawable.placeholder_image)
                        .centerCrop()
                        .into(image)
                }
            } else {
                Glide.with(mContext)
                    .load(R.drawable.placeholder_image)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.placeholder_image)
                    .error(R.drawable.placeholder_image)
                    .centerCrop()
                    .into(image)
            }

            // Thumbnail width is a fraction of the screen width, height follows a 16:9 ratio.
            val layoutParams = image.layoutParams as ConstraintLayout.LayoutParams
            // With a screen width of 1080 this gives 480, and the 16:9 ratio then makes the height
            // 270; toInt drops any fraction.
            layoutParams.width = (GenericUtils.getScreenWidth() / 2.25).toInt()
            layoutParams.dimensionRatio = "16:9"
            image.layoutParams = layoutParams

            // Set again on every bind, so the listener always reports the item currently shown,
            // not one from an earlier use of this holder.
            constraintMain.setOnClickListener {
                callCickListener.onCourseClick(contentItem)
            }
        }
    }

    interface CourseClickListener {
        fun onCourseClick(model: ContentItem)
    }
}
