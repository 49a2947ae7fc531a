package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.WeShopPayActivity;

/**
 * "Retry" after the payment screen could not be started: starts it again for the same payment.
 */
final class PayRetryClickListener implements DialogInterface.OnClickListener {
    private final PayTask task;

    PayRetryClickListener(PayTask task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        PayStatusQuery.query(task.activity, null, null, WeShopPayActivity.orderResult(task.activity).payNo, "00");
    }
}
