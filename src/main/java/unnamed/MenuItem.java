package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A row of a user page menu and the action it opens.
 */
public final class MenuItem implements Serializable {
    public ActionItem action = new ActionItem();

    public MenuItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
