package app.di.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources

/**
 * Row clicks are reported to the listener given here.
 */
class SocialHelpAdapter(
    private val mContext: Context,
    private val item: ArrayList<SocialHelpItem>,
    private var socialHelp: SocialHelpListener
) : RecyclerView.Adapter<SocialHelpAdapter.SocialHelpViewHolder>() {

    // Method to create a new ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialHelpViewHolder {
        val binding = LayoutInflater.from(parent.context).inflate(
            AppResources.LayoutIds.socialHelpItem,
            parent,
            false
        )
        return SocialHelpViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SocialHelpViewHolder, position: Int) {
        item[position]?.let { holder.bind(it) }
    }

    // Method to return the number of items in the list
    override fun getItemCount(): Int {
        return item.size
    }

    // ViewHolder class that extends RecyclerView.ViewHolder
    inner class SocialHelpViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The whole row is the click target, not only the icon.
         */
        private var mainLayout: ConstraintLayout = itemView.findViewById(AppResources.ViewIds.mainConstraintLayout)

        /**
         * Filled from item.iconRes via ContextCompat against mContext, so the resource must exist.
         */
        private var supportImage: AppCompatImageView = itemView.findViewById(AppResources.ViewIds.imageViewSupport)

        // Bind the custom object
        fun bind(item: SocialHelpItem) {

            // Inside itemView, bind data to views
            // Binding the drawable to the ImageView
            supportImage.setImageDrawable( ContextCompat.getDrawable(mContext,item.getIconRes()))

            // Set again on every bind, so a recycled row always reports the item it currently
            // shows.
            mainLayout.setOnClickListener {
                socialHelp.onSocialHelpSelected(item)
            }
        }
    }

    // Interface to handle item selection
    interface SocialHelpListener {
        /**
         * Called from the row's click listener on the UI thread.
         */
        fun onSocialHelpSelected(item: SocialHelpItem)
    }
}
