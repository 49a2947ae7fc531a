package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Options of a catalog field that depend on the value chosen in another field.
 */
public final class ResponseResult implements Serializable {
    public ActionResultData status;
    public ArrayList<CatalogOption> items;

    public ResponseResult(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        items = Json.list(o, "items", CatalogOption::new);
    }
}
