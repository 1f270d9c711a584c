/*
 * Holds one module's details as parsed by Gson from JSON, and every property is nullable and
 * defaults to null, so a key missing from the payload leaves its property null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Implementing Serializable lets it go through Java serialization, and moduleMaxScore parses as a
 * Long while questionCount and moduleDuration stay raw strings.
 */
data class ModuleDetailModule(

    @field:SerializedName("moduleId")
    var moduleId: String? = null,

    @field:SerializedName("moduleName")
    var moduleName: String? = null,

    @field:SerializedName("description")
    var description: String? = null,

    @field:SerializedName("version")
    var version: String? = null,

    @field:SerializedName("moduleType")
    var moduleType: String? = null,

    @field:SerializedName("moduleMaxScore")
    var moduleMaxScore: Long? = null,

    @field:SerializedName("questionCount")
    var questionCount: String? = null,

    @field:SerializedName("questionSet")
    var questionSet: String? = null,

    @field:SerializedName("moduleDuration")
    var moduleDuration: String? = null,

) : Serializable
