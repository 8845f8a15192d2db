/*
 * Sends the inquiry form fields to the API and reports the outcome as a value rather than
 * throwing: null on success, otherwise the exception. `checkResponse` runs on the response, and
 * anything it throws is returned the same way.
 */
package app.remote

import app.auth.ApiClientFactory.createApiService
import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.LoginError
import java.net.UnknownHostException
import logging.Logger2

class SubmitCustomerInquiryCoroutine(
        private val formFields: Map<String, String>,
        private val service: ContactInquiryHelper
) {
    suspend fun submitCustomerInquiry(): Exception? {
        val api = createApiService()
        try {
            return api.submitCustomerInquiry(formFields).let {
                service.checkResponse(it)
                null
            }
        } catch (e: UnknownHostException) {
            Logger2.getInstance().error(e)
            return LoginError(e.message ?: "Can't access server")
        } catch (e: BaseException) {
            Logger2.getInstance().error(e)
            return e
        } catch (e: Exception) {
            Logger2.getInstance().error(e)
            return e
        }
    }

    /**
     * Lets an instance be called like a function, with the same result as `submitCustomerInquiry`.
     */
    suspend operator fun invoke(): Exception? = submitCustomerInquiry()
}
