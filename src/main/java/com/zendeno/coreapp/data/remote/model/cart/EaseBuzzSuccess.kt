/*
 * Holds the flat set of text fields that Gson maps from one JSON object. Each property is bound by
 * @SerializedName to its exact JSON key, so Kotlin names can differ from wire names such as
 * issuing_bank or PG_TYPE. The class has no logic; callers read whichever fields they need after
 * parsing, and any key absent from the JSON stays null.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can call,
 * which keeps absent keys at null. All values are typed as String, so amounts such as amount or
 * net_amount_debit arrive as text and must be parsed before any arithmetic.
 */
data class EaseBuzzSuccess(
    @SerializedName("firstname") val firstname: String? = null,
    @SerializedName("cardCategory") val cardCategory: String? = null,
    @SerializedName("udf10") val udf10: String? = null,
    @SerializedName("error") val error: String? = null,
    @SerializedName("addedon") val addedon: String? = null,
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("udf9") val udf9: String? = null,
    @SerializedName("udf7") val udf7: String? = null,
    @SerializedName("issuing_bank") val issuingBank: String? = null,
    @SerializedName("cash_back_percentage") val cashBackPercentage: String? = null,
    @SerializedName("udf8") val udf8: String? = null,
    @SerializedName("deduction_percentage") val deductionPercentage: String? = null,
    @SerializedName("payment_source") val paymentSource: String? = null,
    @SerializedName("bank_ref_num") val bankRefNum: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("bankcode") val bankcode: String? = null,
    @SerializedName("txnid") val txnid: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("error_msg") val errorMsg: String? = null,
    @SerializedName("unmappedstatus") val unmappedstatus: String? = null,
    @SerializedName("easepayid") val easepayid: String? = null,
    @SerializedName("udf5") val udf5: String? = null,
    @SerializedName("udf6") val udf6: String? = null,
    @SerializedName("udf3") val udf3: String? = null,
    @SerializedName("net_amount_debit") val netAmountDebit: String? = null,
    @SerializedName("udf4") val udf4: String? = null,
    @SerializedName("card_type") val cardType: String? = null,
    @SerializedName("udf1") val udf1: String? = null,
    @SerializedName("udf2") val udf2: String? = null,
    @SerializedName("cardnum") val cardnum: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("productinfo") val productinfo: String? = null,
    @SerializedName("PG_TYPE") val pGTYPE: String? = null,
    @SerializedName("hash") val hash: String? = null,
    @SerializedName("status") val status: String? = null,
    @SerializedName("name_on_card") val nameOnCard: String? = null
)
