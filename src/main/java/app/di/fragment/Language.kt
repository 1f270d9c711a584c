/*
 * Gson-mapped language entry holding an id and a name. languageCode and languageName have no
 * backing fields and only alias those two, so Gson, equals and copy see just languageId and
 * language.
 */
package app.di.fragment

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Language(
    @SerializedName("languageId") var languageId: String? = null,
    @SerializedName("language") var language: String? = null,
) : Serializable {

    // The screens read the code and name as languageCode and languageName.
    var languageCode: String?
        get() = languageId
        set(value) { languageId = value }
    var languageName: String?
        get() = language
        set(value) { language = value }

    override fun toString(): String {
        return "Languages(languageId=$languageId, language=$language)"
    }
}
