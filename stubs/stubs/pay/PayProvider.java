/*
 * Stand-in for the payment provider (outside code that cannot be had; not app code). It takes no
 * payment: every answer says that the user cancelled, unless test code sets paid, in which case
 * the order string it was given is answered as paid.
 */
package stubs.pay;

public final class PayProvider {
    /** Set only by test code: payments are answered as paid. */
    public static volatile boolean paid;

    private PayProvider() {
    }

    /** The answer to paying orderInfo, in the provider's "resultStatus={..};memo={..};result={..}" form. */
    public static String pay(String orderInfo) {
        return paid ? "resultStatus={9000};memo={};result={" + orderInfo + "}"
                : "resultStatus={6001};memo={The user cancelled the payment};result={}";
    }

    /** The pay_result the provider's payment screen returns: "success" or "cancel". */
    public static String payResult() {
        return paid ? "success" : "cancel";
    }
}
