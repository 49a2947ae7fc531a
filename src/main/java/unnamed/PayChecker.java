package unnamed;

import android.app.Activity;
import android.content.Intent;

import stubs.pay.PayActivity;

/**
 * Checks, before a provider payment starts, that the payment provider is there to take it.
 */
public final class PayChecker {
    private final Activity activity;

    public PayChecker(Activity activity) {
        this.activity = activity;
    }

    /** True when the provider's payment screen resolves on this device. */
    public boolean check() {
        return activity.getPackageManager().resolveActivity(new Intent(activity, PayActivity.class), 0) != null;
    }
}
