/*
 * Wrapper for a category list that starts empty when the key is absent.
 */
package com.zendeno.coreapp.data.remote.model.courseBanners

import com.google.gson.annotations.SerializedName

data class CategoriesWrapper(

        @SerializedName("categoryList")
        val categoryList: List<CategoryListItem> = arrayListOf()
)
