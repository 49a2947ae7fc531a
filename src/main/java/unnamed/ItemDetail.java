package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * An item shown inside an entry of a person's page.
 */
public final class ItemDetail implements Serializable {
    public String title = "", summary = "", imageUrl = "", extraInfo = "", detailInfo = "";

    public ItemDetail(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
