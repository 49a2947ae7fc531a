package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A weibo status: its user (the author), text segments, picture or retweeted status (each null
 * when absent) and the repost, comment and like counts.
 */
public final class WeiboStatus extends WeiboCommentItem {
    public PersonInfo user;
    public ArrayList<RichSegment> segments;
    public PhotoItem picture;
    public WeiboStatus retweet;
    public int repostCount;
    public int commentCount;
    public String likeCount;

    public WeiboStatus(JSONObject o) {
        super(o);
        user = author;
        segments = Json.list(o, "segments", RichSegment::new);
        picture = Json.opt(o, "picture", PhotoItem::new);
        retweet = Json.opt(o, "retweet", WeiboStatus::new);
        repostCount = o.optInt("repostCount");
        commentCount = o.optInt("commentCount");
        likeCount = o.optString("likeCount");
    }
}
