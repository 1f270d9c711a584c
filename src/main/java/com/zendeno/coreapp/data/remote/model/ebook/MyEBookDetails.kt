/*
 * Mutable Gson holder for an e-book's thumbnail, name and id; var fields allow edits after
 * parsing.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.google.gson.annotations.SerializedName

data class MyEBookDetails(
    @SerializedName("thumbnail") var thumbnail: String?= null,
    @SerializedName("bookName") var bookName: String?=null,
    @SerializedName("bookId") var bookId: String?=null
)
