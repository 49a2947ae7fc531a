package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Answer to a shake: its status and the entries found, of which the shake screen shows the first.
 */
public final class ShakeResult implements Serializable {
    public ActionResultData actionResult;
    public ArrayList<ListEntry> items = new ArrayList<>();

    public ShakeResult(String body) {
        ActionResultData.fill(this, body);
    }
}
