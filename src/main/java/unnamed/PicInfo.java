package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * An uploaded picture, known by the id the server gave it.
 */
public final class PicInfo implements Serializable {
    public long id;

    public PicInfo(JSONObject o) {
        id = o.optLong("id");
    }
}
