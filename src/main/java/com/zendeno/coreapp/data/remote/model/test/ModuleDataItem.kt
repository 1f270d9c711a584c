/*
 * Holds one module's result figures as Gson maps them from JSON: score, question counts, attempted
 * and correct answers, time taken and identifiers. Every field has a default, so a key missing
 * from the JSON leaves zero or null.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Only score is a var, so it alone can change after parsing; Serializable allows Java
 * serialization.
 */
data class ModuleDataItem(
        @SerializedName("score") var score: Double = 0.0,
        @SerializedName("timeTaken") val timeTaken: Int = 0,
        @SerializedName("totalQuestions") val totalQuestions: Int = 0,
        @SerializedName("moduleType") val moduleType: Int = 0,
        @SerializedName("moduleName") val moduleName: String? = null,
        @SerializedName("attemptedQuestions") val attemptedQuestions: Int = 0,
        @SerializedName("moduleId") val moduleId: Int = 0,
        @SerializedName("maxScore") val maxScore: Int = 0,
        @SerializedName("correctAnswers") val correctAnswers: Int = 0,
        @SerializedName("version") val version: Int = 0
) : Serializable
