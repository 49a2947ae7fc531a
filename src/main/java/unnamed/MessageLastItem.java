package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * The latest message of a conversation and its unread count.
 */
public final class MessageLastItem implements Serializable {
    public long id;
    public int unreadCount;
    public String title = "", content = "", time = "", avatar = "";

    public MessageLastItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }
}
