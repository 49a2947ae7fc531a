package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A row of the shopping cart: a group header (sku null) or a product of that group with its
 * quantity, stock, selection and the action that opens its item.
 */
public final class CartItem2 implements Serializable {
    public String cartId = "", title = "", groupName = "", imageUrl = "", specText = "";
    public int quantity, maxStock;
    public boolean selected;
    public Sku sku, product;
    public ActionItem action = new ActionItem();

    public CartItem2(JSONObject o) {
        ActionResultData.fill(this, o);
        product = sku;
    }

    /** The chosen variant of the product: its unit price and its label. */
    public static final class Sku implements Serializable {
        public String price = "0", label = "";

        public String getLabel() {
            return label;
        }
    }
}
