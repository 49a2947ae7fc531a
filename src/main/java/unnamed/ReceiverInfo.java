package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A receiver address: region ids, post code, street address and the full address ("province
 * city district address", split on spaces when shown), receiver name and mobile (each also under
 * a short name), phone and its parts, and the default flag.
 */
public final class ReceiverInfo implements Serializable {
    public long id;
    public int provinceId;
    public int cityId;
    public int districtId;
    public int regionId;
    public String postCode;
    public String address;
    public String fullAddress;
    public String receiverName;
    public String name;
    public String mobileNumber;
    public String mobile;
    public String phone;
    public String areaCode;
    public String phoneNumber;
    public String phoneExt;
    public boolean isDefault;

    public ReceiverInfo(JSONObject o) {
        id = o.optLong("id");
        provinceId = o.optInt("provinceId");
        cityId = o.optInt("cityId");
        districtId = o.optInt("districtId");
        regionId = o.optInt("regionId");
        postCode = o.optString("postCode");
        address = o.optString("address");
        fullAddress = o.optString("fullAddress");
        receiverName = name = o.optString("receiverName");
        mobileNumber = mobile = o.optString("mobileNumber");
        phone = o.optString("phone");
        areaCode = o.optString("areaCode");
        phoneNumber = o.optString("phoneNumber");
        phoneExt = o.optString("phoneExt");
        isDefault = o.optBoolean("isDefault");
    }
}
