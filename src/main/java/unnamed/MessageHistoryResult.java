package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of a conversation: its title, the contact, the messages and the pictures they
 * refer to.
 */
public final class MessageHistoryResult implements Serializable {
    public ActionResultData status;
    public String title = "";
    public Contact info;
    public ArrayList<MessageHistoryItem> messages = new ArrayList<>();
    public ArrayList<MessageImageItem> images = new ArrayList<>();
    public ActionResultData.Paging pageInfo = new ActionResultData.Paging(null);

    public MessageHistoryResult(String body) {
        ActionResultData.fill(this, body);
    }

    /** The other side of the conversation; its query parameters address a new message. */
    public static final class Contact implements Serializable {
        public String queryParams = "";
    }
}
