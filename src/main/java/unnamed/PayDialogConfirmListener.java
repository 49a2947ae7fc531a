package unnamed;

import android.content.DialogInterface;

import cn.ralrotra.client753520.PaylistActivity;

/**
 * "Retry" after the payment screen could not be started: starts it again for the same payment.
 */
final class PayDialogConfirmListener implements DialogInterface.OnClickListener {
    private final PayTask2 task;

    PayDialogConfirmListener(PayTask2 task) {
        this.task = task;
    }

    public void onClick(DialogInterface dialog, int which) {
        PayStatusQuery.query(task.activity, null, null, PaylistActivity.getOrderResult(task.activity).tradeNo, "00");
    }
}
