/*
 * Downloads one page of delivery orders from the remote API, saves them in the local database and
 * returns paging numbers. A timestamp-signed request carrying the page number is sent as headers.
 * Each element of the returned Orders array becomes a DeliveryOrder. The list goes to the DAO only
 * after every element has parsed. When flush is set, stored rows are cleared before the insert.
 * DatabaseManager must be initialized before invoke reaches the database step.
 */
package app.remote

import app.model.DeliveryOrder
import app.thankyou.DatabaseManager
import app.util.decodeToPlainText
import org.json.JSONObject

class DeliveriesDownloadCoroutine(val pageNum : Int, val flush : Boolean) {

    suspend operator fun invoke(): ListPage {

        val res = RequestBuilderFactory.create()

        // Epoch milliseconds; the same value is sent as TimeStamp and hashed into the token, so
        // both must come from this one reading.
        val timeStamp = java.util.Calendar.getInstance().time.time

        // Request token: MD5 of the timestamp followed by the shared salt
        val rawValue = "$timeStamp" + "<API_SALT>"
        val token = rawValue.toMD5()

        val params = mapOf(
            Pair("TypeOfRequest", "MyDealiveries"),//0
            Pair("TimeStamp", "$timeStamp"),//1
            Pair("Token", token),//2
            Pair("PageNum", pageNum.toString())//3
        )

        // Every parameter, the page number included, travels as a request header.
        res.headers = params

        // Execute the request and wait for the raw JSONObject
        val response = res.loadSettings().await()

        // A response that is not a JSONObject fails here with a ClassCastException.
        val json = response as JSONObject

        // Look for the "Orders" array in the JSON
        var orderCount = 0

        // optJSONArray gives null when Orders is absent or not an array; then nothing is stored
        // and itemCount stays 0, but Pages and Page are still read.
        val ordersArray = json.optJSONArray("Orders")

        // If the "Orders" array exists
        if (ordersArray != null){
            val orderList = mutableListOf<DeliveryOrder>()

            for(i in 0 until ordersArray.length()){
                val orderObject = ordersArray.getJSONObject(i)

                val orderId = orderObject.optString("OrderDealID")

                // optString yields an empty string for a missing key, so one order without an ID
                // aborts the whole page before any database write.
                if(orderId.isBlank()) throw IllegalStateException("No order deal id found")

                val order = DeliveryOrder()

                order.orderId = orderId
                // Absent text fields become empty strings and absent numbers become 0, so missing
                // values are never stored as null.
                order.dealTitle = orderObject.optString("DealTitle").decodeToPlainText()
                order.clientName = orderObject.optString("ClientName")
                order.quantity = orderObject.optInt("Quantity")
                order.dateOrdered = orderObject.optString("DateOrdered")
                order.driverName = orderObject.optString("DriverName")
                order.driverPhone = orderObject.optString("DriverPhone")
                order.driverPlateNumber = orderObject.optString("DriverPlateNumber")
                order.driverPhoto = orderObject.optString("DriverPhoto")
                order.courierServiceOption = orderObject.optString("ServiceOption")
                order.pickupSchedule = orderObject.optString("PickupSched")
                order.rejectionDeadline = orderObject.optString("Deadline")
                order.orderStatus = orderObject.optString("Status")
                order.remarks = orderObject.optString("Remarks")
                order.clientContactNumber = orderObject.optString("ContactNumber")
                order.dealImage = orderObject.optString("DealImage")
                order.voucherPrice = orderObject.optString("VoucherPrice")
                order.discount = orderObject.optString("Discount")
                order.supplierName = orderObject.optString("SupplierName").decodeToPlainText()
                order.paymentStatus = orderObject.optInt("PaymentStatus")

                orderList.add(order)
            }

            val db = DatabaseManager.database
                ?: throw IllegalStateException("Call DatabaseManager.initialize(context) first")

            val dao = db.clearableFlowDao()


            // With flush set and an empty Orders array, stored data is still wiped and nothing
            // replaces it.
            if (flush){
                dao.deleteAll()
                dao.clearAll()
            }

            dao.insertAll(orderList)

            // Equals the inserted count, because any parse failure has already thrown.
            orderCount = ordersArray.length()
        }

        // Both default to 0 when missing; the current page is returned in the spare field.
        val totalPage = json.optInt("Pages", 0)
        val currentPage = json.optInt("Page", 0)

        return  ListPage(
            itemCount = orderCount,
            pageCount = totalPage,
            spare = currentPage
        )
    }
}
