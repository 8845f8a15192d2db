package backend

/** Test hooks for the payment tests: the gateway reports a transaction paid; the orders a customer placed. */
fun BackendServer.markPaidForTest(transactionId: String) = store().let { synchronized(it) { it.markPaid(transactionId) } }

/**
 * The !! fails with a NullPointerException when no customer has this email.
 */
fun BackendServer.orderTransactions(email: String): List<String> =
    store().let { s -> synchronized(s) { s.findUser(email)!!.orders.map { it.get("TransactionID").asString } } }

private fun BackendServer.store(): Store =
    BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(this) as Store
