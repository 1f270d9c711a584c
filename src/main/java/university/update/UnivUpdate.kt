/*
 * Gson-mapped model grouping the chosen university, branch and semester items under the JSON names
 * university, branch and sem; each field is nullable and defaults to null.
 */
package university.update

import com.zendeno.coreapp.data.remote.model.university.BranchListItem
import com.zendeno.coreapp.data.remote.model.university.SemesterListItem
import com.zendeno.coreapp.data.remote.model.university.UniversityListItem
import com.google.gson.annotations.SerializedName

data class UnivUpdate(
    @SerializedName("university")
    val university: UniversityListItem? = null,

    @SerializedName("branch")
    val branch: BranchListItem? = null,

    @SerializedName("sem")
    val sem: SemesterListItem? = null
)
