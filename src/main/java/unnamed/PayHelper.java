package unnamed;

import android.app.Activity;
import android.os.Handler;

import stubs.pay.PayProvider;

/**
 * Hands an order string to the payment provider and sends the provider's answer (a String such
 * as "resultStatus={9000};memo={..};result={..}") to a handler as message what.
 */
public final class PayHelper {
    /** Starts the payment off the UI thread; false when there is no order string to pay. */
    public boolean pay(final String orderInfo, final Handler handler, final int what, Activity activity) {
        if (orderInfo == null || orderInfo.length() == 0)
            return false;
        new Thread(new Runnable() {
            public void run() {
                handler.obtainMessage(what, PayProvider.pay(orderInfo)).sendToTarget();
            }
        }).start();
        return true;
    }
}
