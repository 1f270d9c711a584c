/*
 * Shows one notification in a full-screen dialog fragment. The companion show builds the fragment
 * around a NotificationItem and attaches it under a fixed tag. onCreate sets the style,
 * onCreateView inflates the layout into binding, onStart stretches the window, and onViewCreated
 * themes the views and fills in the title, description, time and image. binding is lateinit, so it
 * may only be read once onCreateView has run.
 */
package app.notification

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import analytics.GenericUtils
import analytics.ThemeHelper
import app.databinding.NotificationItemBinding2
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import model.NotificationItem
import ui.UiResources

/**
 * The default null gives the no-argument constructor that fragments need, and every read of
 * notification below is null-guarded.
 */
class NotificationDialog(var notification: NotificationItem? = null) : DialogFragment() {
    lateinit var binding: NotificationItemBinding2

    companion object {
        const val TAG: String = "example_dialog"

        /**
         * show only commits a fragment transaction, so the returned dialog's views are not built
         * yet when this returns.
         */
        fun show(fragmentManager: FragmentManager, notification: NotificationItem?): NotificationDialog {
            val dialog = NotificationDialog(notification)
            dialog.show(fragmentManager, TAG)
            return dialog
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it is called here and not
        // in onViewCreated.
        setStyle(STYLE_NORMAL, AppResources.Style.fullScreen)
    }

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The last argument is false because the DialogFragment places the returned root in its
        // dialog itself.
        binding = DataBindingUtil.inflate<NotificationItemBinding2>(
            inflater,
            AppResources.LayoutIds.notificationItem,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // The dialog and its window exist by onStart. MATCH_PARENT in both directions fills the
        // screen.
        val dialog = dialog
        if (dialog != null) {
            dialog.window?.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            dialog.window?.setWindowAnimations(AppResources.Style.dialogAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = requireDialog()
        ThemeHelper.styleDialog(dialog)

        ThemeHelper.styleToolbar(
            binding.notificationToolbar.toolbar,
            binding.notificationToolbar.textViewHeaderText,
            binding.notificationToolbar.buttonBack
        )

        // Apply theme to other views
        applyThemeElements()

        // A title fills both the body title and the toolbar header. Setting isSelected on the
        // header starts its marquee if its layout uses marquee ellipsizing.
        notification?.let {
            if (it.title != null) {
                binding.title.text = notification!!.title
                binding.notificationToolbar.textViewHeaderText.text = notification!!.title
                binding.notificationToolbar.textViewHeaderText.isSelected = true
            }
        }

        // Lets a long description scroll inside its own view.
        binding.description.movementMethod =  ScrollingMovementMethod()

        // check android 7 and above
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (!GenericUtils.isBlank(notification?.getDescription()))
                binding.description.text = Html.fromHtml(notification?.getDescription(), Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.description.text = Html.fromHtml(notification?.getDescription() ?: "")
        }

        // With no time, the time view keeps its layout text.
        if (notification?.getTime() != null) {
            binding.time.text = GenericUtils.formatDateTime(notification?.getTime())
        }

        // With a URL, the placeholder shows while loading and on error. Without one, the
        // placeholder itself is loaded through Glide.
        if (notification?.getImageUrl() != null) {
            Glide.with(requireContext())
                .load(notification?.getImageUrl())
                .centerCrop()
                .placeholder(AppResources.Drawable2.placeholder)
                .error(AppResources.Drawable2.placeholder)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.notificationImage)
        } else {
            Glide.with(requireContext())
                .load(AppResources.Drawable2.placeholder)
                .placeholder(AppResources.Drawable2.placeholder)
                .error(AppResources.Drawable2.placeholder)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.notificationImage)
        }

        binding.notificationToolbar.buttonBack.setImageResource(UiResources.Icons.close)
        binding.notificationToolbar.buttonBack.setOnClickListener { dismiss() }
    }

    /**
     * Reads binding, so it must run after onCreateView. It is called from onViewCreated.
     */
    private fun applyThemeElements() {
        // Container background
        binding.container.setBackgroundColor(ThemeHelper.getBackgroundColor())

        // Title
        binding.title.setTextColor(ThemeHelper.getPrimaryColor())

        // Time
        binding.time.setTextColor(ThemeHelper.getTextColor())

        // Description
        binding.description.setTextColor(ThemeHelper.getTextColor())
    }


}
