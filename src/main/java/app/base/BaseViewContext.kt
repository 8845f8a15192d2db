package app.base

import android.content.Context

/** The view's context, for presenters that read it as a property. */
val BaseView<*>.context: Context get() = getViewContext()
