package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One cell of a grid, list, banner or card module: title, subtitle, image, the link it shows and
 * the actions a tap offers.
 */
public final class ModuleItem implements Serializable {
    public String title;
    public String subtitle;
    public String imageUrl;
    public Link action;
    public ArrayList<ActionItem> subItems;

    public ModuleItem(JSONObject o) {
        title = o.optString("title");
        subtitle = o.optString("subtitle");
        imageUrl = o.optString("imageUrl");
        action = new Link(Json.obj(o, "action"));
        subItems = Json.list(o, "subItems", ActionItem::new);
    }

    /** The item's link: its type and the target, whose detail content or URL can stand for the image. */
    public static final class Link implements Serializable {
        public int type;
        public Target actionItem;

        Link(JSONObject o) {
            type = o.optInt("type");
            actionItem = Json.opt(o, "actionItem", Target::new);
        }
    }

    /** Target of a link: its URL and optional detail. */
    public static final class Target implements Serializable {
        public String url;
        public Detail detail;

        Target(JSONObject o) {
            url = o.optString("url");
            detail = Json.opt(o, "detail", Detail::new);
        }
    }

    /** Detail of a link target. */
    public static final class Detail implements Serializable {
        public String content;

        Detail(JSONObject o) {
            content = o.optString("content");
        }
    }
}
