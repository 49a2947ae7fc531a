package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A numbered, titled group of actions from the app configuration; the first one opens with the
 * others offered beside it.
 */
public final class ActionGroup implements Serializable {
    public int id;
    public String title = "";
    public ArrayList<ActionItem> actions = new ArrayList<>();

    public ActionGroup(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
