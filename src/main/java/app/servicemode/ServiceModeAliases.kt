package app.servicemode

import app.deal.ui.DealParcel

/** The kind of deal the flow buys (normal, menu or gift); ServiceModePresenterImpl branches on it. */
val DealParcel.type get() = dealType
