/*
 * Resolves a color resource through the fragment's context, which must be attached.
 */
package app.util

import androidx.core.content.ContextCompat
import app.base.BaseFragment

fun BaseFragment.getColor(colorResId: Int): Int {

    return ContextCompat.getColor(context!!, colorResId)
}
