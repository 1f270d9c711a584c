/*
 * Wraps a UnivUpdateData under the JSON key data for Gson.
 */
package university.update

import com.google.gson.annotations.SerializedName

data class UnivUpdateRequest(
    @SerializedName("data")
    val data: UnivUpdateData? = null,
)
