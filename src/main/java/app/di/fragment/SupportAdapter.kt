/*
 * RecyclerView adapter that shows support options as themed cards and hands the tapped option to a
 * SupportClickListener. Each holder finds its five views once. bind first applies ThemeHelper
 * colours to the card, the icon tint and the texts. It then fills in the icon, heading,
 * description and sub-description from the model and sets a click listener on the whole row.
 * Colours are read on every bind, so rows pick up the current theme when they are rebound.
 */
package app.di.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.AppResources

@SuppressLint("NotifyDataSetChanged")
class SupportAdapter(
    private val mContext: Context,
    private val item: ArrayList<SupportModel>,
    private var support: SupportClickListener
) : RecyclerView.Adapter<SupportAdapter.SupportViewHolder>() {

    /**
     * Callback for row taps; it receives the model bound to the tapped row.
     */
    interface SupportClickListener {
        fun onSupportClick(item: SupportModel)
    }

    override fun onBindViewHolder(holder: SupportViewHolder, position: Int) {
        item[position]?.let { holder.bind(it) }
    }

    inner class SupportViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var cardView: CardView = view.findViewById(AppResources.ViewIds.cardView)
        private var supportIcon: AppCompatImageView = view.findViewById(AppResources.ViewIds.imageViewSupport)
        private var heading: AppCompatTextView = view.findViewById(AppResources.ViewIds.textViewSupportHeading)
        private var description: AppCompatTextView = view.findViewById(AppResources.ViewIds.textViewSupportDescription)
        private var subDescription: AppCompatTextView = view.findViewById(AppResources.ViewIds.textViewSubDescription)

        fun bind(item: SupportModel) {
            val themeHelper = ThemeHelper
            cardView.setCardBackgroundColor(themeHelper.getFeatureTileColor())
            // Tints the icon with the secondary colour in SRC_ATOP mode, which keeps the
            // drawable's shape but replaces its colour.
            themeHelper.applyColorFilterToImage(supportIcon,
                themeHelper.getSecondaryColor(),
                ThemeHelper.ColorFilterMode.SRC_ATOP)
            subDescription.setTextColor(themeHelper.getTextColor())
            heading.setTextColor(themeHelper.getTextColor())
            description.setTextColor(themeHelper.getTextColor())

            // getIconRes must be a real drawable id. With the default of 0,
            // ContextCompat.getDrawable throws Resources.NotFoundException.
            supportIcon.setImageDrawable(ContextCompat.getDrawable(mContext, item.getIconRes()))
            heading.text = item.getHeadingText()
            description.text = item.getDescriptionText()
            subDescription.text = item.getSubDescriptionText()

            itemView.setOnClickListener { onItemClick(item, it) }
        }

        private fun onItemClick(item: SupportModel, view: View) {
            support.onSupportClick(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SupportViewHolder {
        // Inflates with the parent's context, while icons are loaded from the constructor's
        // context.
        val itemView = LayoutInflater.from(parent.context).inflate(AppResources.LayoutIds.supportItem, parent, false)
        return SupportViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return item.size
    }

}
