package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * An entry of the friends' activity list: its author, time and content; its type picks how it is
 * shown.
 */
public final class DynamicItem implements Serializable {
    public int type;
    public String time = "";
    public CouponItem.Person user = new CouponItem.Person();
    public Content content = new Content();

    public DynamicItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }

    /** The text and pictures of the entry; body is null when the entry has none. */
    public static final class Content implements Serializable {
        public String body;
        public ArrayList<String> imageUrls = new ArrayList<>();
    }
}
