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

    ContentApi(Data d, OrderApi orders) {
        super(d);
        this.orders = orders;
    }

    @Override
    void routes(Map<String, StandInServer.Route> t) {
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

    /** Content and detail pages: by SourceID, else by ActionID; fields title, html, actionItems. */
    private Object content(Req r) {
        Map<String, Object> a = keyed("contents", r.s("SourceID"));
        return Boolean.TRUE.equals(st(a).get("success")) ? a : keyed("contents", r.s("ActionID"));
    }

    /** The entries of list ActionID: from data, or built from shop items ("source":"items"). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> entries(Map<String, Object> list, String key) {
        if (!str(list, "source").equals("items")) return (List<Map<String, Object>>) list.getOrDefault(key, new ArrayList<>());
        List<Map<String, Object>> out = new ArrayList<>();
        if (key.equals("entries"))
            for (Map<String, Object> it : d.list("items")) out.add(ShopApi.entry(d, it));
        return out;
    }

    /** Generic list page (PageResult): entries, cards, items, header; Keyword filters by text. */
    @SuppressWarnings("unchecked")
    private Object list(Req r) {
        Map<String, Object> list = (Map<String, Object>) d.obj("lists").get(r.s("ActionID"));
        if (list == null) return fail("No such list: " + r.s("ActionID"));
        String kw = r.any("Keyword", "keywords").toLowerCase();
        Map<String, Object> res = ok("title", str(list, "title"), "header", list.getOrDefault("header", m()));
        for (String key : new String[] {"cards", "entries"}) {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> e : entries(list, key))
                if ((str(e, "title") + " " + str(e, "description") + " " + str(e, "subtitle")).toLowerCase().contains(kw)) all.add(e);
            page(res, r, key, all, 20);
        }
        res.put("items", res.get("entries"));
        if (!kw.isEmpty() && ((List<?>) res.get("entries")).isEmpty()) msg(res, "Nothing found for \"" + kw + "\"");
        return res;
    }

    /**
     * Server forms (ActionResult: title, layoutType, fields, actions, items, target, extra) by
     * ActionID. A request carrying a value for a field of the form (or a POST) is a submission
     * and is stored; Op=... changes an order (OrderApi).
     */
    @SuppressWarnings("unchecked")
    private Object action(Req r) throws Exception {
        if (!r.s("Op").isEmpty()) return r.user == null ? needLogin() : orders.orderOp(r);
        Map<String, Object> form = (Map<String, Object>) d.obj("forms").get(r.s("ActionID"));
        boolean submit = r.method.equals("POST");
        for (Map<String, Object> f : form == null ? List.<Map<String, Object>>of() : (List<Map<String, Object>>) form.get("fields"))
            submit |= !r.s(str(f, "key")).isEmpty();
        if (submit) {
            Map<String, Object> sub = new LinkedHashMap<>(r.p);
            sub.remove("LoginStr");
            sub.put("userId", me(r));
            sub.put("files", r.files.size());
            d.add("submissions", sub);
            return msg(ok(), "Thank you, your entry was received");
        }
        return keyed("forms", r.s("ActionID"));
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

    private Object share(Req r) {
        d.add("shares", m("userId", me(r), "title", r.s("title"), "shareType", r.i("sharetype"),
                "imageUrl", r.s("imgurl"), "description", r.s("description"), "actionItem", r.s("ActionItem")));
        return msg(keyed("forms", "share"), "Shared: " + r.s("title"));
    }

    /** Update check: available when the data's version is newer than ClientVer. */
    private Object update(Req r) {
        Map<String, Object> u = d.obj("update");
        Map<String, Object> res = ok("version", str(u, "version"), "size", str(u, "size"), "url", str(u, "url"));
        boolean newer = !r.s("ClientVer").isEmpty() && compare(str(u, "version"), r.s("ClientVer")) > 0;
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
