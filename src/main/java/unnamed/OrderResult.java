package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Payment request for orders: the trade number (also named payNo) handed to the payment provider
 * and the trade id its result is checked against.
 */
public final class OrderResult implements Serializable {
    public ActionResultData status;
    public String tradeNo;
    public String payNo;
    public String tid;

    public OrderResult(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        tradeNo = payNo = o.optString("tradeNo");
        tid = o.optString("tid");
    }
}
