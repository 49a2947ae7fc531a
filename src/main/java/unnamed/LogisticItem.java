package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A trace of a shipment ("yyyy-MM-dd HH:mm:ss" time and text); dateLabel is set by the client.
 */
public final class LogisticItem implements Serializable {
    public String time = "", content = "", dateLabel = "";

    public LogisticItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
