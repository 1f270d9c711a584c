/*
 * Gson model for a teacher response; an absent key leaves its field null.
 */
package teacher

import com.google.gson.annotations.SerializedName

data class  TeachersData(
    @SerializedName("teachersList") val teachersList: ArrayList<TeachersList>? = null,
    @SerializedName("teacherCount") val teacherCount: String? = null
)
