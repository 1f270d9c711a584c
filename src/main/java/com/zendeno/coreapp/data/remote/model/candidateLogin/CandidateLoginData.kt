/*
 * Holds the candidate record returned on login, filled by Gson from JSON. The branch, university
 * and semester keys arrive as nested objects of the university list types, and additionalData
 * arrives as AdditionalData. Because the class is Serializable, the whole record can be passed
 * along as one value.
 */
package com.zendeno.coreapp.data.remote.model.candidateLogin

import com.zendeno.coreapp.data.remote.model.university.BranchListItem
import com.zendeno.coreapp.data.remote.model.university.SemesterListItem
import com.zendeno.coreapp.data.remote.model.university.UniversityListItem
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Every property defaults to null, which also gives Gson a no-argument constructor, so any key
 * missing from the response leaves its property null. Only authToken and selectedCourseId are var
 * and can be changed after parsing. expiryDate, createdBy and chatBlocked are typed Any, so their
 * runtime type depends on the JSON.
 */
data class CandidateLoginData(

    @SerializedName("branchId")
    val branchId: BranchListItem? = null,

    @SerializedName("mobile")
    val mobile: String? = null,

    @SerializedName("active")
    val active: String? = null,

    @SerializedName("emailVerfied")
    val emailVerfied: String? = null,

    @SerializedName("expiryDate")
    val expiryDate: Any? = null,

    @SerializedName("createdAt")
    val createdAt: String? = null,

    @SerializedName("universityId")
    val universityId: UniversityListItem? = null,

    @SerializedName("password")
    val password: String? = null,

    @SerializedName("companyId")
    val companyId: String? = null,

    @SerializedName("semId")
    val semId: SemesterListItem? = null,

    @SerializedName("lastLoginAt")
    val lastLoginAt: String? = null,

    @SerializedName("createdBy")
    val createdBy: Any? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("chatBlocked")
    val chatBlocked: Any? = null,

    @SerializedName("additionalData")
    val additionalData: AdditionalData? = null,

    @SerializedName("candidateId")
    val candidateId: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("username")
    val username: String? = null,

    @SerializedName("notificationToken")
    val notificationToken: String? = null,

    @SerializedName("authToken")
    var authToken: String? = null,

    @SerializedName("selectedCourseId")
    var selectedCourseId: String? = null
):Serializable
