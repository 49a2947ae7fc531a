package unnamed;

import android.app.Activity;
import android.os.Handler;

/**
 * Pays the payment number of shop orders through the provider, as PayHelper does.
 */
public final class PayRecorder {
    public boolean record(String payNo, Handler handler, int what, Activity activity) {
        return new PayHelper().pay(payNo, handler, what, activity);
    }
}
