package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A shop's home page as loaded for the shop home view: its title and its category tree.
 */
public final class ShopHomeResult implements Serializable {
    public ActionResultData result;
    public String title;
    public ArrayList<CategoryGroup> categories;

    public ShopHomeResult(String body) {
        JSONObject o = Json.parse(body);
        result = Json.status(o);
        title = o.optString("title");
        categories = Json.list(o, "categories", CategoryGroup::new);
    }
}
