/*
 * Describes a module's metadata as Gson reads it from JSON, mostly as nullable strings, with
 * moduleMaxScore as the one numeric field, a nullable Long. Every property defaults to null, so
 * absent keys stay null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Serializable allows the whole object to go through Java serialization.
 */
data class ModuleDetail(
        @SerializedName("moduleId") var moduleId: String? = null,
        @SerializedName("moduleName") var moduleName: String? = null,
        @SerializedName("description") val description: String? = null,
        @SerializedName("version") val version: String? = null,
        @SerializedName("moduleType") val moduleType: String? = null,
        @SerializedName("moduleMaxScore") var moduleMaxScore: Long? = null,
        @SerializedName("questionCount") var questionCount: String? = null,
        @SerializedName("questionSet") var questionSet: String? = null,
        @SerializedName("moduleDuration") var moduleDuration: String? = null
) : Serializable
