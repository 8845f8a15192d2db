/*
 * Formats a menu item as quantity, hyphen, name; for example, quantity 2 with the name Soup gives
 * "2-Soup".
 */
package app.deal.ui

import app.model.MenuItem2

val DealLabelFormatter: (MenuItem2) -> String = { "${it.quantity}-${it.name}" }
