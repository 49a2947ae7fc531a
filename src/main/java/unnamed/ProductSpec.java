package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One sku of a product: its id (also read as skuId), unit price and stock.
 */
public final class ProductSpec implements Serializable {
    public long id, skuId;
    public String price;
    public int stock;

    public ProductSpec(JSONObject o) {
        id = skuId = o.optLong("id");
        price = o.optString("price");
        stock = o.optInt("stock");
    }
}
