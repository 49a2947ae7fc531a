package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Answer to sign-in, subscribe, unsubscribe or unfollow: the new points and the follow,
 * subscribe and unsubscribe actions now offered. Each is null when the answer has none.
 */
public final class PointsResponse implements Serializable {
    public ActionResultData status;
    public String points;
    public ActionItem followInfo;
    public ActionItem subscribeInfo;
    public ActionItem unsubscribeInfo;

    public PointsResponse(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        points = o.has("points") ? o.optString("points") : null;
        followInfo = Json.opt(o, "followInfo", ActionItem::new);
        subscribeInfo = Json.opt(o, "subscribeInfo", ActionItem::new);
        unsubscribeInfo = Json.opt(o, "unsubscribeInfo", ActionItem::new);
    }
}
