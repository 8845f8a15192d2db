// Stands in for the payment gateways the app hands a buyer to (2C2P, DragonPay, PayPal, GCash,
// GrabPay, BillEase). They are outside services: the app only opens their web page and reads the
// page's return URL ("dealsite:return:1:<json>"). This plain stand-in gives that web step's result.
// It answers UNPAID for every transaction unless a test's own call to setPaid marks it paid; no
// start-up, setting or date makes anything paid.
package billing;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Set;

public final class PaymentGatewayStandIn {
    private static final Set<String> PAID = new HashSet<>();

    private PaymentGatewayStandIn() {
    }

    /** For a test only: the gateway reports this transaction paid. */
    public static synchronized void setPaid(String transactionId) {
        PAID.add(transactionId);
    }

    /** For a test only: forget every payment. */
    public static synchronized void reset() {
        PAID.clear();
    }

    public static synchronized boolean isPaid(String transactionId) {
        return PAID.contains(transactionId);
    }

    /**
     * The return URL the gateway page would send for this transaction: TransactionStatus 1 (paid)
     * when a test set it paid, else 0 with ResponseStatus 0 and "Payment not completed."
     */
    public static String returnUrl(String transactionId, int typeOfPayment) {
        boolean paid = isPaid(transactionId);
        String json = "{\"ResponseStatus\":" + (paid ? 1 : 0)
                + ",\"TransactionStatus\":" + (paid ? 1 : 0)
                + ",\"PaymentStatus\":\"" + (paid ? "PAID" : "UNPAID") + "\""
                + ",\"TypeOfPayment\":" + typeOfPayment
                + ",\"TransactionID\":\"" + transactionId.replace("\"", "") + "\""
                + ",\"ResponseMessage\":\"" + (paid ? "" : "Payment not completed.") + "\"}";
        return "dealsite:return:1:" + URLEncoder.encode(json, StandardCharsets.UTF_8);
    }
}
