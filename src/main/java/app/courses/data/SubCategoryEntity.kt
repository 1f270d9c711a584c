/*
 * Room row for the sub_category_items table, keyed by subCategoryId and Serializable.
 */
package app.courses.data

import androidx.room.Entity
import androidx.room.PrimaryKey

import java.io.Serializable

@Entity(tableName = "sub_category_items")
data class SubCategoryEntity(
    @PrimaryKey val subCategoryId: String,
    val subCategory: String?,
    val catId: String?,
    val videoCount: String?
) : Serializable
