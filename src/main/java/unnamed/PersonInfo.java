package unnamed;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * A person (user or author): id, name, avatar, gender, intro, remark, three counted stats and the
 * action that opens the person's page (null when none).
 */
public final class PersonInfo implements Serializable {
    public long userId;
    public String name;
    public String avatarUrl;
    public boolean male;
    public String intro;
    public String remark;
    public Stat firstStat;
    public Stat secondStat;
    public Stat thirdStat;
    public ActionItem action;

    public PersonInfo(JSONObject o) {
        userId = o.optLong("userId");
        name = o.optString("name");
        avatarUrl = o.optString("avatarUrl");
        male = o.optBoolean("male");
        intro = o.optString("intro");
        remark = o.optString("remark");
        firstStat = new Stat(Json.obj(o, "firstStat"));
        secondStat = new Stat(Json.obj(o, "secondStat"));
        thirdStat = new Stat(Json.obj(o, "thirdStat"));
        action = Json.opt(o, "action", ActionItem::new);
    }

    /** A count with its label, e.g. 12 "fans", and the action that lists them (null when none). */
    public static final class Stat implements Serializable {
        public int count;
        public String label;
        public ActionItem action;

        Stat(JSONObject o) {
            count = o.optInt("count");
            label = o.optString("label");
            action = Json.opt(o, "action", ActionItem::new);
        }
    }
}
