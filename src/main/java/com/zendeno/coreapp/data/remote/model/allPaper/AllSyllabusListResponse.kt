/*
 * Wraps a remote syllabus response; the count and the list both stay null when their keys are
 * absent.
 */
package com.zendeno.coreapp.data.remote.model.allPaper

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class AllSyllabusListResponse(
    @SerializedName("syllabusCount")
    val syllabusCount: String? = null,
    @SerializedName("syllabusList")
    val syllabusList: ArrayList<SyllabusList>? = null,
)
