package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A money amount from the server with its currency symbol, shown with two decimals.
 */
public final class Price implements Serializable {
    public String amount;
    public String symbol;

    public Price(JSONObject o) {
        amount = o.optString("amount");
        symbol = o.optString("symbol");
    }

    public String format() {
        try {
            return symbol + String.format("%.2f", Double.parseDouble(amount));
        } catch (NumberFormatException e) {
            return symbol + amount;
        }
    }
}
