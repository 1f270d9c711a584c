package dialogs

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendeno.coreapp.R

/**
 * The app's one blocking progress dialog. Only one is on screen at a time: show() closes the one
 * already showing before opening a new one, and hide() or dismiss() closes it. Call from the main
 * thread.
 */
object LoadingDialog {

    private var dialog: AlertDialog? = null

    /**
     * LoadingDialog itself, for callers that reach it through an instance.
     */
    val instance: LoadingDialog get() = this

    /**
     * Opens the dialog_loading layout with the loading message. With cancelable true, Back or a tap
     * outside closes it. Nothing opens for an activity that is finishing.
     */
    fun show(context: Context, cancelable: Boolean) {
        hide()
        if (context is Activity && (context.isFinishing || context.isDestroyed)) return
        val loading = MaterialAlertDialogBuilder(context)
            .setView(R.layout.dialog_loading)
            .setCancelable(cancelable)
            .create()
        loading.setCanceledOnTouchOutside(cancelable)
        loading.show()
        loading.findViewById<AppCompatTextView>(R.id.loading_dialog_text)
            ?.setText(R.string.loading_message)
        dialog = loading
    }

    /**
     * Closes the dialog if one is open; does nothing otherwise.
     */
    fun hide() {
        val current = dialog ?: return
        dialog = null
        try {
            if (current.isShowing) current.dismiss()
        } catch (e: IllegalArgumentException) {
            // The window was already detached with its activity; nothing is left to close.
        }
    }

    /**
     * Same as hide().
     */
    fun dismiss() {
        hide()
    }
}
