package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * One choice of a catalog field: the text shown and the value sent.
 */
public final class CatalogOption implements Serializable {
    public String title = "", value = "";

    public CatalogOption(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
