package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A picture cell of an image layout; the source id opens the picture. A piece without a picture
 * holds words (text), as a comment's words among its pictures.
 */
public final class ImageItem implements Serializable {
    public String sourceId = "", text = "";

    public ImageItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
