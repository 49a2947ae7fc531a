package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The app configuration main loads at start: which home to show (homeType "module", "web" or
 * "html"; anything else gives the action-group menus), the home module page, the web home, the
 * actions and action groups that links and menus run, the launch icon, and the layout and app
 * types.
 */
public final class Config implements Serializable {
    public ActionResultData status;
    public String homeType;
    public ModulePage homePage;
    public WebModeInfo webMode;
    public AdvInfo adv;
    public ArrayList<ActionItem> actions;
    public ArrayList<ActionGroup> actionGroups;
    /** Null when the config has none. */
    public LaunchIcon launchIcon;
    public boolean hideAccount;
    public int layoutType, appType;

    public Config(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        homeType = o.optString("homeType");
        homePage = new ModulePage(Json.obj(o, "homePage").toString());
        webMode = new WebModeInfo(Json.obj(o, "webMode"));
        adv = new AdvInfo(Json.obj(o, "adv"));
        actions = Json.list(o, "actions", ActionItem::new);
        actionGroups = Json.list(o, "actionGroups", ActionGroup::new);
        launchIcon = Json.opt(o, "launchIcon", LaunchIcon::new);
        hideAccount = o.optBoolean("hideAccount");
        layoutType = o.optInt("layoutType");
        appType = o.optInt("appType");
    }

    /**
     * The popup icon shown over the home at start, at most once per popupIntervalMinutes; with
     * clickMode 0 a tap runs the first of its actions.
     */
    public static final class LaunchIcon implements Serializable {
        public String imageUrl;
        public int clickMode, popupIntervalMinutes;
        public ArrayList<ActionItem> actions;

        LaunchIcon(JSONObject o) {
            imageUrl = o.optString("imageUrl");
            clickMode = o.optInt("clickMode");
            popupIntervalMinutes = o.optInt("popupIntervalMinutes");
            actions = Json.list(o, "actions", ActionItem::new);
        }
    }
}
