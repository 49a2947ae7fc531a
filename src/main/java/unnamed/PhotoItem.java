package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A photo shown by its URL.
 */
public final class PhotoItem implements Serializable {
    public String url = "";

    public PhotoItem() {
    }

    public PhotoItem(JSONObject o) {
        url = o.optString("url");
    }
}
