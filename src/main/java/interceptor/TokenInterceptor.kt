package interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the access token it was built with as "Authorization: Bearer <token>" on every request.
 */
class TokenInterceptor(private val accessToken: String) : Interceptor {
    /**
     * The token is fixed when the interceptor is built; a new token needs a new interceptor.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $accessToken").build())
}
