package app.remote

import org.json.JSONArray

/** Calls [action] with each index of the array, in order. */
inline fun JSONArray.forEach(action: (Int) -> Unit) {
    // length() is read once, before the first call; an empty array never calls action.
    for (index in 0 until length()) action(index)
}
