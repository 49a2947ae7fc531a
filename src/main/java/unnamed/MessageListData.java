package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Title and paging of the latest-messages list.
 */
public class MessageListData implements Serializable {
    public String title;
    public PageInfo page;

    public MessageListData(JSONObject o) {
        title = o.optString("title");
        page = new PageInfo(Json.obj(o, "page"));
    }
}
