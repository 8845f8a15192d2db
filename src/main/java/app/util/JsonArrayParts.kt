package app.util

import org.json.JSONArray

/** The first entry of the array, or null when it is empty (e.g. the first of ErrorMessages). */
fun JSONArray.firstValue(): Any? = getFirstOrNull()
