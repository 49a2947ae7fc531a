package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A picture cell of an image layout; the source id opens the picture.
 */
public final class ImageItem implements Serializable {
    public String sourceId = "";

    public ImageItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
