package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * Counts of the user's orders in the five order states shown on the user page.
 */
public final class OrderNumberResult implements Serializable {
    public ActionResultData status;
    public int firstCount;
    public int secondCount;
    public int thirdCount;
    public int fourthCount;
    public int fifthCount;

    public OrderNumberResult(String body) {
        JSONObject o = Json.parse(body);
        status = Json.status(o);
        firstCount = o.optInt("firstCount");
        secondCount = o.optInt("secondCount");
        thirdCount = o.optInt("thirdCount");
        fourthCount = o.optInt("fourthCount");
        fifthCount = o.optInt("fifthCount");
    }
}
