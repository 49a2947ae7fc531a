package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * An order to confirm: its identity for the submit, its skus, the receiver (null when the user has
 * none), whether the user has any address (receiverState.hasAddress, read as hasReceiver and
 * hasAddress), the action for paying and the delivery and pay ways. A "buy now" order has its
 * item; a cart checkout has the cart ids it orders and its rows (CartItem: each seller's title
 * row, then that seller's products).
 */
public final class OrderSubmitResponse implements Serializable {
    public ActionResultData status;
    public String orderIdentity;
    public ArrayList<OrderSku> skus;
    public ReceiverInfo receiver;
    public ActionItem action;
    public boolean hasReceiver, hasAddress;
    public String deliver, payway, cartId;
    public Item item;
    public ArrayList<CartItem> items;

    public OrderSubmitResponse(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        orderIdentity = o.optString("orderIdentity");
        skus = Json.list(o, "skus", OrderSku::new);
        receiver = Json.opt(o, "receiver", ReceiverInfo::new);
        action = new ActionItem(Json.obj(o, "action"));
        hasReceiver = hasAddress = Json.obj(o, "receiverState").optBoolean("hasAddress");
        deliver = o.optString("deliver");
        payway = o.optString("payway");
        cartId = o.optString("cartId");
        item = new Item(Json.merged(o, "product", "orderItem"));
        items = Json.list(o, "items", CartItem::new);
    }

    /**
     * The item of a "buy now" order, read as product and as orderItem from the keys of both: ids
     * (also productId and optionId), the count bought, the most that may be bought (also stock)
     * and the unit price.
     */
    public static final class Item implements Serializable {
        public long itemId, productId, skuId, optionId;
        public int buyCount, maxCount, stock;
        public String title = "", specText = "";
        public PriceInfo price = new PriceInfo(new JSONObject());

        Item(JSONObject o) {
            ActionResultData.fill(this, o);
            productId = itemId;
            optionId = skuId;
            stock = maxCount;
        }
    }
}
