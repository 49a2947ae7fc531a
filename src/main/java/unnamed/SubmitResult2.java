package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Answer to submitting a "buy now" order: whether it must be paid and its trade id.
 */
public final class SubmitResult2 implements Serializable {
    public ActionResultData status;
    public boolean needPay;
    public long tid;

    public SubmitResult2(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        needPay = o.optBoolean("needPay");
        tid = o.optLong("tid");
    }
}
