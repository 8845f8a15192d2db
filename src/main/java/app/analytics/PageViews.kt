package app.analytics

import app.data.AppPrefs

/** Records the page the user is on, as the from-page of what they open next. */
fun AppPrefs.trackPageView(page: FromPageType, pageName: String, pageId: Long?) = saveFromPage(page, pageName, pageId)
