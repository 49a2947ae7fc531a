package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Freight and coupon for an order at the chosen quantity and receiver.
 */
public final class OrderSubmitResponse2 implements Serializable {
    public ActionResultData status;
    public Option freight;
    public Option coupon;

    public OrderSubmitResponse2(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        freight = new Option(Json.obj(o, "freight"));
        coupon = new Option(Json.obj(o, "coupon"));
    }

    /** A choice: the number of options and the selected one (null if none), or an option's value. */
    public static final class Option implements Serializable {
        public int count;
        public Option selected;
        public String value;

        Option(JSONObject o) {
            count = o.optInt("count");
            selected = Json.opt(o, "selected", Option::new);
            value = o.optString("value");
        }
    }
}
