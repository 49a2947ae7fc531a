package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One picture of an image module: its URL (may hold a "{0}" size placeholder), pixel size and
 * title.
 */
public final class ModuleImageItem implements Serializable {
    public String imageUrl;
    public int width;
    public int height;
    public String title;

    public ModuleImageItem(JSONObject o) {
        imageUrl = o.optString("imageUrl");
        width = o.optInt("width");
        height = o.optInt("height");
        title = o.optString("title");
    }
}
