package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A product card: name, price, image URLs (also read as images) and the action that opens it.
 */
public final class ProductInfo implements Serializable {
    public String name;
    public Price price;
    public ArrayList<String> imageUrls;
    public ArrayList<String> images;
    public ActionItem action;

    public ProductInfo(JSONObject o) {
        name = o.optString("name");
        price = new Price(Json.obj(o, "price"));
        imageUrls = images = Json.strings(o, "imageUrls");
        action = new ActionItem(Json.obj(o, "action"));
    }
}
