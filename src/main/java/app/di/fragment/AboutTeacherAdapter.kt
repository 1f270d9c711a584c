/*
 * Shows each AboutTeacherDataList entry as a card in a RecyclerView. onCreateViewHolder inflates
 * the teacher item layout, onBindViewHolder hands the entry at that position to
 * TeacherViewHolder.bind, and getItemCount follows the list passed in. bind paints the row with
 * ThemeHelper's current colors, fills in the name, renders the about text as HTML in a way chosen
 * by API level, and loads the picture with Glide, which is tied to mContext rather than to the
 * row's view.
 */
package app.di.fragment

import analytics.GenericUtils
import analytics.ThemeHelper
import android.content.Context
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.text.Html
import android.text.Layout
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.help.AboutTeacherDataList

// Class for Teachers Adapter
class AboutTeacherAdapter(
    private val mContext: Context,
    private val item: ArrayList<AboutTeacherDataList>
) : RecyclerView.Adapter<AboutTeacherAdapter.TeacherViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TeacherViewHolder {
        // attachToRoot is false because RecyclerView adds the row to its parent itself; passing
        // parent still lets the root's layout params be resolved.
        val binding = LayoutInflater.from(parent.context).inflate(
            AppResources.LayoutIds.aboutTeacherItem,
            parent,
            false
        )
        return TeacherViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TeacherViewHolder, position: Int) {
        // The list is read directly, so position must lie in 0 until item.size, and edits to the
        // list show only after the adapter is notified.
        item[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = item.size

    inner class TeacherViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * All five views are looked up once per holder and reused on every bind, so scrolling does
         * no further findViewById calls.
         */
        private var mainLayout: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.mainConstraint)
        private var cardView: CardView = itemView.findViewById(AppResources.ViewIds.mainCardView)
        private var teacherImage: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.teacherImage)
        private var nameText: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tvTeacherName)
        private var aboutText: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.textAboutTeacher)

        // Bind the custom object
        fun bind(item: AboutTeacherDataList) {
            val themeHelper = ThemeHelper

            // Colors are set on every bind, not when the holder is created, so a recycled row
            // takes whatever ThemeHelper returns at that moment.
            mainLayout.setBackgroundColor(themeHelper.getBackgroundColor())
            cardView.setCardBackgroundColor(themeHelper.getFeatureTileColor())
            nameText.setTextColor(themeHelper.getTextColor())
            aboutText.setTextColor(themeHelper.getTextColor())

            // Inside itemView, bind data to views
            nameText.text = item.teacherName


            // Justification is set only on API 29 (Q) and above; on any lower level the inner
            // check fails and the text keeps its default alignment.
            if (SDK_INT >= Build.VERSION_CODES.O) {
                if (SDK_INT >= Build.VERSION_CODES.Q) {
                    aboutText.justificationMode = Layout.JUSTIFICATION_MODE_INTER_WORD
                }
            }
            // Lets aboutText scroll its own content when the rendered HTML is taller than the
            // view.
            aboutText.movementMethod = ScrollingMovementMethod()

            // From API 24 the compact HTML mode is used and a blank value gives empty text; below
            // that the one-argument fromHtml is called and no blank check is made.
            if (SDK_INT >= Build.VERSION_CODES.N) {
                if (!GenericUtils.isBlank(item.aboutTeacher)) {
                    aboutText.text = Html.fromHtml(
                        item.aboutTeacher,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    // Setting empty text explicitly clears a previous teacher's description from a
                    // recycled row.
                    aboutText.text = ""
                }
            } else {
                aboutText.text = Html.fromHtml(item.aboutTeacher)
            }
            //here glide is used to load the image if its url is not blank
            if (!GenericUtils.isBlank(item.profilePic)) {
                // Both branches load into teacherImage through Glide, which replaces any earlier
                // request on that view, so a recycled row cannot later show the previous teacher's
                // picture. DiskCacheStrategy.DATA keeps the downloaded source on disk, and the
                // placeholder shows while loading and on failure.
                Glide.with(mContext)
                    .load(item.profilePic)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable2.teacherPlaceholder)
                    .error(AppResources.Drawable2.teacherPlaceholder)
                    .centerCrop()
                    .into(teacherImage)
            } else {
                //here glide is used to load the default image
                Glide.with(mContext)
                    .load(AppResources.Drawable2.teacherPlaceholder)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(AppResources.Drawable2.teacherPlaceholder)
                    .error(AppResources.Drawable2.teacherPlaceholder)
                    .centerCrop()
                    .into(teacherImage)
            }
        }
    }
}
