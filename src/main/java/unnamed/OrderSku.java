package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One sku of an order being confirmed, with the user ids that the pay and the done screens are
 * opened for.
 */
public final class OrderSku implements Serializable {
    public long uid;
    public long payUid;

    public OrderSku(JSONObject o) {
        uid = o.optLong("uid");
        payUid = o.optLong("payUid");
    }
}
