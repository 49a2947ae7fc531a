package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Answer to the update check; status.available tells whether a newer version exists, with its
 * version, size and download URL.
 */
public final class UpdateInfo implements Serializable {
    public ActionResultData status;
    public String version;
    public String size;
    public String url;

    public UpdateInfo(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        version = o.optString("version");
        size = o.optString("size");
        url = o.optString("url");
    }
}
