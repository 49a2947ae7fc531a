package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The start-up advert of the web shells (extra "advInfo"): the image, how long it stays, how
 * often it may come back, and the actions a tap on it runs.
 */
public final class AdvInfo implements Serializable {
    /** 0 and 1 show the image. */
    public int popupType;
    public int popupIntervalMinutes;
    /** Milliseconds the advert stays. */
    public int popupDuration;
    public int backgroundColor;
    public boolean dismissOnTouch;
    public String imageUrl;
    public ArrayList actions = new ArrayList();

    public AdvInfo(JSONObject o) {
        popupType = o.optInt("popupType");
        popupIntervalMinutes = o.optInt("popupIntervalMinutes");
        popupDuration = o.optInt("popupDuration");
        backgroundColor = o.optInt("backgroundColor");
        dismissOnTouch = o.optBoolean("dismissOnTouch");
        imageUrl = o.optString("imageUrl");
        JSONArray list = o.optJSONArray("actions");
        for (int i = 0; list != null && i < list.length(); i++)
            actions.add(new ActionItem(list.optJSONObject(i)));
    }
}
