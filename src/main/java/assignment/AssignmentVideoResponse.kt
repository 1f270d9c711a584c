/*
 * Holds an assignment list and its count, with the count carried as a string; either field stays
 * null when the JSON lacks it.
 */
package assignment

import com.zendeno.coreapp.data.remote.model.test.AssignmentVideoList
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.ArrayList

data class AssignmentVideoResponse(
        @SerializedName("assignmentList")
        val assignmentList: ArrayList<AssignmentVideoList>? = null, // ArrayList
        @SerializedName("assignmentCount")
        var assignmentCount: String? = null // string
) : Serializable
