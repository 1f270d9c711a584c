/*
 * Shows a list of AppSections as clickable tiles in a RecyclerView. onCreateViewHolder inflates
 * one tile layout per row, and FeatureViewHolder looks up its views once in init. onBindViewHolder
 * hands the section at the row's position to bind, which fills the icon, themed colours and title
 * and sends card taps to the FeatureClickListener given to the constructor. The adapter keeps a
 * reference to the caller's ArrayList rather than a copy, so changes to that list show only after
 * the adapter is notified.
 */
package app.list

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.GenericUtils
import analytics.ThemeHelper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zendeno.coreapp.data.remote.model.update.AppSections

class FeatureAdapter(
    mContext: Context,
    feature: ArrayList<AppSections>,
    callCickListener: FeatureClickListener
) : RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder>() {

    /**
     * Receives the section belonging to whichever tile's card was tapped.
     */
    interface FeatureClickListener {
        fun onFeatureClick(sections: AppSections)
    }

    private val context = mContext
    private val features = feature
    private val listener = callCickListener

    /**
     * A holder is reused for many rows, so its views are found only once, in init, and bind
     * overwrites every bound property each time.
     */
    inner class FeatureViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var titleView: AppCompatTextView

        var iconView: AppCompatImageView
        var cardView: CardView
        var layout: ConstraintLayout
        /**
         * The tapped view is ignored, and only the bound section reaches the listener.
         */
        private fun onItemClick(item: AppSections, view: View?) {
            listener.onFeatureClick(item)
        }

        @SuppressLint("ResourceType")
        fun bind(item: AppSections) {
            val fixedLink: String
            // A blank icon loads the bundled default drawable, and any other value is passed
            // through fixHttpsLink before loading. Both branches start a new load into iconView,
            // so a recycled holder replaces the previous row's image.
            if (GenericUtils.isBlank(item.icon)) {
                Glide.with(context)
                    .load(/*resId =*/ com.zendeno.coreapp.AppResources.Drawable2.default_feature_icon).centerCrop()
                    .into(iconView)
            } else {
                fixedLink = GenericUtils.fixHttpsLink(item.icon ?: "")
                Glide.with(context).load(fixedLink).centerCrop()
                    .into(iconView)
            }

            // Tile and text colours are read from ThemeHelper on every bind rather than fixed in
            // the layout, so each tile follows the current theme values.
            val backgroundColor = ThemeHelper.getFeatureTileColor()
            layout.setBackgroundColor(backgroundColor)
            val textFeatureTileColor = ThemeHelper.getTextFeatureTileColor()
            titleView.setTextColor(textFeatureTileColor)
            titleView.text = item.title
            // The listener is attached to the card, not the whole row. It is replaced on each bind
            // so that the lambda captures the item now shown.
            cardView.setOnClickListener { view: View? ->
                onItemClick(
                    item,
                    view
                )
            }
        }

        init {
            iconView =
                view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.imageFeature)
            titleView = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.tvFeatureName)
            layout = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.constraintLayout)
            cardView = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.constraintMain)
        }
    }

    public override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): FeatureViewHolder {
        return FeatureViewHolder(
            LayoutInflater.from(viewGroup.context)
                .inflate(com.zendeno.coreapp.AppResources.LayoutIds.feature_list_one, viewGroup, false)
        )
    }

    public override fun onBindViewHolder(holder: FeatureViewHolder, i: Int) {
        // The position i comes from RecyclerView and lies within 0 until getItemCount(), and each
        // element is a non-null AppSections.
        val feature = features[i]
        feature?.let { holder.bind(it) }
    }

    /**
     * The count is read from the shared list each time, so it matches what that list holds when
     * RecyclerView asks.
     */
    public override fun getItemCount(): Int {
        return features.size
    }
}
