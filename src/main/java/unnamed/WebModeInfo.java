package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * How the web shells (HtmlModeActivity, PhoneGap) show the web app (extra "WebModeInfo").
 */
public final class WebModeInfo implements Serializable {
    public String startUrl;
    public boolean showToolbar, fullScreen, landscape, portrait;

    public WebModeInfo(JSONObject o) {
        startUrl = o.optString("startUrl");
        showToolbar = o.optBoolean("showToolbar");
        fullScreen = o.optBoolean("fullScreen");
        landscape = o.optBoolean("landscape");
        portrait = o.optBoolean("portrait");
    }
}
