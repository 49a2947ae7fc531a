/*
 * Stand-in (not app code): configuration and content routes of the server stand-in: the app
 * config, module pages, content pages, generic lists and forms, catalogs, notices, update check,
 * share, push binding, picture upload, and the HTML pages (web-mode start page, Jump pages).
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Data.num;
import static stubs.server.Data.str;

final class ContentApi extends Api {
    private final OrderApi orders;
    /** All routes of the server; an action's Op=FavDel is answered by the favourite removal route. */
    private Map<String, StandInServer.Route> routes;

    ContentApi(Data d, OrderApi orders) {
        super(d);
        this.orders = orders;
    }

    @Override
    void routes(Map<String, StandInServer.Route> t) {
        routes = t;
        t.put("/content/appconfig", r -> copy(ok(), d.obj("config")));
        t.put("/content/module", r -> keyed("pages", r.any("PageID", "PageId", "ID")));
        t.put("/content/content", this::content);
        t.put("/content/detail", this::content);
        t.put("/action/list", this::list);
        t.put("/action/action", this::action);
        t.put("/action/actiongroup", this::group);
        t.put("/action/catalog", this::catalog);
        t.put("/content/newcheck", this::newCheck);
        t.put("/content/share2aiidnew", this::share);
        t.put("/apns/bind", r -> {
            d.obj("pushTokens").put(r.user == null ? "" : str(r.user, "id"), r.s("TOKEN"));
            return ok();
        });
        t.put("/utility/update", this::update);
        t.put("/utility/notice", this::notice);
        t.put("/api/picupload", auth(this::upload));
        t.put("/upload/img", r -> d.pictures.getOrDefault(r.l("id"), new byte[0]));
        t.put("/", r -> html(d.obj("config")));
        t.put("/content/web", r -> html(d.obj("config")));
        t.put("/jump", r -> page("Jump", "<meta http-equiv=\"refresh\" content=\"0;url=" + esc(r.any("url", "To"))
                + "\"><a href=\"" + esc(r.any("url", "To")) + "\">" + esc(r.any("url", "To")) + "</a>"));
    }

    private static Map<String, Object> copy(Map<String, Object> answer, Map<String, Object> payload) {
        answer.putAll(payload);
        return answer;
    }

    /** A record of a keyed data object (pages, contents, forms) as the payload. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> keyed(String name, String key) {
        Object rec = d.obj(name).get(key);
        return rec instanceof Map ? copy(ok(), (Map<String, Object>) rec) : fail("Not found: " + name + " " + key);
    }

    /**
     * Content and detail pages: by SourceID, else by ActionID; fields title, html (its "/..."
     * pictures made absolute), actionItems; a commodity's header.footer, a weibo's holder.params
     * (likeCount counted from the likes), a person page (record "person": a user id) built as
     * content.personDetail with the caller's follow state.
     */
    @SuppressWarnings("unchecked")
    private Object content(Req r) {
        String id = r.s("SourceID");
        Map<String, Object> a = keyed("contents", id);
        if (!Boolean.TRUE.equals(st(a).get("success"))) a = keyed("contents", id = r.s("ActionID"));
        a.put("html", str(a, "html").replace("src=\"/", "src=\"" + r.base + "/"));
        if (a.get("holder") instanceof Map) weibo(id).put("likeCount", String.valueOf(d.all("likes", "contentId", id).size()));
        if (a.containsKey("person")) a.put("content", m("personDetail", person(r, num(a, "person"))));
        return a;
    }

    /** The status part (holder.params) of weibo page id. */
    @SuppressWarnings("unchecked")
    private Map<String, Object> weibo(String id) {
        return (Map<String, Object>) ((Map<String, Object>) ((Map<String, Object>) d.obj("contents").get(id)).get("holder")).get("params");
    }

    /** A person page: the user, fans/following/points, a follow button (action FollowId) and no albums. */
    private Map<String, Object> person(Req r, long id) {
        Map<String, Object> u = d.user(id), p = UserApi.pub(u);
        boolean followed = d.first("follows", "userId", me(r), "followId", id) != null;
        p.put("intro", str(u, "intro"));
        p.put("firstStat", m("count", d.all("follows", "followId", id).size(), "label", "Fans"));
        p.put("secondStat", m("count", d.all("follows", "userId", id).size(), "label", "Following"));
        p.put("thirdStat", m("count", num(u, "points"), "label", "Points"));
        return m("header", m("person", p, "primaryAction", m("text", followed ? "Unfollow" : "Follow", "enabled", true,
                "action", act(4, "Follow", "&FollowId=" + id))), "list", m("items", new ArrayList<>()));
    }

    /**
     * Follows or unfollows user FollowId, or likes or unlikes weibo page LikeId; the answer's
     * action asks the page to load again (uiControl 2).
     */
    @SuppressWarnings("unchecked")
    private Object toggle(Req r) {
        boolean follow = !r.s("FollowId").isEmpty();
        String list = follow ? "follows" : "likes", key = follow ? "followId" : "contentId", id = r.s(follow ? "FollowId" : "LikeId");
        Map<String, Object> old = d.first(list, "userId", me(r), key, id), res = msg(ok(), old != null ? "Undone" : "Done");
        if (old != null) d.list(list).remove(old);
        else d.add(list, m("userId", me(r), key, num(id)));
        Map<String, Object> again = act(0, "OK", "");
        again.put("uiControl", 2);
        ((List<Object>) st(res).get("actions")).add(again);
        ((List<Object>) st(res).get("items")).add(again);
        return res;
    }

    /**
     * The entries of list ActionID: from data, or built from shop items ("source":"items"), or the
     * other users with a follow (263) or unfollow (264) button ("source":"users").
     */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> entries(Map<String, Object> list, String key, Req r) {
        if (!str(list, "source").matches("items|users")) return (List<Map<String, Object>>) list.getOrDefault(key, new ArrayList<>());
        List<Map<String, Object>> out = new ArrayList<>();
        if (key.equals("entries") && str(list, "source").equals("items"))
            for (Map<String, Object> it : d.list("items")) out.add(ShopApi.entry(d, it));
        else if (key.equals("entries"))
            for (Map<String, Object> u : d.list("users")) {
                boolean on = d.first("follows", "userId", me(r), "followId", str(u, "id")) != null;
                if (num(u, "id") != me(r)) out.add(m("title", str(u, "nickname"), "imageUrl", UserApi.avatar(u),
                        "actions", List.of(act(on ? 264 : 263, on ? "Unfollow" : "Follow", "&FollowId=" + str(u, "id")))));
            }
        return out;
    }

    /**
     * Generic list page (PageResult): entries, cards, items, header, tabs; Keyword filters by
     * text. A shake list ("shake") gives its entries in a new random order each time. A list with a
     * "pageSize" pages by it whatever size the client asks for; the paging is that of the rows
     * (cards or entries) the list has.
     */
    @SuppressWarnings("unchecked")
    private Object list(Req r) {
        Map<String, Object> list = (Map<String, Object>) d.obj("lists").get(r.s("ActionID"));
        if (list == null) return fail("No such list: " + r.s("ActionID"));
        String kw = r.any("Keyword", "keywords").toLowerCase();
        if (num(list, "pageSize") > 0) r.p.remove("PageSize"); // the list's own page size wins
        Map<String, Object> res = ok("title", str(list, "title"), "header", list.getOrDefault("header", m()),
                "tabs", list.getOrDefault("tabs", new ArrayList<>()));
        for (String key : new String[] {"cards", "entries"}) {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> e : entries(list, key, r))
                if ((str(e, "title") + " " + str(e, "description") + " " + str(e, "subtitle")).toLowerCase().contains(kw)) all.add(e);
            if (Data.yes(list, "shake")) java.util.Collections.shuffle(all);
            if (all.isEmpty() && res.containsKey("paging")) res.put(key, all);
            else page(res, r, key, all, num(list, "pageSize") > 0 ? (int) num(list, "pageSize") : 20);
        }
        res.put("items", res.get("entries"));
        if (!kw.isEmpty() && ((List<?>) res.get("entries")).isEmpty()) msg(res, "Nothing found for \"" + kw + "\"");
        return res;
    }

    /**
     * Server forms (ActionResult: title, layoutType, fields, actions, items, target, extra) by
     * ActionID. A request carrying the key of a field of the form (or a POST) is a submission: a
     * required field left empty is refused, else it is stored. An API action (a record with an
     * "answer") runs at once, once per user: its answer, or "again" after that, with its
     * follow-up actions ("next") in StatusInfo. Op=FavDel drops favourite ItemId; another Op=...
     * changes an order (OrderApi); a ShareType is a share form's send.
     */
    @SuppressWarnings("unchecked")
    private Object action(Req r) throws Exception {
        if (r.s("Op").equalsIgnoreCase("FavDel")) return routes.get("/weshop/item/wsuserfavdel").run(r);
        if (!r.s("Op").isEmpty()) return r.user == null ? needLogin() : orders.orderOp(r);
        if (!r.s("ShareType").isEmpty()) return shareSend(r);
        if (!r.s("FollowId").isEmpty() || !r.s("LikeId").isEmpty()) return r.user == null ? needLogin() : toggle(r);
        Map<String, Object> form = (Map<String, Object>) d.obj("forms").get(r.s("ActionID"));
        List<Map<String, Object>> fields = (List<Map<String, Object>>) (form == null ? List.of() : form.getOrDefault("fields", List.of()));
        boolean api = form != null && form.containsKey("answer"), submit = api || r.method.equals("POST");
        for (Map<String, Object> f : fields) submit |= r.p.containsKey(str(f, "key"));
        if (!submit) return keyed("forms", r.s("ActionID"));
        for (Map<String, Object> f : fields)
            if (Data.yes(f, "required") && r.s(str(f, "key")).isEmpty()) return fail(str(f, "title") + " is required");
        if (form != null && form.containsKey("replyTo")) {
            if (r.user == null) return needLogin();
            // a reply becomes the newest comment of its weibo page (comment rows show author, words and pictures)
            Map<String, Object> w = weibo(str(form, "replyTo"));
            ((List<Object>) ((Map<String, Object>) w.get("secondTabPage")).get("items")).add(0,
                    m("author", UserApi.pub(r.user), "content", r.s("text")));
            ((Map<String, Object>) w.get("weibo")).put("commentCount", num((Map<String, Object>) w.get("weibo"), "commentCount") + 1);
        }
        boolean again = api && d.first("submissions", "ActionID", r.s("ActionID"), "userId", me(r)) != null;
        if (!again) {
            Map<String, Object> sub = new LinkedHashMap<>(r.p);
            sub.remove("LoginStr");
            sub.put("userId", me(r));
            sub.put("files", r.files.size());
            d.add("submissions", sub);
        }
        Map<String, Object> res = again ? fail(str(form, "again")) : msg(ok(), api ? str(form, "answer") : "Thank you, your entry was received");
        if (api) {
            st(res).put("actions", form.get("next"));
            st(res).put("items", form.get("next"));
        }
        return res;
    }

    /** The actions of config action group GroupID, in StatusInfo.actions (and items). */
    @SuppressWarnings("unchecked")
    private Object group(Req r) {
        for (Map<String, Object> g : (List<Map<String, Object>>) d.obj("config").getOrDefault("actionGroups", List.of()))
            if (str(g, "id").equals(r.s("GroupID"))) {
                Map<String, Object> res = ok("title", str(g, "title"));
                st(res).put("actions", g.get("actions"));
                st(res).put("items", g.get("actions"));
                return res;
            }
        return fail("No such action group");
    }

    /** Cascading choices: catalog CataLogID, children of CataValue when given. */
    @SuppressWarnings("unchecked")
    private Object catalog(Req r) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> o : (List<Map<String, Object>>) d.obj("catalogs").getOrDefault(r.s("CataLogID"), new ArrayList<>()))
            if (r.s("CataValue").isEmpty() || str(o, "parent").equals(r.s("CataValue")))
                out.add(m("title", str(o, "title"), "value", str(o, "value")));
        return out.isEmpty() ? fail("No choices") : ok("items", out);
    }

    /** Polling: notices newer than LastID; content is the newest one. */
    private Object newCheck(Req r) {
        Map<String, Object> last = null;
        int n = 0;
        for (Map<String, Object> x : d.list("notices"))
            if (num(x, "id") > r.l("LastID")) {
                n++;
                if (last == null || num(x, "id") > num(last, "id")) last = x;
            }
        return ok("newCount", n, "content", str(last, "content"), "lastId", last == null ? r.any("LastID") : str(last, "id"),
                "zhuiType", num(last, "zhuiType"), "zhuiId", num(last, "zhuiId"));
    }

    /**
     * The share form of share type sharetype (1 WeChat, 2 Moments, 3 Weibo, 4 e-mail): the shared
     * item's title, words (the description, else the first paragraph of its content page) and link
     * (its url, else its content page) in fields, after an address field for e-mail; its send
     * carries the picture and ShareType (shareSend).
     */
    @SuppressWarnings("unchecked")
    private Object share(Req r) {
        Map<String, Object> item = (Map<String, Object>) Json.parse(r.s("ActionItem")), res = keyed("forms", "share");
        Object page = d.obj("contents").get(str(item, str(item, "sourceId").isEmpty() ? "actionId" : "sourceId"));
        String words = !r.s("description").isEmpty() || !(page instanceof Map) ? r.s("description")
                : str((Map<String, Object>) page, "html").replaceAll("(?s)^.*?<p>(.*?)</p>.*$", "$1").replaceAll("<[^>]*>", "");
        String link = !str(item, "url").isEmpty() ? str(item, "url") : r.base + "/content/Content.aspx?ZID=" + str(item, "zid")
                + "&ActionID=" + str(item, "actionId") + "&SourceID=" + str(item, "sourceId");
        List<Object> fields = new ArrayList<>(List.of(field("title", "Title", r.s("title")), field("description", "Words", words),
                field("link", "Link", link)));
        if (r.i("sharetype") == 4) fields.add(0, field("email", "E-mail address", ""));
        res.put("title", "Share: " + new String[] {"", "WeChat", "Moments", "Weibo", "E-mail"}[r.i("sharetype")]);
        res.put("fields", fields);
        res.put("actions", List.of(act(4, "Send", "&imgurl=" + java.net.URLEncoder.encode(r.s("imgurl"), java.nio.charset.StandardCharsets.UTF_8))));
        return res;
    }

    private static Map<String, Object> field(String key, String title, String value) {
        return m("key", key, "title", title, "type", "text", "value", value);
    }

    /**
     * A share form's send: e-mail needs an address; the share is recorded. WeChat (1) and Moments
     * (2) are not done yet: the answer's action (104, 105, which ShareWebpageTask runs) hands the
     * title, words, link and picture to WeChat from the answer's dialog.
     */
    private Object shareSend(Req r) {
        int type = r.i("ShareType");
        if (type == 4 && !r.s("email").contains("@")) return fail("Please give an e-mail address");
        d.add("shares", m("userId", me(r), "shareType", type, "title", r.s("title"), "description", r.s("description"),
                "link", r.s("link"), "email", r.s("email"), "imageUrl", r.s("imgurl")));
        if (type != 1 && type != 2) return msg(ok(), (type == 4 ? "Sent to " + r.s("email") : "Shared") + ": " + r.s("title"));
        Map<String, Object> res = fail("Recorded; send it on in " + (type == 1 ? "WeChat" : "Moments"));
        Map<String, Object> wx = m("actionType", 103 + type, "title", r.s("title"), "description", r.s("description"),
                "sourceId", r.s("link"), "imageUrl", r.s("imgurl"));
        st(res).put("actions", List.of(wx));
        st(res).put("items", List.of(wx));
        return res;
    }

    /** Update check: available when the data's version is newer than ClientVer (the app sends none: always). */
    private Object update(Req r) {
        Map<String, Object> u = d.obj("update");
        Map<String, Object> res = ok("version", str(u, "version"), "size", str(u, "size"), "url", str(u, "url"));
        boolean newer = r.s("ClientVer").isEmpty() || compare(str(u, "version"), r.s("ClientVer")) > 0;
        st(res).put("available", newer);
        return msg(res, newer ? "Version " + str(u, "version") + " is available" : "You have the latest version");
    }

    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    /** Start-up notice (url, message, lastId, checkDate); empty once LastID has seen it. */
    private Object notice(Req r) {
        Map<String, Object> n = d.obj("notice");
        boolean seen = r.l("LastID") >= num(n, "id");
        return ok("url", seen ? "" : str(n, "url"), "message", seen ? "" : str(n, "message"),
                "lastId", str(n, "id"), "checkDate", Data.now().substring(0, 10));
    }

    /** Stores each uploaded file; pictures[{id, url}]. */
    private Object upload(Req r) {
        if (r.files.isEmpty()) return fail("No picture received");
        List<Object> pics = new ArrayList<>();
        for (Object[] f : r.files) {
            long id = d.add("uploads", m("userId", me(r), "name", f[0], "fileName", f[1],
                    "itemId", r.l("itemId"), "picType", r.i("picType"), "size", ((byte[]) f[2]).length));
            d.pictures.put(id, (byte[]) f[2]);
            pics.add(m("id", id, "imageUrl", "/upload/img.aspx?id=" + id));
        }
        return ok("pictures", pics);
    }

    /**
     * The web-mode start page: links to the config's actions and action groups; in the HTML shell
     * an action link runs its action through the page bridge (zhuievent.runAction).
     */
    @SuppressWarnings("unchecked")
    private static String html(Map<String, Object> cfg) {
        StringBuilder b = new StringBuilder("<ul>");
        List<Map<String, Object>> acts = (List<Map<String, Object>>) cfg.getOrDefault("actions", new ArrayList<>());
        for (int i = 0; i < acts.size(); i++)
            b.append("<li><a href=\"action:").append(i).append("\" onclick=\"if(window.zhuievent){zhuievent.runAction(JSON.stringify(")
                    .append(esc(Json.write(acts.get(i), null))).append("));return false}\">").append(esc(str(acts.get(i), "title"))).append("</a></li>");
        for (Map<String, Object> g : (List<Map<String, Object>>) cfg.getOrDefault("actionGroups", new ArrayList<>()))
            b.append("<li><a href=\"actiongroup:").append(str(g, "id")).append("\">").append(esc(str(g, "title"))).append("</a></li>");
        return page(str(cfg, "title"), b + "</ul>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + esc(title) + "</title></head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace("\"", "&quot;");
    }
}
