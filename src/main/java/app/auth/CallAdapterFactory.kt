package app.auth

import com.google.gson.Gson
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Added to the service after the Gson converter. Every ApiInterface method returns a type that
 * Retrofit adapts itself (Call, Response, ResponseBody from suspend functions), so this factory
 * claims none and leaves each to Retrofit's own adapters.
 */
class CallAdapterFactory(private val gson: Gson) : CallAdapter.Factory() {
    /**
     * A null return makes Retrofit try its next factory, and this one always returns null.
     */
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? = null
}
