/*
 * Holds a payment failure response parsed by Gson, with every JSON key bound to one nullable
 * String property through its SerializedName annotation.
 */
package com.zendeno.coreapp.data.remote.model.cart

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor for Gson, and
 * any key missing from the JSON simply stays null. Values are never parsed, so a body such as
 * {"status":"failure","amount":"10.00"} yields status "failure" and amount the text "10.00", with
 * every other property null; callers must convert numbers themselves. Property names may be
 * renamed freely because Gson matches on the annotation value, for example issuing_bank to
 * issuingBank and PG_TYPE to pGTYPE. Changing an annotation value instead leaves that property
 * null without any error.
 */
data class EaseBuzzFailure(

    @SerializedName("firstname")
    val firstname: String? = null,

    @SerializedName("cardCategory")
    val cardCategory: String? = null,

    @SerializedName("udf10")
    val udf10: String? = null,

    @SerializedName("error")
    val error: String? = null,

    @SerializedName("addedon")
    val addedon: String? = null,

    @SerializedName("mode")
    val mode: String? = null,

    @SerializedName("udf9")
    val udf9: String? = null,

    @SerializedName("udf7")
    val udf7: String? = null,

    @SerializedName("issuing_bank")
    val issuingBank: String? = null,

    @SerializedName("cash_back_percentage")
    val cashBackPercentage: String? = null,

    @SerializedName("udf8")
    val udf8: String? = null,

    @SerializedName("deduction_percentage")
    val deductionPercentage: String? = null,

    @SerializedName("payment_source")
    val paymentSource: String? = null,

    @SerializedName("bank_ref_num")
    val bankRefNum: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("key")
    val key: String? = null,

    @SerializedName("bankcode")
    val bankcode: String? = null,

    @SerializedName("txnid")
    val txnid: String? = null,

    @SerializedName("amount")
    val amount: String? = null,

    @SerializedName("error_msg")
    val errorMsg: String? = null,

    @SerializedName("unmappedstatus")
    val unmappedstatus: String? = null,

    @SerializedName("easepayid")
    val easepayid: String? = null,

    @SerializedName("udf5")
    val udf5: String? = null,

    @SerializedName("udf6")
    val udf6: String? = null,

    @SerializedName("udf3")
    val udf3: String? = null,

    @SerializedName("net_amount_debit")
    val netAmountDebit: String? = null,

    @SerializedName("udf4")
    val udf4: String? = null,

    @SerializedName("card_type")
    val cardType: String? = null,

    @SerializedName("udf1")
    val udf1: String? = null,

    @SerializedName("udf2")
    val udf2: String? = null,

    @SerializedName("cardnum")
    val cardnum: String? = null,

    @SerializedName("phone")
    val phone: String? = null,

    @SerializedName("productinfo")
    val productinfo: String? = null,

    @SerializedName("PG_TYPE")
    val pGTYPE: String? = null,

    @SerializedName("hash")
    val hash: String? = null,

    @SerializedName("status")
    val status: String? = null,

    @SerializedName("name_on_card")
    val nameOnCard: String? = null
)
