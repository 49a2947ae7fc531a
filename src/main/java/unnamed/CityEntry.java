/*
 * An entry is built from JSON through ActionResultData.fill, or rebuilt from a Parcel.
 * writeToParcel and createFromParcel handle the same three fields, id, code and name, in the same
 * order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A province, city or district of the region picker; the code asks for its next level.
 */
public final class CityEntry implements Serializable, Parcelable {
    public int id;
    public String code = "", name = "";

    public CityEntry(JSONObject o) {
        ActionResultData.fill(this, o);
    }

    public static final Creator<CityEntry> CREATOR = new Creator<CityEntry>() {
        public CityEntry createFromParcel(Parcel p) {
            // Starts from an empty JSON object, then takes its fields from the parcel in the order
            // writeToParcel wrote them.
            CityEntry c = new CityEntry(new JSONObject());
            c.id = p.readInt();
            c.code = p.readString();
            c.name = p.readString();
            return c;
        }

        public CityEntry[] newArray(int size) {
            return new CityEntry[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    /**
     * The order must match createFromParcel: id, then code, then name.
     */
    public void writeToParcel(Parcel p, int flags) {
        p.writeInt(id);
        p.writeString(code);
        p.writeString(name);
    }
}
