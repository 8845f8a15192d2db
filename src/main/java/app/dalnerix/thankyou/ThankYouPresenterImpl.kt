/*
 * Presenter for the thank-you screen: on construction it hands itself to the view, and bindView
 * then pushes the gift detail with quantity, payment type and transaction ID to the view and logs
 * a viewed-thank-you analytics event. Source-page and source-list parameters are read from the
 * shared session and added only when set.
 */
package app.dalnerix.thankyou

import app.analytics.AnalyticsEventBuilder
import app.analytics.AnalyticsProvider
import app.analytics.ViewedEvent
import app.analytics.eventName
import app.analytics.fromListId
import app.analytics.fromListName
import app.analytics.fromListType
import app.analytics.fromPageName
import app.analytics.fromPageType
import app.analytics.pageName
import app.analytics.param
import app.location.SharedConfig

class ThankYouPresenterImpl(private val details: DalneRixThankYouDetails, private val view: ThankYouView) :
    ThankYouPresenter {

    init {
        // Runs in the constructor, so the view holds this presenter as soon as it exists.
        view.showData(this)
    }

    override fun bindView() {
        view.showDetails(details.details, details.qty)
        view.showPaymentType(details.paymentType)
        view.showTransactionId(details.transactionID)

        // Log the thank-you page view with the current navigation source
        val analytics = AnalyticsProvider.analytics()
        val eventName = ViewedEvent.VIEWED_THANK_YOU.eventName
        val builder = AnalyticsEventBuilder()
        builder.param("item_id", "dalnerix")
        // A null title is sent as an empty string.
        builder.param("deal_title", details.details.title ?: "")
        val session = SharedConfig.session
        session.fromPageType?.let { nonNull ->
            builder.param("from_page_type", nonNull.pageName)
        }
        session.fromPageName?.let { nonNull ->
            builder.param("from_page_name", nonNull)
        }
        // The list ID comes from the list type combined with the stored list ID.
        session.fromListType?.let { nonNull ->
            builder.param("item_list_id", nonNull.listId(session.fromListId))
        }
        session.fromListName?.let { nonNull ->
            builder.param("item_list_name", nonNull)
        }
        analytics.logEvent(eventName, builder.bundle)
    }
}
