/*
 * Binds a list of seminar categories into RecyclerView cards. Each card gets the current theme
 * colours, a thumbnail loaded through Glide, the title, a slot-count chip and a category label
 * read from TinyDB. onCreateViewHolder must run before any bind, because it sets the tinyDB field
 * that bind reads. Taps are not handled here: the share button passes the bound item to the
 * CategoryShareListener, while the details button and the thumbnail both pass it to the
 * CategorySlotListener, so the host decides what each tap does.
 */
package app.seminar

import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarCategoryList
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.textview.MaterialTextView

/**
 * The adapter keeps a reference to the caller's ArrayList and reads it on every count and bind
 * call, so changes to that list appear only after the host notifies the adapter.
 */
class SeminarCategoryAdapter(
    private val mContext: Context,
    private val items: ArrayList<SeminarCategoryList>,
    val onSlot: CategorySlotListener,
    val onShare: CategoryShareListener
) : RecyclerView.Adapter<SeminarCategoryAdapter.CategoryViewHolder>() {

    /**
     * Assigned in onCreateViewHolder and read in bind; reading it before any holder has been
     * created throws UninitializedPropertyAccessException.
     */
    lateinit var tinyDB: TinyDB

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        // A new TinyDB is built each time a holder is created, and all holders read whichever
        // instance was assigned last.
        tinyDB = TinyDB(mContext)
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_seminar_category, parent, false)
        return CategoryViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // A null entry skips binding, so a recycled row keeps whatever it showed before.
        val item: SeminarCategoryList? = items[position]
        if (item != null) {
            holder.bind(item)
        }
    }

    inner class CategoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private var mainLayout: ConstraintLayout = view.findViewById(R.id.mainConstraintLayout)
        private var thumbnailImage: AppCompatImageView = view.findViewById(R.id.ivThumbnail)
        private var titleText: AppCompatTextView = view.findViewById(R.id.tvTitle)
        private var categoryChip: MaterialTextView = view.findViewById(R.id.chipCategory)
        private var totalSlotsChip: MaterialTextView = view.findViewById(R.id.chipTotalSlots)
        private var viewDetailsButton: MaterialButton = view.findViewById(R.id.buttonViewSlotDetails)
        private var shareButton: FloatingActionButton = view.findViewById(R.id.buttonShareSeminar)


        @SuppressLint("SetTextI18n")
        fun bind(item: SeminarCategoryList) {


            // Theme colours are applied on every bind rather than once at creation, so every
            // recycled card reflects the ThemeHelper values current at bind time.
            titleText.setTextColor(ThemeHelper.getPrimaryColor())
            ThemeHelper.styleFilledButton(viewDetailsButton)
            mainLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())
            shareButton.backgroundTintList = ColorStateList.valueOf(ThemeHelper.getPrimaryColor())


            // Both branches use the same Glide chain. With a blank thumbnail, the placeholder
            // drawable itself is loaded, which also replaces any image left over from a recycled
            // row. DATA caching stores the downloaded source bytes on disk.
            if (!GenericUtils.isBlank(item.thumbnail)) {
                Glide.with(mContext)
                    .load(item.thumbnail)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.placeholder_thumbnail)
                    .error(R.drawable.placeholder_thumbnail)
                    .into(thumbnailImage)
            } else {
                Glide.with(mContext)
                    .load(R.drawable.placeholder_thumbnail)
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                    .placeholder(R.drawable.placeholder_thumbnail)
                    .error(R.drawable.placeholder_thumbnail)
                    .into(thumbnailImage)
            }

            // A TextView using marquee ellipsizing only scrolls while it is selected. Tapping the
            // title toggles selection, which stops or restarts that scrolling.
            titleText.isSelected = true
            titleText.setOnClickListener {
                titleText.isSelected = !titleText.isSelected
            }
            titleText.text = item.title

            totalSlotsChip.text = "Total Slots :- ${item.slotCount}"
            // Every card shows the same text, the value stored under "coursecategory", rather than
            // a field of the item.
            categoryChip.text = tinyDB.getString("coursecategory")
            // Listeners are set again on each bind, so a recycled view always reports the item
            // currently bound to it.
            shareButton.setOnClickListener {
                onShare.onShareSelected(item)
            }
            viewDetailsButton.setOnClickListener {
                onSlot.onSlotSelected(item)
            }
            thumbnailImage.setOnClickListener {
                onSlot.onSlotSelected(item)
            }
        }
    }

    /**
     * Implemented by the host to react when the user picks a category's slots, from either the
     * details button or the thumbnail.
     */
    interface CategorySlotListener {
        fun onSlotSelected(currentItem: SeminarCategoryList)
    }

    /**
     * Implemented by the host to share the tapped category.
     */
    interface CategoryShareListener {
        fun onShareSelected(currentItem: SeminarCategoryList)
    }

}
