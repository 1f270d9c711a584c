/*
 * Gson maps the reply that carries one page of notes and their count.
 */
package com.zendeno.coreapp.data.remote.model.notesData

import com.google.gson.annotations.SerializedName

/**
 * notesList starts empty. notesCount stays text.
 */
data class NotesListResponse(
    @SerializedName("notesList")
    val notesList: List<NotesListItem> = ArrayList(),
    @SerializedName("notesCount")
    val notesCount: String? = null

)
