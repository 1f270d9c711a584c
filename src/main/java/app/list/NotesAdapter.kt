/*
 * Binds NotesListItem entries into themed RecyclerView rows, and each row has several tap targets
 * that all report the same note to one NoteClickListener. On every bind the holder asks the view
 * model's database for PDFs stored under the note's URL and shows a downloaded marker on the main
 * thread when any exist. It first disposes of its previous query, because holders are recycled.
 * The free badge and paid marker depend on the note's isPaid text and on whether the course in
 * params is free or purchased. The category and subcategory chips show the names passed to the
 * constructor, which are the same for every row.
 */
package app.list

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.GenericUtils
import analytics.TinyDB
import analytics.ThemeHelper
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.courses.data.PdfEntity
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem
import com.zendeno.coreapp.data.remote.model.courseBanners.CourseParams
import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem
import com.zendeno.coreapp.data.remote.model.notesData.NotesListItem
import com.zendeno.coreapp.viewmodel.CourseDetailViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.observers.DisposableSingleObserver

class NotesAdapter(
    mContext: Context, mViewModel: CourseDetailViewModel,
    params: CourseParams?,
    notesList: ArrayList<NotesListItem>, category: CategoryListItem?,
    subCategory: SubCategoryItem?, notes: NoteClickListener
) : RecyclerView.Adapter<NotesAdapter.NotesViewHolder>() {
    /**
     * Called with the bound note when the row body, the view PDF icon or the view PDF button is
     * tapped.
     */
    interface NoteClickListener {
        fun onItemClick(item: NotesListItem)
    }

    private val context = mContext
    private val viewModel = mViewModel
    /**
     * Nullable; when it is null, bind passes null course data to isFreeOrPurchasedCourse.
     */
    private val params = params
    private val notes = notesList
    private val category = category
    private val subCategory = subCategory
    private val listener = notes
    var tinyDB: TinyDB = TinyDB(mContext)


    override fun onBindViewHolder(holder: NotesViewHolder, position: Int) {
        val notes = this.notes[position]
        if (notes != null) {
            holder.bind(notes)
        }
    }

    override fun getItemCount(): Int {
        return notes.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotesViewHolder {
        return NotesViewHolder(
            LayoutInflater.from(parent.context).inflate(
                com.zendeno.coreapp.AppResources.LayoutIds.notes_list_item,
                parent, false
            )
        )
    }

    /**
     * Every child view is looked up once, when the holder is created. bind then restyles and
     * refills them for each row the holder shows.
     */
    inner class NotesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val freeLayout: ConstraintLayout = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.freeLayout)
        val mainLayout: ConstraintLayout =  view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.mainConstraintLayout)
        val titleView: AppCompatTextView = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.textViewName)
        val freeTextView: AppCompatTextView =  view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.txtFree)
        val viewPdfButton: MaterialButton = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.buttonViewPdf)
        val categoryChip : MaterialTextView = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.chipCategory)
        val subCategoryChip : MaterialTextView = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.chipSubCategory)
        val pdfIcon : AppCompatImageView = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.ivPdf)
        val viewPdfIcon : AppCompatImageView = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.ivViewPdf)
        val freeIcon : AppCompatImageView = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.ivFree)
        var downloadedIcon : AppCompatImageView = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.ivDownloaded)
        var playIcon: AppCompatImageView = view.findViewById(com.zendeno.coreapp.AppResources.ViewIds.ivPlay)
        /**
         * Holds this holder's current database subscription so that a rebind can cancel the lookup
         * for the previous note before its result sets downloadedIcon on the wrong row.
         */
        private var downloadQuery: Disposable? = null


        /**
         * Flips the title's selected state. bind sets it to true first, so the first tap clears it
         * and the second sets it again.
         */
        private fun toggleSelected(holder: NotesViewHolder, view: View?) {
            holder.titleView.isSelected = !holder.titleView.isSelected
        }


        private fun onViewPdfIconClick(item: NotesListItem, v: View?){
             listener.onItemClick(item)
        }

        private fun onMainLayoutClick(item: NotesListItem, view: View?) {
            listener.onItemClick(item)
        }

        private fun onViewPdfButtonClick(item: NotesListItem, view: View?) {
            listener.onItemClick(item)
        }


        fun bind(item: NotesListItem) {
            // Reset at the start of each bind. It is shown again at the end only when there is a
            // non-blank subcategory name.
            subCategoryChip.visibility = View.GONE
            val featureTileColor = ThemeHelper.getFeatureTileColor()
            mainLayout.setBackgroundColor(featureTileColor)
            val textFeatureTileColor = ThemeHelper.getTextFeatureTileColor()
            titleView.setTextColor(textFeatureTileColor)
            val textCardTitleColor = ThemeHelper.getTextFeatureTileColor()
            freeTextView.setTextColor(textCardTitleColor)
            ThemeHelper.styleOutlinedButton(viewPdfButton)

            // pdfIcon, freeIcon and viewPdfIcon are tinted with the primary colour, while playIcon
            // alone uses the secondary colour.
            ThemeHelper.applyColorFilterToImage(pdfIcon, ThemeHelper.getPrimaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
            ThemeHelper.applyColorFilterToImage(freeIcon, ThemeHelper.getPrimaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
            ThemeHelper.applyColorFilterToImage(viewPdfIcon, ThemeHelper.getPrimaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)
            ThemeHelper.applyColorFilterToImage(playIcon, ThemeHelper.getSecondaryColor(), ThemeHelper.ColorFilterMode.SRC_ATOP)

            // Shows the downloaded marker when a stored PDF exists for this note's URL
            downloadQuery?.dispose()
            // The query runs on the io scheduler and reports on the main thread, because onSuccess
            // changes view visibility. If the database or DAO is null, the chain yields null and
            // no query runs, so downloadedIcon keeps the visibility the recycled holder last had.
            downloadQuery = viewModel.getAppDatabase()?.dao()?.getPdfsByUrl(item.url ?: "")
                ?.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                ?.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())?.subscribeWith(object : DisposableSingleObserver<List<PdfEntity>>() {
                    override fun onSuccess(downloads: List<PdfEntity>) {
                        // One or more stored entries for the URL count as downloaded, and an empty
                        // result hides the marker.
                        if (!GenericUtils.isEmptyCollection(downloads)) {
                           downloadedIcon.visibility = View.VISIBLE
                        } else {
                            downloadedIcon.visibility = View.GONE
                        }
                    }

                    override fun onError(e: Throwable) {
                        // A failure is only logged, and the marker keeps its current visibility.
                        e.localizedMessage?.let { Log.e("TAG, onError: ", it) }
                    }
                })

            // isPaid is matched as text: any value containing "0", such as "0", counts as free and
            // shows the free badge. A null value or one without "0" hides the badge.
            if (item.isPaid?.contains("0") == true) {
                freeLayout.visibility = View.VISIBLE
            } else {
                freeLayout.visibility = View.GONE
            }
            titleView.text = item.title
            titleView.isSelected = true
            titleView.setOnClickListener { v: View? -> toggleSelected(this, v) }

            // A free or purchased course hides the play icon for every note. Otherwise only notes
            // whose isPaid contains "0" hide it, and the rest show it with the paid item drawable.
            if (GenericUtils.isFreeOrPurchasedCourse(params?.courseData)) {
                playIcon.visibility  =  View.GONE
            } else {
                if(item.isPaid?.contains("0") == true) {
                    playIcon.visibility  =  View.GONE
                } else {
                    playIcon.visibility  =  View.VISIBLE
                    playIcon.setImageResource(AppResources.Drawable2.paid_item_icon)
                }
            }

            // All three tap targets are reassigned on each bind so that the captured item matches
            // the row now shown.
            viewPdfIcon.setOnClickListener {  view -> onViewPdfIconClick(item, view)}

            mainLayout.setOnClickListener { view -> onMainLayoutClick(item, view) }

            viewPdfButton.setOnClickListener { view -> onViewPdfButtonClick(item, view) }
            if (item.source == "2") {
                viewPdfButton.text = context.getString(AppResources.string.action_note)
            } else {
                viewPdfButton.text = context.getString(AppResources.string.action_note)
            }

            // When there is no category name, the chip text is left as it was. Because category is
            // fixed for the adapter, every row shows the same name.
            category?.categoryName?.let { this.categoryChip.text = it }

            // The subcategory chip becomes visible only for a non-blank name. A null subCategory
            // or null name leaves it hidden by the reset at the top of bind.
            subCategory?.subCategory?.let { if(GenericUtils.isBlank(it)) this.subCategoryChip.visibility = View.GONE else {
                this.subCategoryChip.visibility = View.VISIBLE
                this.subCategoryChip.text = it
            }
            }


        }
    }
}
