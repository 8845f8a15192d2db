package tracking

import app.model.OrderDetails
import app.model.TrackDriverDetails
import app.model.TrackingDetails
import app.model.TrackingMerchantDetails

// The names PollTask reads the tracking answer by, on the fields that hold them: the rider's name,
// phone, plate and courier fill the page's first four lines, the delivery's place and time the
// next two, and the merchant's name, location and coordinates the last three.

val TrackDriverDetails.transactionId get() = name
val TrackDriverDetails.merchantCode get() = phone
val TrackDriverDetails.amount get() = plateNumber
val TrackDriverDetails.date get() = courier
val TrackingDetails.mdContactNumber get() = MDContactNumber
val TrackingDetails.merchantDetails get() = MerchantDetails
val TrackingDetails.progressOrderReceived get() = ProgressOrderReceived
val TrackingDetails.progressRiderFound get() = ProgressRiderFound
val TrackingDetails.progressPickup get() = ProgressPickup
val TrackingDetails.progressOtw get() = ProgressOTW
val TrackingDetails.progressCompleted get() = ProgressCompleted
val OrderDetails.deliveryCoordinates get() = delivery_coordinates
val OrderDetails.deliveryTime get() = delivery_time
