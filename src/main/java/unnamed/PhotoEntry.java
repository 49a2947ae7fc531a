package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picture picked for an evaluation: its id, type (1 a stored picture, 3 the add button), upload
 * progress in percent and error flag (1 after a failed upload). Parcelable, as the picker passes
 * the list on.
 */
public final class PhotoEntry implements Parcelable {
    public long id;
    public int type;
    public int progress;
    public int errorFlag;

    public static final Parcelable.Creator<PhotoEntry> CREATOR = new Parcelable.Creator<PhotoEntry>() {
        public PhotoEntry createFromParcel(Parcel in) {
            PhotoEntry entry = new PhotoEntry();
            entry.id = in.readLong();
            entry.type = in.readInt();
            entry.progress = in.readInt();
            entry.errorFlag = in.readInt();
            return entry;
        }

        public PhotoEntry[] newArray(int size) {
            return new PhotoEntry[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(id);
        out.writeInt(type);
        out.writeInt(progress);
        out.writeInt(errorFlag);
    }
}
