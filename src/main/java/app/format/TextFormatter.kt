/*
 * Formats the first count args with format, checks the result is non-null under expressionName,
 * then sets it on the TextView.
 */
package app.format

import android.widget.TextView
import kotlin.jvm.internal.Intrinsics

object TextFormatter {
    @JvmStatic
    fun setFormattedText(
        args: Array<Any?>,
        count: Int,
        format: String,
        expressionName: String,
        textView: TextView
    ) {
        // copyOf(count) cuts args to count items, or pads them with nulls when count is larger.
        val formattedText = String.format(format, *args.copyOf(count))
        Intrinsics.checkNotNullExpressionValue(formattedText, expressionName)
        textView.text = formattedText
    }
}
