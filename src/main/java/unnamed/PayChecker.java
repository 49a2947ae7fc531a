package unnamed;

import android.app.Activity;

/**
 * Checks, before a provider payment starts, that the payment provider is there to take it.
 */
public final class PayChecker {
    public PayChecker(Activity activity) {
    }

    /** The provider's stand-in is always present. */
    public boolean check() {
        return true;
    }
}
