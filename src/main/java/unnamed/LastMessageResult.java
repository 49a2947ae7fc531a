package unnamed;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One page of the latest message of each conversation, with the list title and paging.
 */
public final class LastMessageResult extends MessageListData {
    public ActionResultData status;
    public ArrayList<MessageLastItem> messages = new ArrayList<>();

    public LastMessageResult(String body) {
        this(Json.parse(body));
    }

    private LastMessageResult(JSONObject o) {
        super(o);
        ActionResultData.fill(this, o);
    }
}
