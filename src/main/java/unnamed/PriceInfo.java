package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A unit price as the shop sends it: the value as text (also read as price) and its currency
 * symbol (also read as symbol).
 */
public final class PriceInfo implements Serializable {
    public String value = "0", price, currencySymbol = "", symbol;

    public PriceInfo(JSONObject o) {
        ActionResultData.fill(this, o);
        price = value;
        symbol = currencySymbol;
    }
}
