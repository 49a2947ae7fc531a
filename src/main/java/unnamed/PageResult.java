package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

import org.json.JSONObject;

/**
 * One page of a list: its entries or cards, personal-centre posts (items) with the user and the
 * user's stats, and the paging, which the list views also show as their header. The status is
 * also read as result and action.
 */
public final class PageResult implements Serializable {
    public PageAction status;
    public PageAction result;
    public PageAction action;
    public ArrayList<ListEntry> entries;
    public ArrayList<CardItem> cards;
    public ArrayList<CouponItem> items;
    /** Tabs of a grid or gallery list: choosing one loads the list with its action. */
    public ArrayList<ActionItem> tabs;
    public PageInfo pageInfo;
    public PageInfo header;
    public Data data;

    public PageResult(String body) {
        JSONObject o = Json.parse(body);
        status = result = action = new PageAction(o.optJSONObject("StatusInfo"));
        entries = Json.list(o, "entries", ListEntry::new);
        cards = Json.list(o, "cards", CardItem::new);
        items = Json.list(o, "items", CouponItem::new);
        tabs = Json.list(o, "tabs", ActionItem::new);
        pageInfo = header = new PageInfo(Json.obj(o, "pageInfo"));
        data = new Data(Json.obj(o, "data"));
    }

    /**
     * The user a personal-centre page belongs to and the user's stats; or a further page of a
     * weibo status's comments (list).
     */
    public static final class Data implements Serializable {
        public PersonInfo user;
        public ArrayList<PersonInfo.Stat> stats;
        public DetailInfo.TabPage list;

        Data(JSONObject o) {
            user = new PersonInfo(Json.obj(o, "user"));
            stats = Json.list(o, "stats", PersonInfo.Stat::new);
            list = new DetailInfo.TabPage(Json.obj(o, "list"));
        }
    }
}
