package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * The views of an order line row in the order detail.
 */
final class OrderItemViewHolder {
    ImageView imageView;
    TextView titleView, specView, priceView, quantityView, remarkView, firstButton, secondButton;

    OrderItemViewHolder(OrderDetailAdapter adapter) {
    }
}
