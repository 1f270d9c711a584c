/*
 * Fetches the course notes list: the repository turns the notes request into a body, which goes to
 * the API service, and the Response is returned.
 */
package app.remote

import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.zendeno.coreapp.data.remote.model.notesData.NotesListRequest
import com.zendeno.coreapp.data.remote.model.notesData.NotesListResponse
import retrofit2.Response

suspend fun notesListCall(repository: ApiRepository,
                          request : NotesListRequest) : Response<BaseResponse<NotesListResponse>> = repository.apiService.getCourseNotesList(repository.buildRequestBody(request))
