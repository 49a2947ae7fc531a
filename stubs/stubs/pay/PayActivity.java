/*
 * Stand-in for the payment provider's payment screen (outside code; not app code): it is started
 * with a trade number ("tn") and at once returns its answer as the extra pay_result, which says
 * the user cancelled unless test code set PayProvider.paid.
 */
package stubs.pay;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public final class PayActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("pay_result", PayProvider.payResult()));
        finish();
    }
}
