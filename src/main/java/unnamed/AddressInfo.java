/*
 * Builds the address answer from a response body; both status and result hold the same StatusInfo
 * block.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The user's receiver addresses.
 */
public final class AddressInfo implements Serializable {
    public ActionResultData status, result;
    public boolean hasReceivers;
    public ArrayList<ReceiverInfo> receivers = new ArrayList<>();

    public AddressInfo(String body) {
        ActionResultData.fill(this, body);
    }
}
