/*
 * Shows one row per NotificationItem in a RecyclerView, inflating each row from the settings item
 * layout. Each holder looks up its labels, dividers and indicator once, when it is created, and
 * keeps them as public fields that code outside the holder can reach. getItemCount follows
 * items.size, and onBindViewHolder passes the item at each position to the holder's bind.
 */
package app.di.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.zendeno.coreapp.AppResources
import notification.NotificationItem

class SettingsAdapter(
    private val mContext: Context,
    private val items: ArrayList<NotificationItem>
) : RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    // Method to create a new ViewHolder
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the root's layout params are resolved against it.
        val binding = LayoutInflater.from(parent.context).inflate(
            AppResources.LayoutIds.settingsItem,
            parent,
            false
        )
        return SettingsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, position: Int) {
        // Position comes from RecyclerView and must lie in 0 until items.size.
        items[position]?.let { holder.bind(it) }
    }

    // Method to return the number of items in the list
    override fun getItemCount(): Int {
        // The count is read each time RecyclerView asks, so changes to items show only after the
        // adapter is notified.
        return items.size
    }

    // ViewHolder class that extends RecyclerView.ViewHolder
    inner class SettingsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * These lookups run once per holder; if an id is missing from the settings item layout,
         * the non-null property type makes holder creation throw.
         */
        var issueLabel: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tv_issue_lable)
        var downloadLabel: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tv_download_lable)
        var networkLabel: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tv_network_lable)
        var restartPhoneLabel: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tv_restart_phone_lable)
        var clearCacheLabel: AppCompatTextView = itemView.findViewById(AppResources.ViewIds.tv_clear_cache_lable)

        var topDivider: View = itemView.findViewById(AppResources.ViewIds.viewTop)
        var indicator: AppCompatImageView =itemView.findViewById(AppResources.ViewIds.ivIndicator)
        var topVerticalDivider: View = itemView.findViewById(AppResources.ViewIds.viewTopVertical)
        /**
         * These three are typed as plain View, so only View members such as visibility can be used
         * without a cast.
         */
        var phoneSettingLabel: View = itemView.findViewById(AppResources.ViewIds.tv_phone_setting_lable)
        var logoutLabel: View =itemView.findViewById(AppResources.ViewIds.tv_logout_login_lable)
        var warningLabel: View = itemView.findViewById(AppResources.ViewIds.tv_warning_lable)

        fun bind(item: NotificationItem) {
        }
    }
}
