package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A module page, as loaded for an action with a page id or as the home page of the app config:
 * its title, background colour (0 none) and image, and its modules.
 */
public final class ModulePage implements Serializable {
    public ActionResultData actionResult;
    public String title;
    public int backgroundColor;
    public String backgroundImage;
    public ArrayList<ModuleConfig> modules;

    public ModulePage(String body) {
        JSONObject o = Json.parse(body);
        actionResult = Json.status(o);
        title = o.optString("title");
        backgroundColor = o.optInt("backgroundColor");
        backgroundImage = o.optString("backgroundImage");
        modules = Json.list(o, "modules", ModuleConfig::new);
    }
}
