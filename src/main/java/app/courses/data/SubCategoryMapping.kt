/*
 * Converts sub-categories between the remote SubCategoryItem and the SubCategoryEntity stored in
 * Room.
 */
package app.courses.data

import com.zendeno.coreapp.data.remote.model.courseBanners.SubCategoryItem

/**
 * A null subCategoryId becomes "", so all such items share that primary key.
 */
fun SubCategoryItem.toSubCategoryEntity(
) = SubCategoryEntity(
    catId = catId,
    subCategory = subCategory,
    subCategoryId = subCategoryId ?: "",
    videoCount = videoCount
)

fun SubCategoryEntity.toSubCategoryItem() = SubCategoryItem(
    catId = catId,
    subCategory = subCategory,
    subCategoryId = subCategoryId,
    videoCount = videoCount
)
