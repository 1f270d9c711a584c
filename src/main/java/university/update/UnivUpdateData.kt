/*
 * Gson-mapped payload of nullable integer ids for university, branch, semester, company and
 * candidate, each under a matching JSON name.
 */
package university.update

import com.google.gson.annotations.SerializedName

data class UnivUpdateData(
    @SerializedName("universityId")
    val universityId: Int? = null,

    @SerializedName("branchId")
    val branchId: Int? = null,

    @SerializedName("semesterId")
    val semesterId: Int? = null,

    @SerializedName("companyId")
    val companyId: Int? = null,

    @SerializedName("candidateId")
    val candidateId: Int? = null,
)
