/*
 * Lists help topics as expandable rows, where each row shows a title and can reveal a description
 * and a button that opens the topic's video. HelpViewHolder.bind fills and themes the row. It then
 * wires the arrow icon and the details button to flip a flag and pass it to updateToggleViewsFor,
 * which sets the visibilities, the arrow image and the details label. The flag lives only in the
 * closures of one bind call, so each rebind, including a recycled row, starts collapsed.
 */
package app.adapters

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.help.AppDataList
import com.google.android.material.button.MaterialButton

class HelpListAdapter(
    private val mContext: Context,
    private val items: ArrayList<AppDataList>,
    private val callCickListener: OnHelpClickListener
) : RecyclerView.Adapter<HelpListAdapter.HelpViewHolder>() {

    interface OnHelpClickListener {
        fun onHelpItemSelected(appDataList: AppDataList)
    }

    inner class HelpViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var container: ConstraintLayout = view.findViewById(R.id.relativeLayoutHolder)
        var titleText: AppCompatTextView = view.findViewById(R.id.testInstituteQuestion)
        var descriptionText: AppCompatTextView = view.findViewById(R.id.textViewDescription)
        var expandIcon: AppCompatImageView = view.findViewById(R.id.buttonShowHide)
        var watchButton: MaterialButton = view.findViewById(R.id.buttonWatchVideo)
        var detailsButton: MaterialButton = view.findViewById(R.id.buttonDetails)

        /**
         * @param item
         * This method is used to bind the data
         */
        fun bind(item: AppDataList) {
            container.setBackgroundColor(ThemeHelper.getFeatureTileColor())
            titleText.setTextColor(ThemeHelper.getTextFeatureTileColor())
            descriptionText.setTextColor(ThemeHelper.getTextFeatureTileColor())
            // True here means collapsed, because updateToggleViewsFor hides the description and
            // watch button when passed true, so every row opens closed.
            var isTextViewVisible = true
            ThemeHelper.styleFilledButton(detailsButton)
            ThemeHelper.styleFilledButton(watchButton)
            titleText.text = item.title
            descriptionText.text = item.description
            // Sets the collapsed label up front, and the updateToggleViewsFor call below sets it
            // again from the flag.
            detailsButton.text = mContext.getText(R.string.view_details)

            updateToggleViewsFor(isTextViewVisible, descriptionText, watchButton, detailsButton, expandIcon)

            // The icon and the details button flip the same captured flag, so tapping either one
            // toggles the row. For example, the flag is true after bind, the first tap makes it
            // false and the row expands, and a second tap returns it to true and collapses it.
            expandIcon.setOnClickListener {
                isTextViewVisible = !isTextViewVisible
                updateToggleViewsFor(isTextViewVisible, descriptionText, watchButton, detailsButton, expandIcon)
            }

            detailsButton.setOnClickListener {
                isTextViewVisible = !isTextViewVisible
                updateToggleViewsFor(isTextViewVisible, descriptionText, watchButton, detailsButton, expandIcon)
            }

            watchButton.setOnClickListener {
                // The toast is shown when the video address is missing or empty, or no app can open it.
                // Otherwise the uri goes to whichever app handles ACTION_VIEW.
                val uri = Uri.parse(item.videoUrl ?: "")
                if (!GenericUtils.isNull(uri) && uri.toString().isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    try {
                        mContext.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        Toast.makeText(mContext, mContext.getString(R.string.video_not_available), Toast.LENGTH_LONG).show()
                    }
                } else {
                    Toast.makeText(mContext, mContext.getString(R.string.video_not_available), Toast.LENGTH_LONG).show()
                }
            }
        }
    }

    /**
     * Shared helper to update expand/collapse UI for both bind and click handlers.
     */
    private fun updateToggleViewsFor(
        isExpanded: Boolean,
        descriptionText: AppCompatTextView,
        watchButton: MaterialButton,
        detailsButton: MaterialButton,
        expandIcon: AppCompatImageView
    ) {
        // A true value gives the collapsed look: description and watch button GONE, a down arrow
        // and the view_details label. False shows both views with an up arrow and the hide_details
        // label. Each branch sets all four views, so the result depends only on the flag and not
        // on what the row showed before.
        if (isExpanded) {
            detailsButton.setText(mContext.getText(R.string.view_details))
            // GONE rather than INVISIBLE means the collapsed row reserves no space for these
            // views.
            descriptionText.visibility = View.GONE
            watchButton.visibility = View.GONE
            expandIcon.setImageResource(R.drawable.ic_arrow_down)
        } else {
            detailsButton.setText(mContext.getText(R.string.hide_details))
            expandIcon.setImageResource(R.drawable.ic_arrow_up)
            descriptionText.visibility = View.VISIBLE
            watchButton.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HelpViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_help, parent, false)
        return HelpViewHolder(view)
    }

    override fun onBindViewHolder(holder: HelpViewHolder, position: Int) {
        items[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
