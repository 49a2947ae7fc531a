package unnamed;

import android.widget.TextView;

/**
 * The views of the summary row (count, amount, fee, total) in the order detail.
 */
final class OrderSummaryViewHolder {
    TextView countView, amountView, feeView, totalLabelView, totalView;

    OrderSummaryViewHolder(OrderDetailAdapter adapter) {
    }
}
