/*
 * Shows cart coupons as RecyclerView rows. Each row holds the coupon code and a description built
 * from the coupon's type and discount, and its apply button passes the coupon back through the
 * listener. onCreateViewHolder inflates the row, the holder finds its four views once, and
 * onBindViewHolder hands the coupon at that position to bind. bind sets the ThemeHelper colours
 * before it sets the text. The adapter keeps the caller's list itself rather than a copy, so edits
 * to that list appear only after the caller notifies the adapter.
 */
package app.adapters2

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.ThemeHelper
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.data.remote.model.cart.CouponList
import com.google.android.material.button.MaterialButton

class CouponAdapter(
    private val context: Context,
    private val coupons: ArrayList<CouponList>,
    private val listener: OnCouponClickListener
) : RecyclerView.Adapter<CouponAdapter.CouponViewHolder>() {

    interface OnCouponClickListener {
        fun onCouponClick(coupon: CouponList)
    }

    inner class CouponViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var statusLayout: ConstraintLayout = view.findViewById(AppResources.ViewIds.constraintStatus)
        var applyButton: MaterialButton = view.findViewById(AppResources.ViewIds.buttonApply)
        var couponData: AppCompatTextView = view.findViewById(AppResources.ViewIds.couponData)
        var description: AppCompatTextView = view.findViewById(AppResources.ViewIds.txtDescrp)

        @SuppressLint("SetTextI18n")
        fun bind(coupon: CouponList) {
            statusLayout.setBackgroundColor(ThemeHelper.featureTileColor)
            ThemeHelper.styleOutlinedButton(applyButton)
            couponData.setTextColor(ThemeHelper.secondaryColor)
            description.setTextColor(ThemeHelper.primaryColor)

            couponData.text = coupon.couponText
            // A type starting with "flat" reads the discount as a fixed amount, so a discount of
            // 50 gives "get flat " plus the currency symbol and "50 off". Any other type,
            // including a null one, reads it as a percentage, so 10 gives "get 10% off".
            if (coupon.couponType?.startsWith("flat") == true) {
                description.text = "Use code ${coupon.couponText} & get flat ${context.getString(AppResources.StringRes.currencySymbol)}${coupon.discount} off"
            } else {
                description.text = "Use code ${coupon.couponText} & get ${coupon.discount}% off"
            }

            // The click listener is set again on every bind, so a recycled row reports the coupon
            // it shows now, not one it showed before.
            applyButton.setOnClickListener {
                listener.onCouponClick(coupon)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(AppResources.LayoutIds.itemCoupon, parent, false)
        return CouponViewHolder(view)
    }

    override fun onBindViewHolder(holder: CouponViewHolder, position: Int) {
        coupons[position]?.let {
            holder.bind(it)
        }
    }

    override fun getItemCount(): Int = coupons.size
}
