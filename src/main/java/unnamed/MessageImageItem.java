package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A picture a chat message refers to, with its title and description.
 */
public final class MessageImageItem implements Serializable {
    public long id;
    public String imageUrl = "", title = "";
    public Detail detail = new Detail();

    public MessageImageItem(JSONObject o) {
        ActionResultData.fill(this, o);
    }

    /** The description shown under the picture. */
    public static final class Detail implements Serializable {
        public String text = "";

        public String toDisplayText() {
            return text;
        }
    }
}
