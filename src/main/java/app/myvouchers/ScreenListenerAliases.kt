package app.myvouchers

import app.evrovik.EvroVikView

/** ScreenListener's name for the trending screen's redraw of its deals. */
internal fun EvroVikView.notifyDataChanged() = notifyDealsChanged()
