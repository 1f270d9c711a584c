/*
 * Fetches seminar slots from getSeminarSlots using the held ZoomClassRequest and returns the raw
 * Retrofit response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomClassRequest
import com.zendeno.coreapp.data.remote.model.zoomClasses.ZoomSlotWrapper
import retrofit2.Response

class ZoomClassSlotBlock(private val repository: ApiRepository, private val request: ZoomClassRequest){
    /**
     * Each invocation makes a new network call, and HTTP failures are left in the Response for the
     * caller.
     */
    suspend operator fun invoke() : Response<BaseResponse<ZoomSlotWrapper>>{
        return repository.apiService.getSeminarSlots(repository.toRequestBody(request))
    }
}
