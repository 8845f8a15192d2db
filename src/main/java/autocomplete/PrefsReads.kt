package autocomplete

import app.data.AppPrefs

/** A stored Long of the session store's preferences. */
fun AppPrefs.getLong(key: String, defaultValue: Long): Long = prefs.getLong(key, defaultValue)
