package backend

import com.google.gson.JsonObject

/**
 * The store is a private field of the server, reached by reflection.
 */
private val BackendServer.accountStore get() =
    BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(this) as Store

/**
 * Test hook for the tracking tests: a paid delivery order of the seed deal dealId for the customer
 * with this email, served by serviceMode, with the OneClick* delivery fields that MenuPlaceOrder
 * stores; hands back its OrderID.
 */
fun BackendServer.addPaidDeliveryForTest(email: String, dealId: Long, serviceMode: String): Int {
    // Builds on the paid order of one voucher, then adds the delivery fields to it.
    val id = addPaidOrderForTest(email, dealId, 1)
    val store = accountStore
    // Changes are made while holding the store's lock, as every hook here does.
    synchronized(store) {
        // first throws if no order has this id, though the order was just added above.
        store.findUser(email).orders.first { it.get("OrderID").asInt == id }.apply {
            addProperty("ServiceMode", serviceMode)
            addProperty("OneClickName", "Juan Cruz")
            addProperty("OneClickAddress", "1 Main St")
            addProperty("OneClickContact", "09171234567")
            addProperty("OneClickDate", "2026-12-01 12:00")
            addProperty("OneClickRemarks", "")
        }
    }
    return id
}

/** What the sell-with-us form sent (SellMerchantContact), as the backend kept it. */
val BackendServer.merchantContacts: List<JsonObject> get() = accountStore.let { synchronized(it) { it.merchantContacts.toList() } }
