package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * An entry of the personal centre and user pages. Its type picks the row layout; the parts it
 * carries are the author or user, a text or picture post, product groups, a menu and the
 * banner, header and footer links.
 */
public final class CouponItem implements Serializable {
    public int type;
    public String description = "";
    public Person author = new Person(), user = new Person();
    public Post textPost = new Post(), imagePost = new Post();
    public Group group = new Group(null), mainGroup = new Group(null), subGroup = new Group(null);
    public Part menu = new Part(null), banner = new Part(null), header = new Part(null), footer = new Part(null),
            detail = new Part(null);

    public CouponItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }

    /** A user as shown on an entry. */
    public static final class Person implements Serializable {
        public long uid;
        public String avatarUrl = "", nickname = "", userName = "";
    }

    /** A post: its text or price, pictures, badge and the action it opens. */
    public static final class Post implements Serializable {
        public String text = "";
        public boolean showBadge;
        public ArrayList<String> imageUrls = new ArrayList<>();
        public ActionItem action = new ActionItem();
    }

    /** A group of products with the action that shows more of them. */
    public static final class Group implements Serializable {
        public ArrayList<ProductInfo> products = new ArrayList<>(), coupons;
        public ActionItem moreAction = new ActionItem();

        public Group(JSONObject o) {
            ActionResultData.fill(this, o);
            coupons = products;
        }
    }

    /** A link part: its action, menu rows or text content (null when the entry has none). */
    public static final class Part implements Serializable {
        public ActionItem action = new ActionItem(), link;
        public ArrayList<MenuItem> items = new ArrayList<>();
        public String content;

        public Part(JSONObject o) {
            ActionResultData.fill(this, o);
            link = action;
        }
    }
}
