package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A button of a person's page: its text, whether it can be pressed and the action it runs (e.g.
 * follow).
 */
public final class PersonActionInfo implements Serializable {
    public String text;
    public boolean enabled;
    public ActionItem action;

    public PersonActionInfo(JSONObject o) {
        text = o.optString("text");
        enabled = o.optBoolean("enabled");
        action = Json.opt(o, "action", ActionItem::new);
    }
}
