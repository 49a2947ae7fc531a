package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A chat message ("yyyy/MM/dd HH:mm:ss" time) and its sender; id 0 marks the load-more row.
 */
public final class MessageHistoryItem implements Serializable {
    public long id, imageId, userId;
    public boolean isSelf;
    public String content = "", time = "", avatar = "";

    public MessageHistoryItem() {
    }

    public MessageHistoryItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
