package unnamed;

import org.json.JSONObject;

/**
 * The "load more" row at the end of a card list of a full list view, shown with its title.
 */
public final class MoreCommentItem extends CardItem {
    public MoreCommentItem(String title) {
        super(new JSONObject());
        this.title = title;
    }
}
