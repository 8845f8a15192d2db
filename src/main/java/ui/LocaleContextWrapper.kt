package ui

import android.content.Context
import android.content.ContextWrapper

/**
 * The base context every BaseActivity is attached with. The app keeps its chosen country
 * ("ph"/"th") in AppPrefs, not a UI language, so the wrapped context's configuration is left as
 * the device has it.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(base)
