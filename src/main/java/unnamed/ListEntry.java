package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * An entry of a list page: its texts and pictures, its actions, and the typed blocks the list
 * styles draw it from (detail, extra status, gallery layout, slide style; a shake result's cards).
 */
public class ListEntry implements Serializable {
    public String title = "", subtitle = "", summary = "", description = "", info = "", imageUrl = "", image,
            iconUrl = "", images = "";
    public ArrayList<ActionItem> actions = new ArrayList<>();
    public Block detail = new Block(), extra = new Block(), layout = new Block(), style = new Block();

    public ListEntry(JSONObject o) {
        ActionResultData.fill(this, o);
        image = imageUrl;
    }

    /** A typed block; its type picks which of its parts is drawn. */
    public static final class Block implements Serializable {
        public int type;
        public Post article = new Post(), post = new Post();
        public Product product = new Product(), detail = new Product();
        public Geo mapItem = new Geo();
        public Status status = new Status();
        public Card photoInfo = new Card(), nameInfo = new Card(), contactInfo = new Card();
    }

    /** A shake result as its list type shows it: picture, texts and, for a contact, its state. */
    public static final class Card implements Serializable {
        public String imageUrl = "", extraImageUrl = "", title = "", text = "", extra = "", detail = "", note = "";
        public boolean flag;
    }

    /** An article or forum post. */
    public static final class Post implements Serializable {
        public String title = "", summary = "", time = "";
        public int replyCount, viewCount;
    }

    /** A product as a list shows it: name, pictures, prices, label, badge and stock count. */
    public static final class Product implements Serializable {
        public String title = "", name = "", image = "", imageUrl = "", icon = "", label = "", badge = "", price = "",
                originalPrice = "", marketPrice = "";
        public int labelStyle, theme, count;
    }

    /** A place on the map, with what its card (MapCardActivity) shows. */
    public static final class Geo implements Serializable {
        public String title = "", latitude = "", longitude = "", subtitle = "", description = "", phone = "",
                imageUrl = "";
    }

    /** A status post with its counts and the post it forwards (null if none). */
    public static final class Status implements Serializable {
        public String title = "", subtitle = "", content = "", text = "", userName = "", imageUrl = "", avatarUrl = "";
        public int commentCount, repostCount;
        public Status retweeted;
    }
}
