/*
 * Converts between the network CategoryListItem and the stored CategoryEntity, copying the same
 * six fields both ways.
 */
package app.courses.data

import com.zendeno.coreapp.data.remote.model.courseBanners.CategoryListItem

/**
 * A null id becomes an empty string, since the primary key column cannot hold null.
 */
fun CategoryListItem.toEntity() =
    CategoryEntity(
        id.orEmpty(),
        categoryName,
        videoCount,
        courseId,
        thumbnail,
        colorCode
    )

fun CategoryEntity.toItem() =
    CategoryListItem(
        videoCount,
        thumbnail,
        courseId,
        colorCode = colorCode,
        id = id,
        categoryName = categoryName,
    )
