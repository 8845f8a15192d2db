package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the client credentials as the Authorization header; the value comes ready made
 * (Credentials.basic(id, secret)).
 */
class BasicAuthInterceptor(private val credentials: String) : Interceptor {
    /**
     * header() replaces any Authorization value the request already has rather than adding a
     * second one.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", credentials).build())
}
