package unnamed;

import org.json.JSONObject;

/**
 * The "load more" row at the end of a weibo list, shown with its title.
 */
public final class MoreWeiboItem extends ListEntry {
    public MoreWeiboItem(String title) {
        super(new JSONObject());
        this.title = title;
    }
}
