/*
 * Room row for the pdf_items table, one per note.
 */
package app.courses.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "pdf_items",)
data class PdfEntity(
    @PrimaryKey(autoGenerate = true) val id: Long = 0,
    val notesId: String? = null,
    val title: String? = null,
    var courseId: String? = null,
    var url: String? = null,
    var downloadFilePath: String?=null,
    @get:JvmName("getPrintable") var isPrintable: String? = null,
    val categoryName: String? = null,
    var categoryId: String?="",
    var subCategoryId: String?="",
)
