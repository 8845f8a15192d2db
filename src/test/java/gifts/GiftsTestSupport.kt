package gifts

import android.content.Intent
import app.thankyou.AppSession
import com.rennerel.metrodealandroid.view.dalnerix.DalnerixActivity
import com.rennerel.metrodealandroid.view.dalnerix.payment.DalneRixPaymentActivity
import com.rennerel.metrodealandroid.view.login.LoginActivity
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.awaitStartedIntent
import testsupport.launch
import testsupport.nextStartedIntent
import testsupport.waitUntil

val app get() = RuntimeEnvironment.getApplication()

/** Signs the seed customer in through the login screen, as the app does. */
fun signIn() {
    val login = launch<LoginActivity>(Intent(app, LoginActivity::class.java))
    login.binding.etEmail.setText("juan@example.com")
    login.binding.etPassword.setText("secret123")
    login.binding.btnLogin.performClick()
    waitUntil { AppSession.currentUser != null }
    while (nextStartedIntent() != null) Unit // the screens the login opens next
}

/**
 * Opens the gifts page as the main screen's tab does, follows its order link for the gift with
 * this digest (the web page's link) and opens the payment screen the app starts for it.
 */
fun openGiftPayment(digest: String): DalneRixPaymentActivity {
    val gifts = launch<DalnerixActivity>(Intent(app, DalnerixActivity::class.java))
    val web = gifts.binding.webView
    @Suppress("DEPRECATION")
    shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://www.shop.example/dalnerix_order.php?digest=$digest")
    return launch(awaitStartedIntent())
}
