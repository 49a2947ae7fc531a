package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A link of the item detail page and the action it opens.
 */
public final class LinkItem implements Serializable {
    public ActionItem action = new ActionItem();

    public LinkItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
