/*
 * Saves a loaded placeholder to shared preferences under SEARCH_PLACEHOLDER; a null value keeps
 * the stored one.
 */
package app.main

import app.location.SharedConfig

object SearchPlaceholderSaver : (Pair<String?, Exception?>) -> Unit {
    override fun invoke(pair: Pair<String?, Exception?>) {
        pair.first?.let {
            SharedConfig.session.prefs.edit().putString("SEARCH_PLACEHOLDER", it).apply()
        }
    }
}
