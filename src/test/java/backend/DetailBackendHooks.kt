package backend

import com.google.gson.JsonParser

/** Test hook for the deal-detail tests: adds a deal (in seed.json's form) to the running backend's store. */
fun BackendServer.addDealForTest(json: String) {
    val field = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }
    val store = field.get(this) as Store
    // Parsed and added under the store's lock; malformed JSON throws here.
    synchronized(store) { store.deals.add(JsonParser.parseString(json).asJsonObject) }
}
