/*
 * Fetches company testimonials by passing a common request through the repository's body builder
 * to the API service and returning the Response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.CommonRequest
import com.zendeno.coreapp.data.remote.model.topperStudent.TestImonialResponse
import retrofit2.Response

suspend fun testimonialCall(repository: ApiRepository,
                            request : CommonRequest) : Response<BaseResponse<TestImonialResponse>> = repository.apiService.getCompanyTestimonials(repository.buildRequestBody(request))
