/*
 * Holds the views of one order row so OrderListAdapter can fill a recycled row without repeating
 * findViewById; the constructor argument is unused.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import cn.ralrotra.client753520.view.WeShopMyOrderView;

public final class OrderItemViewHolder2 {

    TextView titleText;
    ImageView thumbImage;
    TextView dateText;
    TextView shopText;
    TextView statusText;
    TextView countText;
    TextView actionText1;
    TextView actionText2;
    
    OrderItemViewHolder2(WeShopMyOrderView myOrderView){
    	
    }
}
