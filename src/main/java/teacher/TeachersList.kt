/*
 * Holds one teacher record as parsed by Gson, with each SerializedName matching a JSON key and
 * each value a nullable String that stays null when its key is absent. Being Serializable lets it
 * go into bundles and intent extras. The *Text members expose several of the fields both as
 * properties and as getter functions.
 */
package teacher

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TeachersList(

	@field:SerializedName("subject")
	val subject: String? = null,

	@field:SerializedName("profile")
	val profile: String? = null,

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("active")
	val active: String? = null,

	@field:SerializedName("weight")
	val weight: String? = null,

	@field:SerializedName("experience")
	val experience: String? = null,

	@field:SerializedName("companyId")
	val companyId: String? = null,

	@field:SerializedName("quote")
	val quote: String? = null,

	@field:SerializedName("isDeleted")
	val isDeleted: String? = null,

	@field:SerializedName("phone")
	val phone: String? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("email")
	val email: String? = null,

	@field:SerializedName("introduction")
	val introduction: String? = null,

	@field:SerializedName("createDate")
	val createDate: String? = null
) : Serializable {
	// The screens read the fields under these names, as properties and as getter calls.
	@get:JvmName("idTextValue") val idText: String? get() = id
	/**
	 * Without JvmName, this getter would compile to getNameText and clash with the function of
	 * that name below; the same holds for the other renamed getters.
	 */
	@get:JvmName("nameTextValue") val nameText: String? get() = name
	@get:JvmName("profileTextValue") val profileText: String? get() = profile
	@get:JvmName("subjectTextValue") val subjectText: String? get() = subject
	@get:JvmName("emailTextValue") val emailText: String? get() = email
	@get:JvmName("experienceTextValue") val experienceText: String? get() = experience
	@get:JvmName("descriptionTextValue") val descriptionText: String? get() = description
	/**
	 * These functions return the same fields as the properties above; introduction is reachable
	 * here only through getIntroductionText.
	 */
	fun getNameText() = name
	fun getProfileText() = profile
	fun getSubjectText() = subject
	fun getEmailText() = email
	fun getExperienceText() = experience
	fun getDescriptionText() = description
	fun getIntroductionText() = introduction
}
