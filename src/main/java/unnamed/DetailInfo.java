package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * A status detail: the status itself, its two tabs of comments and the comment and favourite
 * actions (null when not offered).
 */
public final class DetailInfo implements Serializable {
    public WeiboStatus weibo;
    public TabPage firstTabPage, secondTabPage;
    public ActionItem commentAction, favoriteAction;

    public DetailInfo(JSONObject o) {
        ActionResultData.fill(this, o);
    }

    /**
     * One tab's comments (or a further page of them) and the action that loads the next page
     * (null on the last page), also read as more.
     */
    public static final class TabPage implements Serializable {
        public ArrayList<WeiboCommentItem> items = new ArrayList<>();
        public ActionItem nextPage, more;

        public TabPage(JSONObject o) {
            ActionResultData.fill(this, o);
            more = nextPage;
        }
    }
}
