package unnamed;

import java.io.Serializable;

/**
 * A new-content notice found by the background check, as handed to the alarm screen.
 */
public final class AlarmNotice implements Serializable {
    public int scid, softId, zhuiType, zhuiId;
    public long newLastId;
    public String newContent = "";
}
