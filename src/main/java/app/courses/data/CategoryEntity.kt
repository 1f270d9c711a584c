/*
 * Room entity for the categories table, keyed by id; every other column is nullable, and the class
 * is Serializable.
 */
package app.courses.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

@Entity(tableName = "categories")
data class CategoryEntity(
    @PrimaryKey val id: String,
    val categoryName: String?,
    val videoCount: String?,
    var courseId: String?,
    val thumbnail: String?,
    val colorCode: String?
) : Serializable
