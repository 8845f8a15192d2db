/*
 * Places an order. placeOrder turns an OrderModel into a timestamp-signed PlaceOrder parameter map
 * via buildOrderParams, posts it through PostApi, and maps the JSON reply onto a PaymentRedirect.
 * buildOrderParams always sends the base fields, counts, payment type and credits, then adds
 * optional groups only when the model carries them: delivery details, card details, affiliate
 * tracking, service and mystery ids, and one-click fields. Parameters keep insertion order because
 * a LinkedHashMap is used.
 */
package app.remote

import app.auth.PostApi
import org.json.JSONObject
import java.util.Calendar

object PlaceOrderTask {

    suspend fun placeOrder(model: OrderModel): PaymentRedirect {
        val postApi = PostApi()

        val orderParams = buildOrderParams(model)
        postApi.headers = orderParams

        // TypeOfPayment is read with getInt, so its absence throws JSONException. PaymentUrl and
        // TransactionID fall back to empty strings, and TransactionPaidByCredits falls back to 0.
        val jsonResponse = postApi.loadSettings().await() as JSONObject

        val paypalFormLink = jsonResponse.optString("PaymentUrl")
        val typeOfPayment = jsonResponse.getInt("TypeOfPayment")
        // secure is true only when the server returns exactly 1 for TransactionPaidByCredits, and
        // any other value, or none, gives false.
        val paidByCredits = jsonResponse.optInt("TransactionPaidByCredits", 0) == 1
        val transactionToken = jsonResponse.optString("TransactionID")

        return PaymentRedirect(
            url = paypalFormLink,
            transactionId = transactionToken,
            secure = paidByCredits
        )
    }

    fun buildOrderParams(model: OrderModel): LinkedHashMap<String, String> {
        val timestamp = Calendar.getInstance().time.time

        // Base fields go in first so they lead the ordered map, and the token is derived from the
        // same timestamp string sent as TimeStamp.
        val params = linkedMapOf(
            "TypeOfRequest" to "PlaceOrder",
            "TimeStamp" to "$timestamp",
            "Token" to Calculator.generateToken("$timestamp"),
            "DevicePlatform" to "4",
            "AppVersion" to "5.21.1"
        )

        params["DealID"] = "${model.dealId}"
        params["Count"] = "${model.count}"
        params["TypeOfPayment"] = "${model.typeOfPayment}"

        model.procId?.let {
            params["ProcId"] = it
        }
        model.locationId?.let {
            params["LocationID"] = "$it"
        }
        model.optionId?.let {
            params["OptionID"] = "$it"
        }
        // A blank referral code or the literal text empty means no code, so the field is left out.
        model.referralCode.let {
            if (it.isNotBlank() && it != "empty") {
                params["ReferralCode"] = it
            }
        }
        model.couponId?.let {
            params["CouponID"] = "$it"
        }
        params["CreditsToUse"] = "${model.creditsToUse}"

        // Delivery fields are sent only for delivery orders. The address block also needs
        // useDeliveryAddress, while postcode and district are added whenever country is th,
        // independently of the address block.
        model.let {
            if (it.isDelivery) {
                // Add delivery params
                if (it.useDeliveryAddress) {
                    params["DeliveryAddressOption"] = "1"
                    params["DeliveryFirstname"] = it.deliveryFirstname
                    params["DeliveryLastname"] = it.deliveryLastname
                    params["DeliveryStreetAddress"] = it.deliveryStreetAddress
                    params["DeliveryCity"] = it.deliveryCity
                    params["DeliveryPhone"] = it.deliveryPhone
                }

                if (it.country == "th") {
                    params["DeliveryPostcode"] = it.deliveryPostcode
                    params["DeliveryDistrict"] = it.deliveryDistrict
                }
            }

            // Card fields are sent for every payment type except 2 and 7, with UseCurrentCCInfo
            // encoded as 1 or 0.
            if (it.typeOfPayment != 2 && it.typeOfPayment != 7) {
                // Add Credit card params
                params["CreditCardNumber"] = it.creditCardNumber
                params["CardValidityMonth"] = "${it.cardValidityMonth}"
                params["CardValidityYear"] = "${it.cardValidityYear}"
                params["SecurityCode"] = it.securityCode
                params["BankName"] = it.bankName
                params["UseCurrentCCInfo"] = "${if (it.useCurrentCcInfo) 1 else 0}"
            }

            val involvedClickId = it.involvedClickId
            val involvedExpiredDate = it.involvedExpiredDate
            val affiliateName = it.affiliateName
            // Affiliate fields are all-or-nothing: if any of the three values is blank, none is
            // sent.
            if (involvedClickId.isNotBlank() && involvedExpiredDate.isNotBlank() && affiliateName.isNotBlank()) {
                // Add affiliate params
                params["involvedClickID"] = involvedClickId
                params["involvedExpiredDate"] = involvedExpiredDate
                params["affiliateName"] = affiliateName
            }

            it.serviceMode?.let {
                params["ServiceMode"] = it
            }

            it.mysteryId?.let {
                params["MysteryId"] = it
            }

            // One-click fields are sent only when isOneClick is set, each nullable one only when
            // present. In that case firstDelOrder is always sent, as 1 or 0.
            if (it.isOneClick) {
                it.oneClickName?.let {
                    params["OneClickName"] = it
                }
                it.oneClickAddress?.let {
                    params["OneClickAddress"] = it
                }
                it.oneClickCoordinates?.let {
                    params["OneClickCoordinates"] = it
                }
                it.oneClickContact?.let {
                    params["OneClickContact"] = it
                }
                it.oneClickRemarks?.let {
                    params["OneClickRemarks"] = it
                }
                it.oneClickDate?.let {
                    params["OneClickDate"] = it
                }
                it.oneClickProvider?.let {
                    params["OneClickProvider"] = it
                }
                it.oneClickFee?.let {
                    params["OneClickFee"] = "${it.toInt()}"
                }
                it.oneClickCurrency?.let {
                    params["OneClickCurrency"] = it
                }
                it.oneClickMenu?.let {
                    params["OneClickMenu"] = it
                }
                it.oneClickMerchantRemarks?.let {
                    params["OneClickMerchantRemarks"] = it
                }

                val firstDelOrder = it.firstDelOrder
                if (firstDelOrder) {
                    params["firstDelOrder"] = "1"
                } else if (!firstDelOrder) {
                    params["firstDelOrder"] = "0"
                }
            }
        }

        return params
    }



}
