package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Answer to the start-up notice check: a message newer than the last one seen (empty when there
 * is none), the download URL it offers ("" for new settings), its id and the check date.
 */
public final class NoticeInfo implements Serializable {
    public ActionResultData status;
    public String url, message, lastId, checkDate;

    public NoticeInfo(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        url = o.optString("url");
        message = o.optString("message");
        lastId = o.optString("lastId");
        checkDate = o.optString("checkDate");
    }
}
