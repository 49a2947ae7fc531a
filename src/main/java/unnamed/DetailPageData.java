package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Answer to the shop item detail request: the item (one object, read as product and as goods,
 * from the keys of both), its shop, the first comments, the page's links and pictures, its
 * action and the subscription state.
 */
public final class DetailPageData implements Serializable {
    public ActionResultData result;
    public Detail detailInfo = new Detail();
    public Goods product = new Goods(new JSONObject()), goods;
    public Shop shop = new Shop();
    public Comments comments = new Comments();
    public ArrayList<LinkItem> links = new ArrayList<>();
    public ArrayList<String> pictures;
    public ActionItem action = new ActionItem();
    public FavState favState = new FavState();

    public DetailPageData(String body) {
        JSONObject o = Json.parse(body);
        ActionResultData.fill(this, o);
        goods = product = new Goods(Json.merged(o, "product", "goods"));
        pictures = product.pictures;
    }

    /** State of the detail page; loaded marks a detail the cart count belongs to. */
    public static final class Detail implements Serializable {
        public boolean loaded;
    }

    /**
     * The item. Options come in two levels, colors and sizes (also read as specGroups; hasSpecs
     * when there are sizes). skus (also specs) holds one cell per color and size, color-major
     * (color * sizes + size, or one per color without sizes), null where no sku exists; each sku
     * sent names its color and size.
     */
    public static final class Goods implements Serializable {
        public long itemId, groupId;
        public String title = "", description = "";
        public boolean favorited, hasSpecs;
        public int favoriteCount;
        public ArrayList<FavoriteItem> favoriteUsers = new ArrayList<>();
        public ArrayList<String> pictures = new ArrayList<>(), imageUrls, colors = new ArrayList<>(),
                sizes = new ArrayList<>(), specGroups;
        public ProductSpec[] skus, specs;
        public PriceInfo price = new PriceInfo(new JSONObject()), priceInfo, priceUnit;
        public ActionItem onlineAction = new ActionItem();

        public Goods(JSONObject o) {
            ActionResultData.fill(this, o);
            imageUrls = pictures;
            specGroups = sizes;
            hasSpecs = sizes.size() > 0;
            priceInfo = priceUnit = price;
            int row = Math.max(1, sizes.size());
            skus = specs = new ProductSpec[colors.size() * row];
            JSONArray a = o.optJSONArray("skus");
            for (int i = 0; a != null && i < a.length(); i++) {
                JSONObject s = a.optJSONObject(i);
                int color = s == null ? -1 : colors.indexOf(s.optString("color"));
                int size = s == null ? -1 : sizes.indexOf(s.optString("size"));
                if (color >= 0 && (size >= 0 || sizes.isEmpty())) {
                    skus[color * row + Math.max(size, 0)] = new ProductSpec(s);
                }
            }
        }
    }

    /** The shop selling the item, its owner and the action that contacts it. */
    public static final class Shop implements Serializable {
        public long shopId, ownerId, userId;
        public ActionItem contactAction = new ActionItem();
    }

    /** The item's first comments and the action that lists them all. */
    public static final class Comments implements Serializable {
        public ArrayList<CommentItem> list = new ArrayList<>();
        public ActionItem moreAction = new ActionItem();
    }

    /** Subscription: subscribed is true while the page offers to subscribe. */
    public static final class FavState implements Serializable {
        public boolean subscribed;
        public ActionItem subscribeInfo, unsubscribeInfo;
    }
}
