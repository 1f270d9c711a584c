package app.network

import http.HttpResponse
import http.Interceptor

class AuthHeaderInterceptor : Interceptor {

    private val headerName = "Authorization"

    override fun intercept(chain: Interceptor.Chain): HttpResponse {
        val request = chain.request()
        val newRequest = request.newBuilder()
            .build()
        return chain.proceed(newRequest)
    }

}
