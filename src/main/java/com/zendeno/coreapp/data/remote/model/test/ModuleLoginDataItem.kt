/*
 * Describes a module entry parsed by Gson from JSON, with Room annotations marking moduleId as the
 * primary key column, and each property is nullable with a null default so absent keys stay null.
 */
package com.zendeno.coreapp.data.remote.model.test

import androidx.room.ColumnInfo
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * moduleId has no SerializedName, so Gson matches it by its field name, which is the same key, and
 * moduleMaxScore is a String here, unlike the Long in ModuleDetailModule; only moduleType,
 * questionsData and moduleDuration are var and can be reassigned after parsing.
 */
data class ModuleLoginDataItem(
    @field:SerializedName("moduleType") var moduleType: String? = null,
    @field:SerializedName("createdBy") val createdBy: String? = null,
    @field:SerializedName("questionSet") val questionSet: String? = null,
    @field:SerializedName("moduleName") val moduleName: String? = null,
    @field:SerializedName("description") val description: String? = null,
    @field:SerializedName("active") val active: String? = null,
    @field:SerializedName("moduleMaxScore") val moduleMaxScore: String? = null,
    @PrimaryKey
    @ColumnInfo(name = "moduleId")
    val moduleId: String? = null,
    @field:SerializedName("version") val version: String? = null,
    @field:SerializedName("createDateTime") val createDateTime: String? = null,
    @field:SerializedName("questionsData") var questionsData: String? = null,
    @field:SerializedName("moduleDuration") var moduleDuration: String? = null,
) : Serializable
