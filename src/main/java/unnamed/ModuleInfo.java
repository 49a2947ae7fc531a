package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A content page (its title, HTML body and the actions its links name by index) or an image
 * module's layout: columns, image size mode, text hiding, line and row style. The detail kinds
 * carry their own part: the commodity page's footer actions (header.footer), the weibo status
 * (holder.params) and the person page (content.personDetail). The status is also read as result
 * and actionResult.
 */
public final class ModuleInfo implements Serializable {
    public ActionResultData status, result, actionResult;
    public String html;
    public Header header = new Header();
    public Holder holder = new Holder();
    public Content content = new Content();
    public String title;
    public ArrayList<ActionItem> actionItems;
    public int columns;
    public boolean hideText;
    public int imageSize;
    public int lineStyle;
    public int style;

    public ModuleInfo(String body) {
        this(Json.parse(body));
    }

    public ModuleInfo(JSONObject o) {
        status = result = actionResult = Json.status(o);
        html = o.optString("html");
        ActionResultData.fill(header, o.optJSONObject("header"));
        ActionResultData.fill(holder, o.optJSONObject("holder"));
        ActionResultData.fill(content, o.optJSONObject("content"));
        title = o.optString("title");
        actionItems = Json.list(o, "actionItems", ActionItem::new);
        columns = o.optInt("columns");
        hideText = o.optBoolean("hideText");
        imageSize = o.optInt("imageSize");
        lineStyle = o.optInt("lineStyle");
        style = o.optInt("style");
    }

    /** The actions in a commodity page's footer bar. */
    public static final class Header implements Serializable {
        public ArrayList<ActionItem> footer = new ArrayList<>();
    }

    /** A weibo detail page's status, its comment tabs and actions (null when absent). */
    public static final class Holder implements Serializable {
        public DetailInfo params;
    }

    /** A person page (null when absent). */
    public static final class Content implements Serializable {
        public PersonDetailResult personDetail;
    }
}
