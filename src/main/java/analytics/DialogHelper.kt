package analytics

import android.content.Context
import android.content.Intent
import app.pdf.PdfParams
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.videos.VideoParams

/**
 * The app's standard dialogs. In every one the callback hears true from the positive button and
 * false from the negative button; a dialog closed with Back or a tap outside (only the cancelable
 * ones) calls nothing. A null title or message is left out.
 */
object DialogHelper {

    private const val PLAYER_ACTIVITY =
        "com.zendeno.coreapp.activities.ui.videoList.YoutubeVideoActivity"

    /**
     * A cancelable yes/no question. Without negativeBtn only the positive button is shown.
     */
    fun showConfirmDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveBtn: String,
        negativeBtn: String? = null,
        callback: (Boolean) -> Unit
    ) {
        build(context, title, message, positiveBtn, negativeBtn, true, callback).show()
    }

    /**
     * A cancelable question with one action button.
     */
    fun showConfirmationDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveBtn: String,
        callback: (Boolean) -> Unit
    ) {
        build(context, title, message, positiveBtn, null, true, callback).show()
    }

    /**
     * A cancelable yes/no question; the same dialog as showConfirmDialog.
     */
    fun showConfirmationDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveBtn: String,
        negativeBtn: String,
        callback: (Boolean) -> Unit
    ) {
        build(context, title, message, positiveBtn, negativeBtn, true, callback).show()
    }

    /**
     * A cancelable yes/no question whose negative button is the way out.
     */
    fun showDialogWithCancel(
        context: Context,
        title: String?,
        message: String?,
        positiveBtn: String,
        negativeBtn: String,
        callback: (Boolean) -> Unit
    ) {
        build(context, title, message, positiveBtn, negativeBtn, true, callback).show()
    }

    /**
     * Not cancelable: the user has to press a button, so the callback always runs. Without
     * negativeBtn there is only the positive button.
     */
    fun showDialog(
        context: Context,
        title: String?,
        message: String?,
        positiveBtn: String,
        negativeBtn: String? = null,
        callback: (Boolean) -> Unit
    ) {
        build(context, title, message, positiveBtn, negativeBtn, false, callback).show()
    }

    /**
     * A message with one button; not cancelable, so the callback (true) always runs.
     */
    fun showMessageDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String,
        callback: (Boolean) -> Unit
    ) {
        build(context, title, message, buttonText, null, false, callback).show()
    }

    /**
     * An alert with one button; not cancelable, so the callback (true) always runs.
     */
    fun showAlertDialog(
        context: Context,
        title: String?,
        message: String?,
        buttonText: String,
        callback: (Boolean) -> Unit
    ) {
        build(context, title, message, buttonText, null, false, callback).show()
    }

    /**
     * Lets the user pick one of the two web players (playerType "1" or "2") and opens
     * YoutubeVideoActivity with the video and its notes, the extras that activity reads. Back
     * closes the chooser without playing.
     */
    fun showPlayerChooser(
        context: Context,
        title: String?,
        message: String?,
        videoParams: VideoParams?,
        pdfParams: PdfParams?
    ) {
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(context.getString(R.string.text_player1)) { dialog, _ ->
                dialog.dismiss()
                openPlayer(context, "1", videoParams, pdfParams)
            }
            .setNeutralButton(context.getString(R.string.text_player2)) { dialog, _ ->
                dialog.dismiss()
                openPlayer(context, "2", videoParams, pdfParams)
            }
            .show()
    }

    private fun openPlayer(
        context: Context,
        playerType: String,
        videoParams: VideoParams?,
        pdfParams: PdfParams?
    ) {
        videoParams?.playerType = playerType
        // Named by class name so this helper does not need the player screen to build.
        val intent = Intent().setClassName(context, PLAYER_ACTIVITY)
        intent.putExtra("pdfParams", pdfParams)
        intent.putExtra("videoParams", videoParams)
        context.startActivity(intent)
    }

    private fun build(
        context: Context,
        title: String?,
        message: String?,
        positiveBtn: String,
        negativeBtn: String?,
        cancelable: Boolean,
        callback: (Boolean) -> Unit
    ): MaterialAlertDialogBuilder {
        val builder = MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positiveBtn) { dialog, _ ->
                dialog.dismiss()
                callback(true)
            }
        if (negativeBtn != null) {
            builder.setNegativeButton(negativeBtn) { dialog, _ ->
                dialog.dismiss()
                callback(false)
            }
        }
        return builder
    }
}
