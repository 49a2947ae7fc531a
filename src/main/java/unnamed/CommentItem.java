package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A comment on an item: author, level, text, time, pictures and likes; replyToId is the id a
 * reply goes to.
 */
public final class CommentItem implements Serializable {
    public long id, replyToId, commentId, userId;
    public String userName = "", avatarUrl = "", content = "", time = "", date = "", extraValue = "";
    public int userLevel, badgeType, zan;
    public boolean deletable, liked;
    public ArrayList<ImageItem> images = new ArrayList<>();

    public CommentItem(JSONObject o) {
        ActionResultData.fill(this, o);
        replyToId = id;
        date = time;
        badgeType = userLevel;
    }
}
