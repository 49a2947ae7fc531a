package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Detail of one order: its lines, the summary figures, the total and the actions offered on the
 * order.
 */
public final class OrderDetail implements Serializable {
    public ActionResultData status;
    public ArrayList<ActionItem> actions;
    public ArrayList<OrderItem> items;
    public Summary summary;
    public Total total;

    public OrderDetail(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        actions = Json.list(o, "actions", ActionItem::new);
        items = Json.list(o, "items", OrderItem::new);
        summary = new Summary(Json.obj(o, "summary"));
        total = new Total(Json.obj(o, "total"));
    }

    /** Item count, goods amount and fee, as display texts. */
    public static final class Summary implements Serializable {
        public String count;
        public String amount;
        public String fee;

        Summary(JSONObject o) {
            count = o.optString("count");
            amount = o.optString("amount");
            fee = o.optString("fee");
        }
    }

    /** The total with its label. */
    public static final class Total implements Serializable {
        public String label;
        public String value;

        Total(JSONObject o) {
            label = o.optString("label");
            value = o.optString("value");
        }
    }
}
