/*
 * Shows notifications in a RecyclerView, with extra controls for live classes and links.
 * NotificationViewHolder.bind themes the row and uses the item's type and time to decide whether
 * to show the live badge and a watch-live button. A non-blank link then takes over that same
 * button to open the link in another app. bind also renders the HTML description, formats the time
 * and loads the image with Glide. Card taps go to OnNotificationClickListener and watch-live taps
 * go to OnLiveClickListener, both given by the host at construction.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.R
import com.zendeno.coreapp.util.seemoretextview.SeeMoreTextView
import com.google.android.material.button.MaterialButton
import java.text.SimpleDateFormat
import java.util.Calendar
import notification.NotificationItem

class NotificationAdapter(
    private val mContext: Context,
    private val notificationItems: ArrayList<NotificationItem>,
    private val callCickListener: OnNotificationClickListener,
    val callLive: OnLiveClickListener
) : RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder>() {

    interface OnNotificationClickListener {
        fun onNotificationSelected(item: NotificationItem)
    }

    interface OnLiveClickListener {
        fun onLiveSelected(item: NotificationItem)
    }

    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        var card: CardView = view.findViewById(R.id.notificationMain)
        var container: ConstraintLayout = view.findViewById(R.id.notificationView)
        var image: AppCompatImageView = view.findViewById(R.id.imageViewProfile)
        var title: AppCompatTextView = view.findViewById(R.id.textViewTitle)
        var description: SeeMoreTextView = view.findViewById(R.id.textViewDescription)
        var time: AppCompatTextView = view.findViewById(R.id.textViewTime)
        var liveAlert: MaterialButton = view.findViewById(R.id.buttonLiveAlrt)
        var watchLiveButton: MaterialButton = view.findViewById(R.id.buttonWatchLive)

        /**
         * @param item
         * This method is used to bind the data
         */
        fun bind(item: NotificationItem) {
            container.setBackgroundColor(
                ThemeHelper.getFeatureTileColor()
            )
            title.setTextColor(
                ThemeHelper.getPrimaryColor()
            )
            description.setTextColor(
                ThemeHelper.getTextFeatureTileColor()
            )
            time.setTextColor(
                ThemeHelper.getTextFeatureTileColor()
            )
            ThemeHelper.styleFilledButton(watchLiveButton)
            // getDateTime must match this pattern, otherwise parse throws ParseException, and the
            // formatter uses the device's default locale and time zone.
            val pattern = "yyyy-MM-dd HH:mm:ss"
            val simpleDateFormat = SimpleDateFormat(pattern)
            val date = simpleDateFormat.parse(item.getDateTime())
            val cal = Calendar.getInstance()
            cal.time = date
            // The live window ends 60 minutes after the stored time, and any earlier moment
            // counts, including before the start. For example, a stored time of 10:00 gives an end
            // of 11:00, so at 10:30 the badge shows and at 11:05 it is hidden. The type must also
            // contain class_play.
            cal.add(Calendar.MINUTE, 60)
            var milliseconds = cal.timeInMillis
            if (milliseconds > System.currentTimeMillis() && item.getType()
                    .contains("class_play")
            ) {
                watchLiveButton.text = mContext.getString(R.string.watch_live)
                watchLiveButton.visibility = View.VISIBLE
                liveAlert.visibility = View.VISIBLE
                val anim =
                    AnimationUtils.loadAnimation(mContext, R.anim.live)
                liveAlert.animation = anim

                watchLiveButton.setOnClickListener {
                    callLive.onLiveSelected(item)
                }
            } else {
                liveAlert.visibility = View.GONE
                watchLiveButton.visibility = View.GONE
            }
            // The link check runs after the live check and can overwrite its result. A non-blank
            // link makes the button visible with the open_link label and replaces the live click
            // listener, while liveAlert keeps whatever visibility the live check gave it.
            if (!GenericUtils.isBlank(item.getLink())) {
                val uri = Uri.parse(item.getLink())
                watchLiveButton.visibility = View.VISIBLE
                watchLiveButton.text = mContext.getString(R.string.open_link)

                watchLiveButton.setOnClickListener {
                    val intent = Intent(
                        Intent.ACTION_VIEW, uri
                    )
                    // The uri is parsed once at bind time and captured by this listener, so a tap
                    // opens the link the row had when it was bound.
                    mContext.startActivity(intent)
                }
            } else if (milliseconds > System.currentTimeMillis() && item.getType()
                    .contains("class_play")
            ) {
            } else {
                // This hide is reached only when there is no link and the item is not live. The
                // empty branch above leaves the live button exactly as the first check set it up.
                watchLiveButton.visibility = View.GONE
            }

            title.text = item.getTitle()

            // ScrollingMovementMethod lets the description scroll inside its own bounds when the
            // text is longer than the view.
            description.movementMethod = ScrollingMovementMethod()
            // From Android N the flagged fromHtml form separates each block element with a single
            // line break, and a blank description gives empty text. Older versions use the
            // one-argument form on the raw value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (!GenericUtils.isBlank(item.getDescription())) {
                    description.text = Html.fromHtml(
                        item.getDescription(),
                        Html.FROM_HTML_MODE_LEGACY
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM
                            or Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH
                    )
                } else {
                    description.text = ""
                }
            } else {
                description.text = Html.fromHtml(item.getDescription())
            }

            time.text = GenericUtils.formatDateTime(item.getDateTime())
            // With no image URL, the placeholder drawable itself is loaded through Glide, so a
            // recycled row does not keep the previous notification's picture.
            // DiskCacheStrategy.DATA keeps the fetched source data on disk.
            if (item.getImageUrl() != null) {
                Glide.with(mContext)
                    .load(item.getImageUrl())
                    .placeholder(R.drawable.ic_notification_placeholder)
                    .error(R.drawable.ic_notification_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(image)
            } else {
                Glide.with(mContext)
                    .load(R.drawable.ic_notification_placeholder)
                    .placeholder(R.drawable.ic_notification_placeholder)
                    .error(R.drawable.ic_notification_placeholder)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .into(image)
            }
            card.setOnClickListener {
                callCickListener.onNotificationSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_notification, parent, false)
        return NotificationViewHolder(view)
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        notificationItems[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = notificationItems.size
}
