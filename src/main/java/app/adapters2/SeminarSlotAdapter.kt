/*
 * Shows seminar slots as cart line items, each with a title, a price, an MRP shown struck through
 * when it applies, and a thumbnail. onCreateViewHolder creates the TinyDB store before it inflates
 * a row. bind reads the "image" key from that store, so a holder must be created before any row
 * binds, and every row gets the same stored image rather than one for its own slot. Each holder
 * switches the shared item layout to its cart-line section once, in init. bind then hides the
 * discount, MRP and package name before it decides what to show.
 */
package app.adapters2

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import analytics.TinyDB
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.Glide
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.zoomClasses.SeminarSlot

class SeminarSlotAdapter(
    private val context: Context,
    private val slots: ArrayList<SeminarSlot>
) : RecyclerView.Adapter<SeminarSlotAdapter.SlotViewHolder>() {

    /**
     * Set in onCreateViewHolder. Reading it before the first holder is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var tinyDB: TinyDB

    inner class SlotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var thumbnail: AppCompatImageView = view.findViewById(AppResources.ViewIds.ivThumbnail)
        var title: AppCompatTextView = view.findViewById(AppResources.ViewIds.tvTitle)
        var discount: AppCompatTextView = view.findViewById(AppResources.ViewIds.textViewDiscount)
        var price: AppCompatTextView = view.findViewById(AppResources.ViewIds.tvCoursePrice)
        var mrp: AppCompatTextView = view.findViewById(AppResources.ViewIds.textViewMRP)
        var packageName: AppCompatTextView = view.findViewById(AppResources.ViewIds.textPackageName)

        init {
            // item_seminar_slot also holds a seminar's slot row (mainConstraintLayout): the cart shows its own line.
            view.findViewById<View>(com.zendeno.coreapp.R.id.mainConstraintLayout).visibility = View.GONE
            view.findViewById<View>(com.zendeno.coreapp.R.id.cart_line_layout).visibility = View.VISIBLE
        }

        @SuppressLint("SetTextI18n")
        fun bind(item: SeminarSlot) {

            title.setTextColor(ThemeHelper.primaryColor)
            discount.setTextColor(ThemeHelper.primaryColor)
            price.setTextColor(ThemeHelper.primaryColor)
            mrp.setTextColor(ThemeHelper.primaryColor)
            packageName.setTextColor(ThemeHelper.secondaryColor)

            // Holders are recycled, so these views go back to hidden on every bind and only the
            // checks below can show them again.
            mrp.visibility = View.GONE
            discount.visibility = View.GONE
            packageName.visibility = View.GONE

            title.text = item.title
            price.text = context.getString(AppResources.StringRes.currencySymbol) + item.price
            // The MRP shows only when it is present and differs from the price. For example, price
            // 499 and MRP 999 show 999 struck through next to 499.
            if (item.price == item.mrp || GenericUtils.isNull(item.mrp))
                mrp.visibility = View.GONE
            else
                mrp.visibility = View.VISIBLE


            // The strike-through flag is added with OR, so binding the same view again keeps the
            // flag on instead of toggling it.
            if (!GenericUtils.isNull(item.mrp)) {
                mrp.text = context.getString(AppResources.StringRes.currencySymbol) + item.mrp
                mrp.paintFlags = mrp.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

            // Every row reads the same "image" key, so all thumbnails show one image.
            if (!GenericUtils.isBlank(tinyDB.getString("image"))) {
                // Image exists, load it
                Glide.with(context).load(tinyDB.getString("image"))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(AppResources.Drawable2.defaultImage)
                    .error(AppResources.Drawable2.defaultImage)
                    .centerCrop()
                    .into(thumbnail)


            } else {
                // Image doesn't exist, fallback to default image
                Glide.with(context).load(AppResources.Drawable2.defaultImage)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(AppResources.Drawable2.defaultImage)
                    .error(AppResources.Drawable2.defaultImage)
                    .centerCrop()
                    .into(thumbnail)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SlotViewHolder {
        // Each new holder creates a new TinyDB and overwrites the field. Rows bound afterwards
        // read from the newest instance.
        tinyDB = TinyDB(context)
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.LayoutIds.itemSeminarSlot, parent, false)
        return SlotViewHolder(view)
    }

    override fun onBindViewHolder(holder: SlotViewHolder, position: Int) {
        slots[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = slots.size
}
