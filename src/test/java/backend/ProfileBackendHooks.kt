package backend

import com.google.gson.JsonObject

private val BackendServer.store get() =
    BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(this) as Store

/**
 * Test hook for the account tests: a paid order of count vouchers of the seed deal dealId for the
 * customer with this email, stored as checkout's PlaceOrder stores one; hands back its OrderID.
 */
fun BackendServer.addPaidOrderForTest(email: String, dealId: Long, count: Int): Int {
    // The local copy means the reflective lookup runs once for the whole hook.
    val store = store
    synchronized(store) {
        val deal = store.deal(dealId)
        // The id is taken under the same lock that adds the order, so two hooks never share one.
        val id = store.nextOrderId()
        store.findUser(email).orders.add(JsonObject().apply {
            addProperty("DealID", dealId)
            addProperty("DealTitle", deal.get("DealTitle").asString)
            addProperty("Quantity", count)
            addProperty("OrderID", id)
            // Derived from the id: order 12 gets TXN12.
            addProperty("TransactionID", "TXN$id")
            // Voucher price times count: a price of 120 and 2 vouchers give a total of 240.
            addProperty("Total", deal.get("VoucherPrice").asLong * count)
            addProperty("Status", "Paid")
            addProperty("OrderDate", "2026-12-01 10:00:00")
        })
        return id
    }
}

/** The profile the backend holds for the customer with this email (Firstname, Mobile, StreetAddress ...). */
fun BackendServer.storedProfile(email: String): JsonObject = store.let { synchronized(it) { it.findUser(email).profile.deepCopy() } }

/** What the contact-us form sent (CustomerInquiry), as the backend kept it. */
val BackendServer.inquiries: List<JsonObject> get() = store.inquiries

/** Whether the customer with this email asked for the account's deletion (AccountDeletion). */
fun BackendServer.deletionRequested(email: String): Boolean = store.let { synchronized(it) { it.findUser(email).deletionRequested } }
