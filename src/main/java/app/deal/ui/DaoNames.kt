package app.deal.ui

import app.base.ItemCallback

/** Stores one row through the DAO's onItem, under the name the favourite toggle uses. */
fun <T> ItemCallback<T>.insert(item: T) = onItem(item)
