package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer to an action request: the form to show (title, layout type, fields and buttons), the
 * actions that follow it and the target to open.
 */
public final class ActionResult implements Serializable {
    public ActionResultData status;
    public String title = "", extra = "";
    public int layoutType;
    public ArrayList<ActionItem2> fields = new ArrayList<>();
    public ArrayList<ActionItem> actions = new ArrayList<>(), items = new ArrayList<>();
    public ActionItem target;

    public ActionResult(String body) {
        ActionResultData.fill(this, body);
    }
}
