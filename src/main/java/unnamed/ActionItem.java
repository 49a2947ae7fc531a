package unnamed;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One action the server offers: its type picks the screen ActionLauncher opens, the zone, action
 * and source ids and the action parameter go into the request of that screen.
 */
public class ActionItem implements Serializable {
    public int actionType, zid, actionId, cacheTime, uiControl, showType, listType, pageId, menuType, iconType,
            arrowType, viewMode, mode, subType, flag;
    public long id;
    public String sourceId = "", actionParam = "", title = "", label = "", description = "", imageUrl = "",
            iconUrl = "", url = "", baseUrl = "", server = "", content = "", orderNo = "", link = "";
    public boolean keepHistory, needRefresh, hidden, preferred, isDefault, selected, enabled, confirmed, isComment;

    public ActionItem() {
    }

    public ActionItem(JSONObject o) {
        ActionResultData.fill(this, o);
        label = title;
    }

    /**
     * A URL run as an action (a search box's URL): a list page of the server (/action/List) opens
     * as that list, with its ZID, ActionID and SourceID and the rest of its query as the parameter;
     * any other URL opens as a web page.
     */
    public ActionItem(UrlRequest request) {
        url = request.url;
        int query = url.indexOf('?');
        actionType = url.contains("/action/List.") && query > 0 ? 1 : 10;
        for (String pair : actionType == 1 ? url.substring(query + 1).split("&") : new String[0]) {
            String value = pair.substring(pair.indexOf('=') + 1);
            if (pair.startsWith("ZID=")) zid = Integer.parseInt(value);
            else if (pair.startsWith("ActionID=")) actionId = Integer.parseInt(value);
            else if (pair.startsWith("SourceID=")) sourceId = URLDecoder.decode(value);
            else if (!pair.isEmpty()) actionParam += "&" + pair;
        }
    }

    public ActionItem copy() {
        return new ActionItem(Json.parse(serialize()));
    }

    public String serialize() {
        JSONObject o = new JSONObject();
        try {
            for (Field f : ActionItem.class.getFields()) {
                Object v = f.get(this);
                if ((f.getModifiers() & Modifier.STATIC) == 0 && !"".equals(v) && !Integer.valueOf(0).equals(v)
                        && !Long.valueOf(0).equals(v) && !Boolean.FALSE.equals(v)) {
                    o.put(f.getName(), v);
                }
            }
        } catch (IllegalAccessException | JSONException e) {
            throw new IllegalStateException(e);
        }
        return o.toString();
    }
}
