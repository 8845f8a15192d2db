/*
 * Sends a prepared sign-up map to the backend and returns null on success or the error to report;
 * the parsed user is saved through SignUpTask and the tokens through SharedConfig.tracker.
 */
package app.remote

import com.rennerel.metrodealandroid.base.BaseException
import com.rennerel.metrodealandroid.base.NoNetwork
import com.rennerel.metrodealandroid.base.RegistrationError
import app.auth.ApiClientFactory
import app.location.SharedConfig
import java.net.UnknownHostException
import logging.Logger2

suspend fun normalSignUp(requestParams: Map<String, String>): Exception? {
    val apiService = ApiClientFactory.createApiService();
    return try {
        val response = apiService.authenticate(requestParams);
        val (user, tokens) = SignUpTask.parseSignUpResponse(response);

        SignUpTask.saveUser(user);
        SharedConfig.tracker.saveTokens(tokens);

        null;
    } catch (e: UnknownHostException) {
        Logger2.getInstance().logError(e);
        RegistrationError(e.message ?: "Can't access server");
    } catch (e: BaseException) {
        Logger2.getInstance().logError(e);
        RegistrationError(e.message ?: "Invalid Information");
    } catch (e: Exception) {
        Logger2.getInstance().logError(e);
        NoNetwork("Can't access server");
    }
}
