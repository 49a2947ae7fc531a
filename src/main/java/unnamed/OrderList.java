/*
 * Parses one page of the user's orders from a JSON body: the status through Json.status, and each
 * entry of the orders array as an OrderGroup.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One page of the user's orders.
 */
public final class OrderList implements Serializable {
    public ActionResultData status;
    public ArrayList<OrderGroup> orders;

    public OrderList(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        orders = Json.list(o, "orders", OrderGroup::new);
    }
}
