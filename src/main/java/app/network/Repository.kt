/*
 * Wraps Retrofit calls so callers get a Result instead of an exception. A successful response with
 * a body becomes Success, an unsuccessful response becomes Failure with its status code and
 * message, and a thrown error becomes Failure as well. Before Success is returned, a BaseResponse
 * body carrying certain codes cancels the session's current call and sends a local logout or
 * relogin broadcast. Coroutine cancellation is rethrown instead of being wrapped.
 */
package app.network

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.zendeno.coreapp.AppResources
import com.zendeno.coreapp.base.ZendenoApplication
import com.zendeno.coreapp.data.remote.model.BaseResponse
import com.google.gson.JsonParser
import provider.AuthProvider
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.cancellation.CancellationException

interface Repository {

    /**
     * This expects an error body of the form {"error":{"message":...}}. Any other shape throws,
     * and safeApiCallSuspend catches that and uses its default message instead.
     */
    fun parseErrorMessage(exception: HttpException): String {
        val jObj = exception.response()?.errorBody()?.string()
        val jObjError = JsonParser().parse(jObj).getAsJsonObject()
        val errorMessage = jObjError.get("error").asJsonObject.get("message").asString
        return errorMessage ?: ""
    }


    suspend fun <T> safeApiCall(
        block: suspend () -> Response<T>
    ) = safeApiCallSuspend(block)

    // The repositories call safeApiCall under this name.
    suspend fun <T> execute(
        block: suspend () -> Response<T>
    ) = safeApiCallSuspend(block)

    private suspend fun <T> safeApiCallSuspend(
        block: suspend () -> Response<T>
    ) = try {
        val response = block.invoke()
        // A successful response whose body is null, such as a 204, is reported as Failure with its
        // status code.
        if (response.isSuccessful && response.body() != null) {

            // Server codes that end the session: cancel pending calls and notify the app
            if (response.body() is BaseResponse<*>) {
                // Success is still returned after either broadcast, so the caller also receives
                // the body.
                if ((response.body() as BaseResponse<*>).code == 5030) {
                    AuthProvider.session?.call?.cancel()
                    LocalBroadcastManager.getInstance(ZendenoApplication.accessor())
                        .sendBroadcast(Intent("intent_logout"))
                } else if ((response.body() as BaseResponse<*>).code == 5005 || (response.body() as BaseResponse<*>).code == 510) {
                    AuthProvider.session?.call?.cancel()
                    LocalBroadcastManager.getInstance(ZendenoApplication.accessor())
                        .sendBroadcast(Intent("intent_relogin"))
                }
            }

            Result.Success(response.body()!!)
        } else Result.Failure(false, response.code(), response.message())
    } catch (throwable: Throwable) {
        when (throwable) {
            is CancellationException -> throw throwable
            is HttpException -> {
                val errorMsg = try {
                    parseErrorMessage(throwable)
                } catch (ex: Exception) {
                    AppResources.string.default_error_message.toString()
                }
                Result.Failure(false, throwable.code(), errorMsg)
            }
            else -> {
                // Other throwables, such as I/O errors, are reported with isNetworkError true and
                // no status code.
                Result.Failure(true, null, throwable.message)
            }
        }
    }

}
