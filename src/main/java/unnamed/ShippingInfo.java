package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Shipping of a cart group: code (-1 or 0 no fee is charged, 1 the fee applies), its text and
 * the fee.
 */
public final class ShippingInfo implements Serializable {
    public int code;
    public String text;
    public Price fee;

    public ShippingInfo(JSONObject o) {
        code = o.optInt("code");
        text = o.optString("text");
        fee = new Price(Json.obj(o, "fee"));
    }
}
