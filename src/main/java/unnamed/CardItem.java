package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A card of a list page: title, picture and icon, the link and id it reloads the list with, and
 * its actions.
 */
public class CardItem implements Serializable {
    public int type;
    public long id;
    public String title = "", imageUrl = "", image, iconUrl = "", link = "", actionParam = "";
    public ArrayList<ActionItem> actions = new ArrayList<>();

    public CardItem(JSONObject o) {
        ActionResultData.fill(this, o);
        image = imageUrl;
    }
}
