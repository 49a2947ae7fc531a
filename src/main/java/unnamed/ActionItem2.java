package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Definition of one field of an action form: the key it is sent under, its title, kind (text,
 * number, date, spinner, checkbox, composer, picture, file, image) and first value, its choices
 * and the catalog further choices come from, and the source id of its picture (for a spinner:
 * the key of the spinner whose choice selects its options).
 */
public final class ActionItem2 implements Serializable {
    public String key = "", title = "", type = "", value = "", catalogId = "", sourceId = "";
    public ArrayList<CatalogOption> options = new ArrayList<>();

    public ActionItem2(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
