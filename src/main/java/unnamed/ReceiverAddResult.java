package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Answer to adding a receiver address: the status and the new address's id.
 */
public final class ReceiverAddResult implements Serializable {
    public ActionResultData result;
    public long id;

    public ReceiverAddResult(String body) {
        JSONObject o = Json.parse(body);
        result = Json.status(o);
        id = o.optLong("id");
    }
}
