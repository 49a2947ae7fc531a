package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One order in the order list: its lines, date, state, seller and the actions offered on it.
 */
public final class OrderGroup implements Serializable {
    public long id;
    public String title;
    public String date;
    public State state;
    public long sellerUid;
    public ArrayList<OrderItem> items;
    public ArrayList<ActionItem> actions;

    public OrderGroup(JSONObject o) {
        id = o.optLong("id");
        title = o.optString("title");
        date = o.optString("date");
        state = new State(Json.obj(o, "state"));
        sellerUid = o.optLong("sellerUid");
        items = Json.list(o, "items", OrderItem::new);
        actions = Json.list(o, "actions", ActionItem::new);
    }

    /** State of an order, shown by its text. */
    public static final class State implements Serializable {
        private String text;

        State(JSONObject o) {
            text = o.optString("text");
        }

        public String getText() {
            return text;
        }
    }
}
