/*
 * Lists payment receipts in a RecyclerView, one item_payment_status row per receipt, and reports
 * taps through PaymentClickListener. Each holder finds its views once. bind then themes the row,
 * fills the date, item name, amount and status, and wires both the payment area and the PDF icon
 * to the same callback. The paymentSuccess text alone picks the success or failure styling.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import analytics.GenericUtils
import analytics.ThemeHelper
import com.zendeno.coreapp.R
import com.zendeno.coreapp.data.remote.model.cart.PaymentReceiptList

class PaymentReceiptAdapter(
    private val mContext: Context,
    private val paymentReceiptList: ArrayList<PaymentReceiptList>,
    private val callCickListener: PaymentClickListener
) : RecyclerView.Adapter<PaymentReceiptAdapter.PaymentViewHolder>() {


    inner class PaymentViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val mainLayout: ConstraintLayout = view.findViewById(R.id.layoutMain)
        val paymentLayout:ConstraintLayout = view.findViewById(R.id.constraintLayoutPayment)
        val statusLayout: ConstraintLayout = view.findViewById(R.id.constraintStatus)
        val pdfBtn: AppCompatImageView    =   view.findViewById(R.id.buttonViewPdf)
        val tvImgPayment: AppCompatImageView  =   view.findViewById(R.id.paymentStatusImage)

        val tvItemName: AppCompatTextView =   view.findViewById(R.id.textItemName)
        val tvPaymentDate: AppCompatTextView =   view.findViewById(R.id.textPaymentDate)
        val tvPaymentStatus: AppCompatTextView =   view.findViewById(R.id.textPaymentStatus)
        val tvTotalAmt: AppCompatTextView   =   view.findViewById(R.id.textAmount)

        val tvST: AppCompatTextView =   view.findViewById(R.id.testStatusLable)
        val tvTA: AppCompatTextView =   view.findViewById(R.id.testAmountLable)

        val tvIN: AppCompatTextView =   view.findViewById(R.id.testIteMNameLable)

        fun bind(item: PaymentReceiptList) {

            // Colors are reapplied on every bind because rows are recycled and may have been
            // themed before.
            mainLayout.setBackgroundColor(ThemeHelper.getFeatureTileColor())

            tvST.setTextColor(ThemeHelper.getTextFeatureTileColor())
            tvPaymentStatus.setTextColor(ThemeHelper.getTextFeatureTileColor())
            tvTA.setTextColor(ThemeHelper.getTextFeatureTileColor())
            tvTotalAmt.setTextColor(ThemeHelper.getTextFeatureTileColor())
            tvIN.setTextColor(ThemeHelper.getTextFeatureTileColor())
            tvItemName.setTextColor(ThemeHelper.getTextFeatureTileColor())
            tvItemName.setTextColor(ThemeHelper.getTextFeatureTileColor())

            // Tints only the PDF icon with the primary color, leaving the row's other images
            // untouched.
            ThemeHelper.applyColorFilterToImage(pdfBtn,ThemeHelper.getPrimaryColor(),ThemeHelper.ColorFilterMode.SRC_ATOP)


            val date = item.orderedAt;
            tvPaymentDate.text = GenericUtils.formatDateTime(date);


            // The payment area and the PDF icon pass the same receipt to onReceiptSelected, so the
            // listener cannot tell which of the two was tapped.
            paymentLayout.setOnClickListener {
                callCickListener.onReceiptSelected(item);
            }

            pdfBtn.setOnClickListener {

                callCickListener.onReceiptSelected(item);

            }
            // Set background and text based on success/failure status
            if (item.paymentSuccess.equals("Success", ignoreCase = true)) {
                // Only a paymentSuccess equal to "Success" in any letter case reaches this branch,
                // so "SUCCESS" does too, while "Failed", "Pending" or any other text gets the
                // failure styling.
                tvImgPayment.setBackgroundResource(R.drawable.ic_sucess)
                statusLayout.setBackgroundResource(R.drawable.status_bg)

                tvPaymentStatus.text = item.paymentSuccess
                // The amount is appended to the rs string as plain toString output with no number
                // formatting, so an amount of 499 shows as that resource followed by 499.
                tvTotalAmt.text = mContext.getString(R.string.rs) +item.amount.toString()
                // Shows only the first ordered item. A receipt with an empty item list shows no
                // item name here, and the same holds in the other branch.
                tvItemName.text = item.item.firstOrNull()?.itemName ?: ""
            }
            else {
                // Each branch sets the icon, the background and all three texts, so a recycled row
                // never keeps the other status's look.
                tvImgPayment.setBackgroundResource(R.drawable.ic_canceled)
                statusLayout.setBackgroundResource(R.drawable.failure_bg)

                tvPaymentStatus.text = item.paymentSuccess
                tvTotalAmt.text = mContext.getString(R.string.rs) +item.amount.toString()
                tvItemName.text = item.item.firstOrNull()?.itemName ?: ""
            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_payment_status, parent, false)
        return PaymentViewHolder(view)
    }

    override fun onBindViewHolder(holder: PaymentViewHolder, position: Int) {
        paymentReceiptList[position]?.let { holder.bind(it) }
    }

    override fun getItemCount(): Int = paymentReceiptList.size

    // Interface for custom clicks
    interface PaymentClickListener {
        /**
         * Receives the receipt of the tapped row, whether the tap came from the payment area or
         * the PDF icon.
         */
        fun onReceiptSelected(item: PaymentReceiptList)
    }
}
