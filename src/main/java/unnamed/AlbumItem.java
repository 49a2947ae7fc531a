package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One entry of a person's page: author, text, time, either a picture or an item detail, and the
 * action a tap on the entry runs (null when none).
 */
public final class AlbumItem implements Serializable {
    public String avatarUrl = "", name = "", content = "", imageUrl = "", timeText = "";
    public ItemDetail detail;
    public ActionItem action;

    public AlbumItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
