package app.listeners

// The modes of the app/listeners dispatchers that answered Material's text-field end-icon delegates
// (clear-text, password-toggle and dropdown icons, here BranchRecord, PaymentView and
// DropdownIconDelegate). Nothing in the app creates the dispatchers for these, so this file stays
// out of the build (left-out.txt); each dispatcher keeps the app's modes.

import android.animation.ValueAnimator
import android.text.method.PasswordTransformationMethod
import android.view.View

/**
 * Each method picks its behaviour by mode. The target must be the class that mode casts to, else
 * ClassCastException; unknown modes do nothing.
 */
object EndIconListenerLibraryParts {
    // AnimationUpdateListener
    fun onAnimationUpdate(mode: Int, target: Any, animation: ValueAnimator) {
        when (mode) {
            0 -> (target as BranchRecord).apply {
                // The animator must produce Float values; an Int or other animator fails this
                // cast.
                var value = animation.animatedValue as Float
                // Both axes take the same value, so the icon scales evenly.
                iconView.scaleX = value
                iconView.scaleY = value
            }
            1 -> (target as DropdownIconDelegate).apply {
                // As in mode 0, the animator must produce Float values or this cast fails.
                var value = animation.animatedValue as Float
                iconView.alpha = value
            }
        }
    }

    // AutocompleteFocusListener
    fun onFocusChange(mode: Int, target: Any, view: View, hasFocus: Boolean) {
        when (mode) {
            0 -> (target as DropdownIconDelegate).apply {
                // focused is set before refresh so that the refresh sees the new focus.
                focused = hasFocus
                refresh()
                // Losing focus hides suggestions and clears the flag so the two stay in sync;
                // gaining focus leaves them as they were.
                if (!hasFocus) {
                    setSuggestionsShown(false)
                    suggestionsVisible = false
                }
            }
        }
    }

    // FocusChangeListener
    fun onFocusChange2(mode: Int, target: Any, v: View, hasFocus: Boolean) {
        when (mode) {
            0 -> (target as BranchRecord).apply {
                // Recomputes state from current values on every focus change, gaining and losing
                // alike.
                updateState(currentState())
            }
        }
    }

    // IconAnimationUpdateListener
    fun onIconAnimationUpdate(mode: Int, target: Any, animation: ValueAnimator) {
        when (mode) {
            0 -> (target as BranchRecord).apply {
                // An animator producing anything but Float fails this cast.
                val value = animation.animatedValue as Float
                iconView.alpha = value

            }
        }
    }

    // ViewClickListener
    fun onClick(mode: Int, target: Any, view: View) {
        when (mode) {
            0 -> (target as BranchRecord).apply {
                // With no text field nothing happens, not even a refresh.
                text?.let {
                    // The text is cleared first so that refresh sees the empty field.
                    it.text?.clear()
                    refresh()
                }
            }
            1 -> (target as PaymentView).apply {
                // Cursor position is saved first because swapping the transformation method resets
                // the selection; with no password field the click is ignored.
                val start = passwordInput?.selectionEnd ?: return
                // hidden password becomes visible, visible password becomes hidden
                if (passwordInput?.transformationMethod is PasswordTransformationMethod) {
                    // A null transformation method shows the password as typed.
                    passwordInput!!.transformationMethod = null
                } else {
                    passwordInput!!.transformationMethod = PasswordTransformationMethod.getInstance()
                }
                // selectionEnd is -1 when there is no selection, and setSelection would reject it.
                if (start >= 0) {
                    passwordInput!!.setSelection(start)
                }
                // refresh runs after the swap so it sees the new transformation method.
                refresh()
            }
        }
    }
}
