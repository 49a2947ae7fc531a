package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One line of an order: the goods, their spec, price and quantity, and the actions offered on it.
 * A line without extraInfo is the summary row of an order detail.
 */
public final class OrderItem implements Serializable {
    public long orderId;
    public long itemId;
    public String name;
    public String title;
    public String subtitle;
    public String spec;
    public String imageUrl;
    public Price price;
    public int quantity;
    public String extraInfo;
    public ArrayList<ActionItem> actions;

    public OrderItem(JSONObject o) {
        orderId = o.optLong("orderId");
        itemId = o.optLong("itemId");
        name = o.optString("name");
        title = o.optString("title");
        subtitle = o.optString("subtitle");
        spec = o.optString("spec");
        imageUrl = o.optString("imageUrl");
        price = new Price(Json.obj(o, "price"));
        quantity = o.optInt("quantity");
        extraInfo = o.has("extraInfo") ? o.optString("extraInfo") : null;
        actions = Json.list(o, "actions", ActionItem::new);
    }
}
