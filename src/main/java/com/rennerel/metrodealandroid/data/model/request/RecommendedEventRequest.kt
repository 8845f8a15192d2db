package com.rennerel.metrodealandroid.data.model.request

import androidx.annotation.Keep
import app.remote.TokenHasher
import events.EventType
import java.util.Calendar

@Keep
data class RecommendedEventRequest(
    var Event: String,
    var EntityId: String? = null,
    var TargetEntityId: String,
    var TimeStamp: String = Calendar.getInstance().time.time.toString(),
    var Token: String = TokenHasher.generateToken(TimeStamp, "timeStamp", TimeStamp, "TOKEN_SALT_PLACEHOLDER"),
    var TypeOfRequest: String = "Events",
    //This will be 4
    var DevicePlatform: String = "4"
) {
    /**
     * The factories differ in nullability: search and view accept a null user, while add to cart
     * and purchase require a user ID. The default TimeStamp is epoch milliseconds as a decimal
     * string, for example "1700000000000". Token is computed from that same TimeStamp by TokenHasher.generateToken,
     * so overriding TimeStamp alone changes the token, while overriding Token leaves them out of
     * step.
     */
    companion object {
        /*
        * Returns a search event
        * */
        @JvmStatic
        fun getSearchEvent(
            userID: String?,
            query: String
        ) =
            RecommendedEventRequest(
                Event = EventType.SEARCH.eventName(),
                EntityId = userID,
                TargetEntityId = query
            )

        /*
        * Returns a view event
        * */
        @JvmStatic
        fun getViewEvent(
            userID: String?,
            dealID: String
        ) =
            RecommendedEventRequest(
                Event = EventType.VIEW.eventName(),
                EntityId = userID,
                TargetEntityId = dealID
            )

        /*
        * Returns an add to cart event
        * */
        @JvmStatic
        fun getAddToCartEvent(
            userID: String,
            dealID: String
        ) =
            RecommendedEventRequestFactory.createAddToCartEvent(
                userID = userID,
                dealID = dealID
            )

        /*
        * Returns a purchase event
        * */
        @JvmStatic
        fun getPurchaseEvent(
            userID: String,
            dealID: String
        ) =
            RecommendedEventRequestFactory.createPurchaseEvent(
                userID = userID,
                dealID = dealID
            )

    }

    /*
    * Factory for creating recommended event request
    * */
    private object RecommendedEventRequestFactory {
        /*
        * Creates an add to cart event
        * */
        fun createAddToCartEvent(
            userID: String,
            dealID: String
        ) =
            RecommendedEventRequest(
                Event = EventType.ADD_TO_CART.eventName(),
                EntityId = userID,
                TargetEntityId = dealID
            )

        /*
        * Creates a purchase event
        * */
        fun createPurchaseEvent(
            userID: String,
            dealID: String
        ) =
            RecommendedEventRequest(
                Event = EventType.PURCHASE.eventName(),
                EntityId = userID,
                TargetEntityId = dealID
            )
    }
}
