package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A user who marked an item as favourite, shown as a thumbnail on the item page.
 */
public final class FavoriteItem implements Serializable {
    public long uid;
    public String imageUrl = "";

    public FavoriteItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
