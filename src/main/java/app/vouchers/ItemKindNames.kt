package app.vouchers

import app.analytics.ItemKind

/** The content type an ItemKind is sent as. */
fun ItemKind.value(): String = kindName()
