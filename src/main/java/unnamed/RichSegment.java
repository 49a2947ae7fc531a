package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One piece of a weibo status's text; a piece with an action (null for plain text) is a link.
 */
public final class RichSegment implements Serializable {
    public String text;
    public ActionItem action;

    public RichSegment(JSONObject o) {
        text = o.optString("text");
        action = Json.opt(o, "action", ActionItem::new);
    }
}
