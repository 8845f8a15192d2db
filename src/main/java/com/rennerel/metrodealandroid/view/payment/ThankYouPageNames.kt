/*
 * Thin extension aliases that let the thank-you page reach session, login, avatar, transaction and
 * analytics values under other names. Each one forwards to a single existing member and adds no
 * logic.
 */
package com.rennerel.metrodealandroid.view.payment

import app.analytics.FromPageType
import app.analytics.ItemListType
import app.data.AppPrefs
import app.location.SharedConfig
import app.model.CurrentLogin
import app.thankyou.AppSession
import payment.ThankYouPageModel

// Names the thank-you page uses.
fun AppSession.getCurrentLogin(): CurrentLogin? = currentLogin

fun SharedConfig.getSession(): AppPrefs = session

val AppPrefs.avatarUrl: String get() = getAvatarUrl()

val ThankYouPageModel.transactionId: String? get() = transactionID

fun FromPageType.getPageName(): String = pageName()

fun ItemListType.getListId(id: Long?): String = listId(id)
