package provider

import okhttp3.Call

/**
 * The session of the signed-in candidate as the network layer sees it: the call in flight, which
 * Repository cancels when the server ends the session (codes 5030, 5005 and 510).
 * BasicAuthInterceptor records each call here as it goes out.
 */
object AuthProvider {

    @Volatile
    var session: Session? = null

    class Session(val call: Call?)
}
