package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A row of the checkout cart: a titled product row, or (title null) the row below it with
 * attributes, discount, freight and remark.
 */
public final class CartItem implements Serializable {
    public String title, attributes = "", tag = "", freight = "", remark = "";
    public double price;
    public int quantity, groupId, freightType, remarkType;
    public boolean showExtras;
    public Price discount = new Price(new JSONObject());

    public CartItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
