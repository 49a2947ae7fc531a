package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Answer to submitting the cart: whether the orders must be paid and their trade ids.
 */
public final class SubmitResult implements Serializable {
    public ActionResultData status;
    public boolean needPay;
    public String tids;

    public SubmitResult(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        needPay = o.optBoolean("needPay");
        tids = o.optString("tids");
    }
}
