package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A page of a text-cell or flip module: its title, picture and the actions a tap offers.
 */
public final class PageData implements Serializable {
    public String title;
    public String imageUrl;
    public ArrayList<ActionItem> actions;

    public PageData(JSONObject o) {
        title = o.optString("title");
        imageUrl = o.optString("imageUrl");
        actions = Json.list(o, "actions", ActionItem::new);
    }
}
