/*
 * Handles the outcome of a Facebook graph request during sign-in, acting as a two-argument
 * function for LoginPresenterImpl. An exception is recorded and shown unless it is a cancellation.
 * A missing result with no exception is shown as a LoginError. Otherwise the view is updated and
 * LoginTask's facebookLogin runs with a FacebookRetryCallback, which carries the session, the
 * graph result, the auth repository and a FacebookLoginCallback back to the presenter.
 */
package app.login

import com.rennerel.metrodealandroid.base.ActionCancelled
import com.rennerel.metrodealandroid.base.LoginError
import app.location.SharedConfig
import app.remote.FacebookLogin
import app.remote.LoginTask
import app.util.toBaseException
import com.google.firebase.crashlytics.FirebaseCrashlytics

class GraphResultCallback(val presenter: LoginPresenterImpl) :
    (FacebookLogin.GraphRequestResult?, Exception?) -> Unit {
    override fun invoke(
        graphRequestResult: FacebookLogin.GraphRequestResult?,
        graphRequestException: Exception?,
    ) {
        // Nothing happens, not even crash reporting, once the view is no longer active.
        if (presenter.view.isActive()) {
            if (graphRequestException == null) {

                if (graphRequestResult == null) {
                    val view = presenter.view
                    val error = LoginError("GraphRequestResult is null")
                    error.printStackTrace()
                    view.showError(error)
                } else {

                    presenter.view.hideEmpty()
                    presenter.view.onRetry()
                    val authRepo = presenter.authRepo
                    val session = SharedConfig.tracker
                    val facebookLoginCallback = FacebookLoginCallback(presenter)
                    LoginTask.FacebookLoginParams.facebookLogin(
                        graphRequestResult,
                        session,
                        FacebookRetryCallback(
                            session,
                            graphRequestResult,
                            authRepo,
                            facebookLoginCallback,
                        )
                    )
                }
            } else {

                FirebaseCrashlytics.getInstance().recordException(graphRequestException)
                // A cancellation is still recorded above but is not shown to the user.
                if (graphRequestException !is ActionCancelled) {

                    presenter.view.showError(graphRequestException.toBaseException())
                }
            }
        }
    }
}
