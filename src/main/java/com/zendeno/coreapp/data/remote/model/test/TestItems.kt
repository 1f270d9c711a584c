/*
 * Holds one test record as Gson reads it from JSON, each field bound to its SerializedName key.
 * Nearly every value stays a raw nullable string, even flags like isPaid and isCompleted and
 * numbers like testDuration, so callers parse or compare text themselves; only moduleNext is Int
 * and isLocked is Boolean.
 */
package com.zendeno.coreapp.data.remote.model.test

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor that Gson can
 * start from: a response without isLocked gives false, and any other missing key gives null.
 */
data class TestItems(
	@SerializedName("isPaid")
	var isPaid: String? = null,
	@SerializedName("loginId")
	var loginId: String? = null,
	@SerializedName("active")
	val active: String? = null,
	@SerializedName("testType")
	val testType: String? = null,
	@SerializedName("userName")
	val userName: String? = null,
	@SerializedName("createDateTime")
	val createDateTime: String? = null,
	@SerializedName("password")
	val password: String? = null,
	@SerializedName("testTypeId")
	val testTypeId: String? = null,
	@SerializedName("testTypeTitle")
	val testTypeTitle: String? = null,
	@SerializedName("testAttemptId")
	val testAttemptId: String? = null,
	@SerializedName("isDeleted")
	val isDeleted: String? = null,
	@SerializedName("createdBy")
	val createdBy: String? = null,
	@SerializedName("allowedModules")
	val allowedModules: String? = null,
	@SerializedName("testId")
	val testId: String? = null,
	@SerializedName("startTime")
	val startTime: String? = null,
	@SerializedName("endTime")
	val endTime: String? = null,
	@SerializedName("candidateId")
	val candidateId: String? = null,
	@SerializedName("testDuration")
	val testDuration: String? = null,
	@SerializedName("testName")
	val testName: String? = null,
	@SerializedName("showresult")
	val showresult: String? = null,
	@SerializedName("moduleNext")
	val moduleNext: Int? = null,
	@SerializedName("questionCount")
	val questionCount: String? = null,
	@SerializedName("testScore")
	val testScore: String? = null,
	@SerializedName("isLocked")
	val isLocked: Boolean = false,
	@SerializedName("isCompleted")
	val isCompleted: String? = null
): Serializable
