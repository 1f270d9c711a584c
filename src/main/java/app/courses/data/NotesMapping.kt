/*
 * Converts note records field by field between the stored PdfEntity and the remote NotesListItem
 * model, renaming category fields on the way.
 */
package app.courses.data

import com.zendeno.coreapp.data.remote.model.notesData.NotesListItem

fun PdfEntity.toNotesListItem() =
    NotesListItem(
        catId = categoryId,
        notesId = notesId,
        title = title,
        courseId = courseId,
        url = url, subCatId = subCategoryId,
        isPrintable = isPrintable
    )

/**
 * id, downloadFilePath and categoryName are not carried, so they take PdfEntity's defaults.
 */
fun NotesListItem.toPdfEntity() =
    PdfEntity(
        notesId = notesId,
        title = title,
        courseId = courseId,
        url = url, categoryId = catId,
        subCategoryId = subCatId,
        isPrintable = isPrintable
    )
