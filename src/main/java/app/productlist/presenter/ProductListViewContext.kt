package app.productlist.presenter

import android.content.Context

/** The screen's context, as the presenter's analytics calls take it. */
val ProductListView.context: Context get() = getViewContext()
