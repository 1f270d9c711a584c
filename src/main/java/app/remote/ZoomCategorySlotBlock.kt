/*
 * Fetches seminar categories from getSeminars, sending the held ZoomClassRequest through
 * toRequestBody.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomCategoryWrapper
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomClassRequest
import retrofit2.Response

class ZoomCategorySlotBlock(
    private val repository: ApiRepository,
    private val request: ZoomClassRequest
) {
    /**
     * ZoomClassSlotBlock takes the same ZoomClassRequest type but calls getSeminarSlots; here the
     * result is a ZoomCategoryWrapper.
     */
    suspend operator fun invoke(): Response<BaseResponse<ZoomCategoryWrapper>> {
        val data = repository.apiService.getSeminars(
            repository.toRequestBody(request)
        )
        return data
    }
}
