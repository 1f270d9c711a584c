/*
 * Holds one subcategory entry read from JSON by Gson; every field, including the count, is a
 * nullable string that stays null when its key is absent.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SubCategoryItem(

	@field:SerializedName("videoCount")
	val videoCount: String? = null,

	@field:SerializedName("catId")
	val catId: String? = null,

	@field:SerializedName("subCategory")
	val subCategory: String? = null,

	@field:SerializedName("subCategoryId")
	val subCategoryId: String? = null
):Serializable
