package k3

import analytics.TinyDB
import android.app.Application
import okhttp3.Interceptor
import okhttp3.Response
import provider.AuthProvider

/**
 * Adds the stored auth token (TinyDB "auth_token", written at login) as the Authorization header
 * while the candidate is logged in, and records the call in AuthProvider so a server-ended session
 * can cancel it. The token also travels in each request body (BaseRequest).
 */
class BasicAuthInterceptor(
    private val application: Application,
    private val tinyDB: TinyDB
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        AuthProvider.session = AuthProvider.Session(chain.call())
        val builder = chain.request().newBuilder()
        val token = tinyDB.getString("auth_token")
        if (tinyDB.getBoolean("is_logged_in") && !token.isNullOrBlank()) {
            builder.header("Authorization", token)
        }
        return chain.proceed(builder.build())
    }
}
