/*
 * Builds Retrofit implementations of ApiInterface whose base address follows the tracker's locale.
 * Both builders reject any locale other than "th" or "ph" and then assemble a new OkHttpClient
 * with 30-second timeouts, TokenAuthenticator and a logging interceptor. They then add a lenient
 * Gson instance and a Retrofit instance on the locale's endpoint. createApiService attaches the
 * stored access token, while createBasicAuthApiService attaches a Basic client credential instead.
 * Nothing is cached, so each call builds new objects.
 */
package app.auth

import domain.AppFlags
import app.location.SharedConfig
import interceptor.BasicAuthInterceptor
import interceptor.TokenInterceptor
import java.util.Locale
import java.util.concurrent.TimeUnit
import com.google.gson.GsonBuilder
import okhttp3.Credentials
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClientFactory {

    fun createApiService(): ApiInterface {

        // Lowercasing with Locale.ROOT ignores device language, so "TH" or "Ph" pass; "en" throws
        // IllegalStateException before any client is built.
        val isRecognizedLocale = when (SharedConfig.tracker.getLocale().lowercase(Locale.ROOT)) {
            "th", "ph" -> true
            else -> false
        }
        if (!isRecognizedLocale) {
            throw IllegalStateException("Invalid locale, ${SharedConfig.tracker.getLocale()}")
        }

        val loggingInterceptor = HttpLoggingInterceptor().apply {
            // Full headers and bodies are logged only when AppFlags.IS_DEVELOPMENT is set;
            // otherwise nothing is logged.
            level = if (AppFlags.IS_DEVELOPMENT)  HttpLoggingInterceptor.Level.BODY else  HttpLoggingInterceptor.Level.NONE
        }

        // The access token is read once, when the service is built, and handed to the interceptor.
        val tokenInterceptor = TokenInterceptor(SharedConfig.tracker.getAccessToken())
        // OkHttp consults the authenticator only after a 401 reply, and application interceptors
        // run in the order added, so logging sees each request before the token interceptor does.
        val client =
            OkHttpClient.Builder() // establish connection to server
                .readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .authenticator(TokenAuthenticator)
                .addInterceptor(loggingInterceptor).addInterceptor(tokenInterceptor)
                .build()

        val gsonBuilder = GsonBuilder()
        // Lenient mode lets Gson accept loosely formed JSON, such as unquoted names, instead of
        // failing the call.
        gsonBuilder.setLenient()
        val gson = gsonBuilder.create()

        val targetEndpoint = when (SharedConfig.tracker.getLocale().lowercase(Locale.ROOT)) {
            "th" -> "https://th.shop.example/"
            "ph" -> "https://www.shop.example/"
            else -> {
                throw IllegalStateException("Invalid locale, ${SharedConfig.tracker.getLocale()}")
            }
        }

        val retrofit =
            Retrofit.Builder()
                .baseUrl(BackendUrl.orCoded(targetEndpoint))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CallAdapterFactory(gson))
                .client(client)
                .build()
        return retrofit.create(ApiInterface::class.java)
    }
    /**
     * Same construction as createApiService, but requests carry a fixed client credential instead
     * of the user's token; auth() uses it for the authorize call.
     */
    fun createBasicAuthApiService(): ApiInterface {
        val isRecognizedLocale = when (SharedConfig.tracker.getLocale().lowercase(Locale.ROOT)) {
            "th", "ph" -> true
            else -> false
        }
        if (!isRecognizedLocale) {
            throw IllegalStateException("Invalid locale, ${SharedConfig.tracker.getLocale()}")
        }
        val loggingInterceptor = HttpLoggingInterceptor().apply {
            level = if (AppFlags.IS_DEVELOPMENT) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
        }

        val clientId = "YOUR_CLIENT_ID"
        val clientSecret = "YOUR_CLIENT_SECRET"
        // Credentials.basic Base64-encodes id:secret and prefixes "Basic ", giving a value in the
        // form used for Basic authorization.
        val clientSecretHeaderValue = Credentials.basic(clientId, clientSecret)
        val client =
            OkHttpClient.Builder() // establish connection to server
                .readTimeout(30L, TimeUnit.SECONDS)
                .connectTimeout(30L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS)
                .authenticator(TokenAuthenticator)
                .addInterceptor(loggingInterceptor).addInterceptor(BasicAuthInterceptor(clientSecretHeaderValue))
                .build()

        val gsonBuilder = GsonBuilder()
        gsonBuilder.setLenient()
        val gson = gsonBuilder.create()

        val targetEndpoint = when (SharedConfig.tracker.getLocale().lowercase(Locale.ROOT)) {
            "th" -> "https://th.shop.example/"
            "ph" -> "https://www.shop.example/"
            else -> {
                throw IllegalStateException("Invalid locale, ${SharedConfig.tracker.getLocale()}")
            }
        }

        val retrofit =
            Retrofit.Builder()
                .baseUrl(BackendUrl.orCoded(targetEndpoint))
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(CallAdapterFactory(gson))
                .client(client)
                .build()
        return retrofit.create(ApiInterface::class.java)
    }

}
