package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The shopping cart: its groups (shops) become a header row (sku null, the group's name, checked
 * when all its products are) each followed by the group's products.
 */
public final class CartResponse implements Serializable {
    public ActionResultData status;
    public ArrayList<CartItem2> items = new ArrayList<>();

    public CartResponse(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        for (JSONObject group : Json.list(o, "groups", g -> g)) {
            CartItem2 header = new CartItem2(group);
            ArrayList<CartItem2> lines = Json.list(group, "items", CartItem2::new);
            header.selected = true;
            for (CartItem2 line : lines) {
                header.selected &= line.selected;
            }
            items.add(header);
            items.addAll(lines);
        }
    }
}
