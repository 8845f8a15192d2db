package app.format

import java.util.Locale

/** An amount as the payment summary shows and sends it: two decimals, e.g. 1250.5 gives "1250.50". */
fun toAmount(value: Double): String = String.format(Locale.US, "%.2f", value)
