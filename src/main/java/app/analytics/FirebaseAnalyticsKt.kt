/*
 * Turns checkout, purchase, list, item, promotion and screen-view actions into named analytics
 * events. Each event is sent with one call to AnalyticsProvider.analytics().logEvent, carrying a
 * Bundle of parameters. Six functions fill an AnalyticsEventBuilder and pass on its bundle; the
 * other five build a Bundle directly. Several also read navigation context from
 * SharedConfig.session, such as the page and list the user came from, so those values must already
 * be stored in the session for the event to include them. Many optional values are added only when
 * non-null, so a missing field is left out of the event rather than sent empty.
 */
package app.analytics

import android.os.Bundle
import app.location.CityLocations
import app.location.SharedConfig
import app.model.Deal2
import app.model.OrderAnalytics
import app.model.AnalyticsPromotion as PromotionAnalytics
import payment.PaymentModel
import app.analytics.AnalyticsEventBuilder
import app.analytics.AnalyticsProvider

/**
 * Logs add_payment_info for the checkout described by paymentModel. locale picks the currency
 * code: "th" gives THB, and every other value, "ph" included, gives PHP. paymentType is converted
 * to Int and named through CityLocations.PaymentMethods.paymentTypeName before it is written as
 * payment_type.
 */
fun logAddPaymentInfo(paymentModel: PaymentModel, locale: String) {
    val currency = when(locale) {
        "th" -> "THB"
        "ph" -> "PHP"
        else -> "PHP"
    }
    AnalyticsProvider.analytics().logEvent(
        "add_payment_info", AnalyticsEventBuilder().apply {
            paymentModel.coupon?.let {
                put("coupon", it)
            }
            put("currency", currency)
            put("quantity", paymentModel.quantity)
            // a set override replaces the base quantity
            paymentModel.quantityOverride?.let {
                put("quantity", it.toInt())
            }

            paymentModel.paymentType?.toInt()?.let {
                put("payment_type", CityLocations.PaymentMethods.paymentTypeName(it))
            }
            put("value", paymentModel.value)
            put("item_id", paymentModel.dealId)
            put("deal_id", paymentModel.dealId)
            // A null title is sent as an empty string, so deal_title is always present.
            put("deal_title", paymentModel.dealTitle ?: "")
            put("deal_merchant", paymentModel.dealMerchant)
            // also returns its receiver, so the part after the elvis runs only when dealOptionId
            // is null, and dealOptionIdFallback is used then. When both are null, neither option
            // key is written. The option name is cut to its first 100 characters, so a
            // 130-character name sends only characters 1 to 100.
            paymentModel.dealOptionId?.also {
                put("deal_option_id", it)
                put("deal_option_name", paymentModel.dealOptionName.take(100))
            } ?: paymentModel.dealOptionIdFallback?.also {
                put("deal_option_id", it)
                put("deal_option_name", paymentModel.dealOptionName.take(100))
            }

            // Each session key is added only when its getter returns non-null. item_list_id joins
            // the stored list type with the stored list id, so CATEGORY with id 12 gives CAT_12.
            SharedConfig.session.also { session ->
                session.getFromPageType()?.let {
                    put("from_page_type", it.pageName())
                }
                session.getFromPageName()?.let {
                    put("from_page_name", it)
                }
                session.getFromListType()?.let {
                    put("item_list_id", it.listId(session.getFromListId()))
                }
                session.getFromListName()?.let {
                    put("item_list_name", it)
                }
            }


            put("used_credits", paymentModel.usedCredits)
        }.bundle)

}

/**
 * Logs purchase with the same deal, option, quantity, currency and navigation fields as
 * logAddPaymentInfo. It adds transactionId, and it adds status as payment_status.
 */
fun logPurchase(transactionId: String, paymentModel: PaymentModel, status: String, locale: String) {
    val currency = when(locale) {
        "th" -> "THB"
        "ph" -> "PHP"
        else ->  "PHP"
    }
    AnalyticsProvider.analytics().logEvent(
        "purchase", AnalyticsEventBuilder().apply {
            SharedConfig.session.also { session ->
                if (session.getAffiliateName().isNotEmpty()) {
                    put("affiliation", session.getAffiliateName())
                }
            }
            paymentModel.coupon?.let {
                put("coupon", it)
            }
            put("quantity", paymentModel.quantity)
            // a set override replaces the base quantity
            paymentModel.quantityOverride?.let {
                put("quantity", it.toInt())
            }
            put("currency", currency)

            put("item_id", paymentModel.dealId)
            put("transaction_id", transactionId)
            put("value", paymentModel.value)

            paymentModel.paymentType?.toInt()?.let {
                put("payment_type", CityLocations.PaymentMethods.paymentTypeName(it))
            }
            put("deal_id", paymentModel.dealId)
            put("deal_title", paymentModel.dealTitle ?: "")
            put("deal_merchant", paymentModel.dealMerchant)
            // The option id is chosen the same way as in logAddPaymentInfo: the fallback is used
            // only when dealOptionId is null.
            paymentModel.dealOptionId?.also {
                put("deal_option_id", it)
                put("deal_option_name", paymentModel.dealOptionName.take(100))
            } ?: paymentModel.dealOptionIdFallback?.also {
                put("deal_option_id", it)
                put("deal_option_name", paymentModel.dealOptionName.take(100))
            }

            SharedConfig.session.also { session ->
                session.getFromPageType()?.let {
                    put("from_page_type", it.pageName())
                }
                session.getFromPageName()?.let {
                    put("from_page_name", it)
                }
                // payment_status is written on every call; it sits inside the session block but
                // does not depend on the session.
                put("payment_status", status)
                session.getFromListType()?.let {
                    put("item_list_id", it.listId(session.getFromListId()))
                }
                session.getFromListName()?.let {
                    put("item_list_name", it)
                }

            }
            put("used_credits", paymentModel.usedCredits)

        }.bundle)
}

/**
 * Logs screen_view with the given name and class as string parameters, and adds no session
 * context.
 */
fun logScreenView(screenName: String, screenClass: String) {
    AnalyticsProvider.analytics().logEvent("screen_view", Bundle().apply {
        putString("screen_name", screenName)
        putString("screen_class", screenClass)
    })
}

/**
 * Logs select_item for a tapped deal. The deal is sent twice: once as a one-element array of item
 * bundles via putBundles, with price converted to Double as value, and once as flat deal_id,
 * deal_title and deal_merchant parameters. The list id comes from listType and id, not from the
 * session; for example, SPECIAL with a null id gives SP_CUSTOM. from_search is added only when it
 * is non-null.
 */
fun logSelectItem(deal: Deal2, listType: ItemListType, id: Long?, listName: String, fromSearch: String?) {
    val dealParam: Bundle = Bundle()
    dealParam.putLong("item_id", deal.dealId)
    dealParam.putString("item_name", deal.title)
    dealParam.putDouble("value", deal.price.toDouble())
    dealParam.putString("item_brand", deal.supplierName)

    AnalyticsProvider.analytics().logEvent(
        "select_item", AnalyticsEventBuilder().apply {
            putBundles(arrayOf(dealParam))

            put("item_list_id", listType.listId(id))
            put("item_list_name", listName)
            put("deal_id", deal.dealId)
            put("deal_title", deal.title)
            put("deal_merchant", deal.supplierName)
            fromSearch?.let {
                put("from_search", it)
            }
        }.bundle)
}

/**
 * Logs select_promotion. logViewPromotion builds the same parameters under view_promotion, so the
 * two match only if they are edited together.
 */
fun logSelectPromotion(promo: PromotionAnalytics) {

    AnalyticsProvider.analytics().logEvent(
        "select_promotion", AnalyticsEventBuilder().apply {
            put("location_id", promo.locationId)

            promo.promotionName?.let {
                put("promotion_name", it)
            }
            // This when is an expression with no else, so adding a PromotionType constant stops
            // compiling until a label is added here and in logViewPromotion.
            val type: String = when(promo.type) {
                PromotionAnalytics.PromotionType.BANNER -> "banner"
                PromotionAnalytics.PromotionType.POPUP -> "popup"
            }
            put("promo_type", type)
            promo.specialId?.let {
                put("special_id", it)
            }
            promo.dealId?.let {
                put("deal_id", it)
            }
            promo.promoUrl?.let {
                put("promo_url", it)
            }

            SharedConfig.session.also { session ->
                session.getFromPageType()?.let {
                    put("from_page_type", it.pageName())
                }
                session.getFromPageName()?.let {
                    put("from_page_name", it)
                }

            }
        }.bundle)
}

/**
 * Logs selected_option from the arguments alone, with the option name cut to 100 characters as in
 * the checkout events.
 */
fun logSelectedOption(dealId: Long, optionId: Long, dealName: String, supplier: String, optionName: String) {
    AnalyticsProvider.analytics().logEvent("selected_option", Bundle().apply {
        putLong("deal_id", dealId)
        putString("deal_title", dealName)
        putString("deal_merchant", supplier)
        putLong("deal_option_id", optionId)
        putString("deal_option_name", optionName.take(100))
    })
}

/**
 * Logs view_item_list with a list id built from the arguments; FRONT gives FRONT_PAGE whatever id
 * is. From the session it adds only the page type and page name, not the list fields.
 */
fun logViewItemList(listType: ItemListType, id: Long?, listName: String) {
    AnalyticsProvider.analytics().logEvent(
        "view_item_list", Bundle().apply {
            putString("item_list_id", listType.listId(id))

            putString("item_list_name", listName)

            SharedConfig.session.also { session ->
                session.getFromPageType()?.let {
                    putString("from_page_type", it.pageName())
                }
                session.getFromPageName()?.let {
                    putString("from_page_name", it)
                }

            }

        })
}

/**
 * Sends the same parameters as logSelectPromotion, under the event name view_promotion.
 */
fun logViewPromotion(promo: PromotionAnalytics) {

    AnalyticsProvider.analytics().logEvent(
        "view_promotion", AnalyticsEventBuilder().apply {
            put("location_id", promo.locationId)

            promo.promotionName?.let {
                put("promotion_name", it)
            }
            val type: String = when(promo.type) {
                PromotionAnalytics.PromotionType.BANNER -> "banner"
                PromotionAnalytics.PromotionType.POPUP -> "popup"
            }
            put("promo_type", type)
            promo.specialId?.let {
                put("special_id", it)
            }
            promo.dealId?.let {
                put("deal_id", it)
            }
            promo.promoUrl?.let {
                put("promo_url", it)
            }

            SharedConfig.session.also { session ->
                session.getFromPageType()?.let {
                    put("from_page_type", it.pageName())
                }
                session.getFromPageName()?.let {
                    put("from_page_name", it)
                }

            }
        }.bundle)
}

/**
 * Logs under the name VIEWED_CHECKOUT maps to, viewed_checkout. It sends the deal, option and
 * navigation fields of logAddPaymentInfo, but no payment, quantity, value or currency.
 */
fun logViewCheckout(paymentModel: PaymentModel) {
    AnalyticsProvider.analytics().logEvent(
        ViewedEvent.VIEWED_CHECKOUT.eventName(), AnalyticsEventBuilder().apply {
            put("item_id", paymentModel.dealId)
            put("deal_id", paymentModel.dealId)
            put("deal_title", paymentModel.dealTitle ?: "")
            put("deal_merchant", paymentModel.dealMerchant)
            paymentModel.dealOptionId?.also {
                put("deal_option_id", it)
                put("deal_option_name", paymentModel.dealOptionName.take(100))
            } ?: paymentModel.dealOptionIdFallback?.also {
                put("deal_option_id", it)
                put("deal_option_name", paymentModel.dealOptionName.take(100))
            }

            SharedConfig.session.also { session ->
                session.getFromPageType()?.let {
                    put("from_page_type", it.pageName())
                }
                session.getFromPageName()?.let {
                    put("from_page_name", it)
                }
                session.getFromListType()?.let {
                    put("item_list_id", it.listId(session.getFromListId()))
                }
                session.getFromListName()?.let {
                    put("item_list_name", it)
                }
            }
        }.bundle)
}

/**
 * Logs viewed_deal_options with the deal id, title, supplier and option count read from analytics.
 */
fun logViewDealOptions(analytics: OrderAnalytics) {
    AnalyticsProvider.analytics().logEvent(
        ViewedEvent.VIEWED_DEAL_OPTIONS.eventName(), Bundle().apply {
        putLong("deal_id", analytics.dealId)
        putString("deal_title", analytics.title)
        putString("deal_merchant", analytics.supplier)
        putLong("option_count", analytics.optionCount)
    })
}

/**
 * Logs a ViewedEvent with an empty Bundle. The eight events matched below throw
 * IllegalStateException before anything is logged, so callers must pass only other constants. For
 * example, VIEWED_HOME logs viewed_home with no parameters.
 */
fun logViewedEvent(event: ViewedEvent) {
    // these screens carry extra parameters and have their own logging functions
    when (event) {
        ViewedEvent.VIEWED_DEAL_DETAILS -> throw IllegalStateException("Use viewedScreenDealDetail function")
        ViewedEvent.VIEWED_SEARCH_RESULTS -> throw IllegalStateException("Use viewedSearchResults function")
        ViewedEvent.VIEWED_SPECIAL_LIST -> throw IllegalStateException("Use viewedSpecialList function")
        ViewedEvent.VIEWED_SPECIAL_WEB -> throw IllegalStateException("Use viwedSpecialWeb function")
        ViewedEvent.VIEWED_DEAL_OPTIONS -> throw IllegalStateException("Use viewedDealOptions function")
        ViewedEvent.VIEWED_DEAL_IMAGE_CAROUSEL-> throw IllegalStateException("Use viewedDealImageCarousel function")
        ViewedEvent.VIEWED_CHECKOUT -> throw IllegalStateException("Use viewedCheckout function")
        ViewedEvent.VIEWED_THANK_YOU -> throw IllegalStateException("Use viewedThankYou function")
        else -> {}
    }
    AnalyticsProvider.analytics().logEvent(
        event.eventName(), Bundle())
}
