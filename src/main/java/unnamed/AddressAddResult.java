package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One level of the region list used when adding a receiver address: its cities and whether a
 * chosen city has a further level.
 */
public final class AddressAddResult implements Serializable {
    public ActionResultData status, result;
    public boolean hasSubLevels, hasChildren;
    public ArrayList<CityEntry> cities = new ArrayList<>();

    public AddressAddResult(String body) {
        ActionResultData.fill(this, body);
        hasChildren = hasSubLevels;
    }
}
