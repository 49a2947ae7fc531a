package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The user page: status (also read as result), the user's avatar, the user's shop with its coupon
 * (shopInfo is null for a user without a shop), whether settings hide the account choices ("1"),
 * and the page itself read as one entry (user, menu, header, footer, banner, product groups).
 */
public final class UserInfoResult implements Serializable {
    public ActionResultData status;
    public ActionResultData result;
    public ShopInfo shopInfo;
    public String avatarUrl, hideAccount;
    public CouponItem info;

    public UserInfoResult(String body) {
        JSONObject o = Json.parse(body);
        status = result = Json.status(o);
        shopInfo = Json.opt(o, "shopInfo", ShopInfo::new);
        avatarUrl = o.optString("avatarUrl");
        hideAccount = o.optString("hideAccount");
        info = new CouponItem(o);
    }

    /** The user's shop: its coupon action (null if none), shown with its content. */
    public static final class ShopInfo implements Serializable {
        public ActionItem coupon;

        ShopInfo(JSONObject o) {
            coupon = Json.opt(o, "coupon", ActionItem::new);
        }
    }
}
