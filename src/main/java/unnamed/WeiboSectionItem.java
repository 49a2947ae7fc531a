package unnamed;

import org.json.JSONObject;

/**
 * A labelled row among weibo comments that refreshes the page when tapped.
 */
public final class WeiboSectionItem extends WeiboCommentItem {
    public WeiboSectionItem(String text) {
        super(new JSONObject());
        this.text = text;
    }
}
