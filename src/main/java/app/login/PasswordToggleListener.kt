/*
 * Touch handler that shows a masked text field in plain form while it is pressed. Mode 0 works on
 * LoginActivity's etPassword field and any other mode on SignUpActivity's addressInput field. On
 * ACTION_DOWN it swaps the field's transformation method to HideReturnsTransformationMethod, and
 * on ACTION_UP back to PasswordTransformationMethod.
 */
package app.login

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.MotionEvent
import android.view.View
import com.rennerel.metrodealandroid.view.login.LoginActivity
import com.rennerel.metrodealandroid.view.signup.SignUpActivity
import app.base.BaseActivity

class PasswordToggleListener(
    val host: BaseActivity,
    val mode: Int,
) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                // The cast throws ClassCastException if mode 0 is paired with a host that is not a
                // LoginActivity; the else branch needs a SignUpActivity in the same way.
                val activity = host as LoginActivity
                // The text shows in plain form only while the finger is held.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    val textField = activity.binding.etPassword
                    textField.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    // Places the cursor at the end of the text after each swap, so typing
                    // continues after the last character.
                    textField.setSelection(textField.getText().length)
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    val textField = activity.binding.etPassword
                    textField.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    textField.setSelection(textField.getText().length)
                }
                // Returning true consumes every touch event, moves included, so the view's own
                // touch handling does not run.
                return true
            }
            else -> {
                val activity = host as SignUpActivity
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    val textField = activity.binding.addressInput
                    textField.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                    textField.setSelection(textField.getText().length)
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    val textField = activity.binding.addressInput
                    textField.setTransformationMethod(PasswordTransformationMethod.getInstance())
                    textField.setSelection(textField.getText().length)
                }
                return true
            }
        }
    }
}
