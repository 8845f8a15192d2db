/*
 * Gives camel-case names to the snake-case fields of OrderDetails and the capitalised fields of
 * TrackingDetails. Each getter and setter passes straight through to the underlying field, so a
 * write through either name changes the same value. The driver accessors at the end only read, and
 * they map onto different driver fields than their names say.
 */
package app.model

import app.model.DriverDetails as TrackDriverDetails

// The names the tracking parser (app.remote.parseOrderDetails) and the poll (tracking.PollTask)
// use for the tracking answer's fields. The poll reads the rider's name, phone, plate and courier
// as the page's first four lines (transactionId, merchantCode, amount, date).

var OrderDetails.deliveryName: String
    get() = delivery_name
    set(value) { delivery_name = value }
var OrderDetails.deliveryPhone: String
    get() = delivery_phone
    set(value) { delivery_phone = value }
var OrderDetails.deliveryAddress: String
    get() = delivery_address
    set(value) { delivery_address = value }
var OrderDetails.deliveryRemarks: String
    get() = delivery_remarks
    set(value) { delivery_remarks = value }
var OrderDetails.deliveryTime: String
    get() = delivery_time
    set(value) { delivery_time = value }
var OrderDetails.deliveryCoordinates: String
    get() = delivery_coordinates
    set(value) { delivery_coordinates = value }

/**
 * The merchant details and the five progress stages are nullable, and these accessors return a
 * null field as null.
 */
var TrackingDetails.merchantDetails: TrackingMerchantDetails?
    get() = MerchantDetails
    set(value) { MerchantDetails = value }
var TrackingDetails.mdContactNumber: String
    get() = MDContactNumber
    set(value) { MDContactNumber = value }
var TrackingDetails.merchantContactNumber: String
    get() = MerchantContactNumber
    set(value) { MerchantContactNumber = value }
var TrackingDetails.voucherUrl: String
    get() = VoucherURL
    set(value) { VoucherURL = value }
var TrackingDetails.deliveryStatus: String
    get() = DeliveryStatus
    set(value) { DeliveryStatus = value }
var TrackingDetails.progressOrderReceived: OrderProgress?
    get() = ProgressOrderReceived
    set(value) { ProgressOrderReceived = value }
var TrackingDetails.progressRiderFound: OrderProgress?
    get() = ProgressRiderFound
    set(value) { ProgressRiderFound = value }
var TrackingDetails.progressPickup: OrderProgress?
    get() = ProgressPickup
    set(value) { ProgressPickup = value }
var TrackingDetails.progressOtw: OrderProgress?
    get() = ProgressOTW
    set(value) { ProgressOTW = value }
var TrackingDetails.progressCompleted: OrderProgress?
    get() = ProgressCompleted
    set(value) { ProgressCompleted = value }

/**
 * The field these four return is the one in the code, not the one their names suggest;
 * transactionId returns the rider's name.
 */
val TrackDriverDetails.transactionId get() = name
/**
 * merchantCode returns the plate number.
 */
val TrackDriverDetails.merchantCode get() = plateNumber
/**
 * amount returns the rider's phone.
 */
val TrackDriverDetails.amount get() = phone
/**
 * date returns the courier.
 */
val TrackDriverDetails.date get() = courier
