package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Logistics of an order: its shipments and the traces of the shown one.
 */
public final class LogisticResponse implements Serializable {
    public ActionResultData status;
    public String title = "";
    public Detail detail = new Detail(null), data;

    public LogisticResponse(String body) {
        ActionResultData.fill(this, body);
        data = detail;
    }

    /** The order number, its shipments (as actions) and the traces, newest first. */
    public static final class Detail implements Serializable {
        public String orderNo = "";
        public ArrayList<ActionItem> shipments = new ArrayList<>();
        public ArrayList<LogisticItem> traces = new ArrayList<>(), items;

        public Detail(JSONObject o) {
            ActionResultData.fill(this, o);
            items = traces;
        }
    }
}
