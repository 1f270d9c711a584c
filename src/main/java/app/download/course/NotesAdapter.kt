/*
 * Lists PdfEntity notes in a RecyclerView, each row showing the note title and a view button and a
 * delete button, styled through ThemeHelper. Each bind replaces the row's click listeners, so
 * every tap reports the note currently in that row. The view and delete taps go to two separate
 * listener interfaces supplied at construction. The adapter only reports taps and never removes
 * entries from notesList itself.
 */
package app.download.course

import analytics.ThemeHelper
import analytics.TinyDB
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.courses.data.PdfEntity
import com.zendeno.coreapp.AppResources
import com.google.android.material.button.MaterialButton

/**
 * notesList is held by reference and getItemCount reads its size, so removing a deleted note from
 * the list and notifying the adapter happens outside this class.
 */
class NotesAdapter(
    private val context: Context, private val notesList: ArrayList<PdfEntity>, private val viewNotes: ViewNotesListener, private val delete: DeleteNoteListener
) : RecyclerView.Adapter<NotesAdapter.NoteViewHolder?>() {

    var tinyDB = TinyDB(context)

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val item = notesList[position] ?: return
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            AppResources.LayoutIds.item_notes, parent, false
        )
        return NoteViewHolder(view)
    }

    override fun getItemCount(): Int {
        return notesList.size
    }

    inner  class NoteViewHolder(
        itemView: View,
    ) : RecyclerView.ViewHolder(itemView) {

        private val mainLayout : ConstraintLayout = itemView.findViewById(AppResources.ViewIds.mainConstraintLayout)
        private val nameText : AppCompatTextView = itemView.findViewById(AppResources.ViewIds.textViewName)
        private val viewPdfButton : MaterialButton = itemView.findViewById(AppResources.ViewIds.buttonViewPdf)
        private val deletePdfButton : MaterialButton = itemView.findViewById(AppResources.ViewIds.buttonDeletePdf)
        private val pdfIcon : AppCompatImageView = itemView.findViewById(AppResources.ViewIds.ivPdf)

        /**
         * Styling is applied again on every bind, so a recycled row always gets the current theme
         * colours.
         */
        fun bind(item: PdfEntity) {
            mainLayout.setBackgroundColor(
                ThemeHelper.featureTileColor
            )
            nameText.setTextColor(
                ThemeHelper.textFeatureTileColor
            )
            ThemeHelper.styleOutlinedButton(viewPdfButton)
            ThemeHelper.styleSecondaryButton(deletePdfButton)
            ThemeHelper.applyColorFilterToImage(
                pdfIcon, ThemeHelper.primaryColor, ThemeHelper.ColorFilterMode.SRC_ATOP
            )

            nameText.text = item.title
            // Each bind starts with the name selected. Tapping the name flips its selected state,
            // and the next bind of the holder resets it to selected.
            nameText.isSelected = true


            nameText.setOnClickListener {
                nameText.isSelected = !nameText.isSelected
            }
            // The view button and the delete button each pass the bound item to their own
            // listener.
            viewPdfButton.setOnClickListener {
                viewNotes.onViewNotes(item)
            }

            deletePdfButton.setOnClickListener {
                delete.onDelete(item)
            }

        }

    }

    /**
     * Receives the note whose delete button was tapped.
     */
    interface DeleteNoteListener {
        fun onDelete(note: PdfEntity)
    }

    /**
     * Receives the note whose view button was tapped.
     */
    interface ViewNotesListener {
        fun onViewNotes(note: PdfEntity)
    }
}
