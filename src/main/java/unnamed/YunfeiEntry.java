package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Freight of one cart group, matched to the group by its key.
 */
public final class YunfeiEntry implements Serializable {
    public int groupKey;
    public ShippingInfo shipping;

    public YunfeiEntry(JSONObject o) {
        groupKey = o.optInt("groupKey");
        shipping = new ShippingInfo(Json.obj(o, "shipping"));
    }
}
