package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Freight (yunfei) of each cart group for the chosen receiver.
 */
public final class YunfeiResult implements Serializable {
    public ActionResultData status;
    public ArrayList<YunfeiEntry> entries;

    public YunfeiResult(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        entries = Json.list(o, "entries", YunfeiEntry::new);
    }
}
