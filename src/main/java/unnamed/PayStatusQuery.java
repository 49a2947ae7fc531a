package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import stubs.pay.PayActivity;

/**
 * Starts the payment provider's payment screen for a trade number; its answer comes back to the
 * activity's onActivityResult as the extra pay_result ("success", "fail" or "cancel").
 */
public final class PayStatusQuery {
    private PayStatusQuery() {
    }

    /** 0 when the provider's screen was started, -1 when the provider is not there. */
    public static int query(Activity activity, String spId, String provider, String tradeNo, String mode) {
        try {
            activity.startActivityForResult(new Intent(activity, PayActivity.class).putExtra("tn", tradeNo)
                    .putExtra("mode", mode), 10);
            return 0;
        } catch (ActivityNotFoundException e) {
            return -1;
        }
    }
}
