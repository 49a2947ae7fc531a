package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Answer to a sent chat message: the status and the message as the server stored it.
 */
public final class MessageResponse implements Serializable {
    public ActionResultData status;
    public MessageHistoryItem message;

    public MessageResponse(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        message = new MessageHistoryItem(Json.obj(o, "message"));
    }
}
