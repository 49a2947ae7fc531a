package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The album list of a person's page and the action that shows more (null when there is no more).
 */
public final class PersonListInfo implements Serializable {
    public ArrayList<AlbumItem> items;
    public ActionItem more;

    public PersonListInfo(JSONObject o) {
        items = Json.list(o, "items", AlbumItem::new);
        more = Json.opt(o, "more", ActionItem::new);
    }
}
