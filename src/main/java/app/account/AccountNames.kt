package app.account

import android.content.SharedPreferences
import app.data.AppPrefs
import app.data.AuthSessionStore
import app.location.SharedConfig
import app.thankyou.AppSession

// The names the account screen's code reads, each standing for the stored value it forwards to.

internal val SharedConfig.avatarUrl: String get() = session.getAvatarUrl()
/**
 * Both names read the session on every access, so they always see its current avatar and
 * preferences; nothing is held here.
 */
internal val SharedConfig.prefs: SharedPreferences get() = session.prefs

/** The signed-in user's id; empty when no one is signed in. */
internal val AuthSessionStore.userId: String get() = AppSession.currentLogin?.userId?.toString() ?: ""

/** The credit balance the account screen shows (METRO_CREDITS). */
internal var AppPrefs.userCredits: Long
    get() = prefs.getLong("METRO_CREDITS", 0L)
    set(value) = setMetroCreditAmount(value)

/** The activity the account screen is shown in. */
internal fun AccountFragment.currentActivity() = requireActivity()
