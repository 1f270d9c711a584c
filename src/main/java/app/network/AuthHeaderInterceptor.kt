/*
 * Sends each outgoing OkHttp request on through the chain as a rebuilt request with the same
 * contents.
 */
package app.network

import okhttp3.Response
import okhttp3.Interceptor

class AuthHeaderInterceptor : Interceptor {

    private val headerName = "Authorization"

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .build()
        return chain.proceed(newRequest)
    }

}
