/*
 * Models one layout section of the e-book listing, holding its meta data, type and title strings,
 * and its item lists.
 */
package com.zendeno.coreapp.data.remote.model.ebook

import com.zendeno.coreapp.data.remote.model.courseBanners.MetaData
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A JSON null still lands in the non-null content list; Java serialization also walks meta and
 * both item lists.
 */
data class LayoutItemEBook (

  @SerializedName("meta"         ) val meta         : MetaData?    = null,
  @SerializedName("type"         ) val type         : String?      = null,
  @SerializedName("title"        ) val title        : String?      = null,
  @SerializedName("contentType"  ) val contentType  : String?      = null,
  @SerializedName("content"      ) val content      : ArrayList<ContentItemEBook> = arrayListOf(),
  @SerializedName("purchaseList" ) val purchaseList : List<ContentItemEBook>?   = null,
  @SerializedName("count"        ) val count        : String?      = null
) : Serializable
