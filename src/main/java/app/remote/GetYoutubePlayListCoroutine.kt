/*
 * Fetches a YouTube playlist: the YoutubePlayListRequest is wrapped by createRequestBody and sent
 * to getYoutubePlaylist, yielding a YoutubeVideoPlayListWrapper inside BaseResponse and the
 * Retrofit Response.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.videos.YoutubePlayListRequest
import com.zendeno.coreapp.data.remote.model.videos.YoutubeVideoPlayListWrapper
import retrofit2.Response

suspend fun ApiRepository.getYoutubePlayListCoroutine(request: YoutubePlayListRequest
): Response<BaseResponse<YoutubeVideoPlayListWrapper>>{
    val apiService = this.apiService
    val requestWrapper = createRequestBody(request)
    return apiService.getYoutubePlaylist(requestWrapper)
}
