/*
 * Stand-in (not app code): what the route groups of the server stand-in share: the answer envelope
 * {"StatusInfo":{...}, payload}, ActionItem and price objects, and paging.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

abstract class Api {
    final Data d;

    Api(Data d) {
        this.d = d;
    }

    /** Registers this group's routes under their lower-case paths without ".aspx". */
    abstract void routes(Map<String, StandInServer.Route> t);

    /** A route that answers "log in first" when no user is logged in. */
    static StandInServer.Route auth(StandInServer.Route r) {
        return q -> q.user == null ? needLogin() : r.run(q);
    }

    /** The caller's user id, 0 when not logged in. */
    static long me(Req r) {
        return Data.num(r.user, "id");
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The StatusInfo object (ActionResultData). */
    static Map<String, Object> status(boolean ok, String msg) {
        return m("success", ok, "message", msg, "returnCode", ok ? 0 : 1, "status", ok ? 0 : 1,
                "noRetry", !ok, "hideRetry", !ok, "lastPage", false, "complete", true, "available", false,
                "actions", new ArrayList<>(), "items", new ArrayList<>());
    }

    static Map<String, Object> ok(Object... kv) {
        Map<String, Object> r = m("StatusInfo", status(true, "OK"));
        r.putAll(m(kv));
        return r;
    }

    static Map<String, Object> fail(String msg) {
        return m("StatusInfo", status(false, msg));
    }

    /** No follow-up action: the app's dispatcher runs none that logs in (200001 is a screen of its own). */
    static Map<String, Object> needLogin() {
        return fail("Please log in first");
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> st(Map<String, Object> answer) {
        return (Map<String, Object>) answer.get("StatusInfo");
    }

    static Map<String, Object> msg(Map<String, Object> answer, String message) {
        st(answer).put("message", message);
        return answer;
    }

    /** An ActionItem; its actionParam starts with "&", as requests append it after other pairs. */
    static Map<String, Object> act(int type, String title, String param) {
        return m("actionType", type, "title", title, "actionParam", param.isEmpty() || param.startsWith("&") ? param : "&" + param);
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", v);
    }

    /** A price object (Price: amount, symbol; also value, currencySymbol). */
    static Map<String, Object> price(double v) {
        return m("amount", money(v), "symbol", "\u00a5", "value", money(v), "currencySymbol", "\u00a5");
    }

    /**
     * Puts one page of all under key, and the paging object (every alias name) under paging,
     * pageInfo and page; marks the last page in StatusInfo.
     */
    static <T> List<T> page(Map<String, Object> res, Req r, String key, List<T> all, int size) {
        size = r.size(size);
        int count = Math.max(1, (all.size() + size - 1) / size), cur = Math.min(r.page(), count);
        List<T> part = new ArrayList<>(all.subList(Math.min(all.size(), (cur - 1) * size), Math.min(all.size(), cur * size)));
        res.put(key, part);
        Map<String, Object> pg = m("pageIndex", cur, "currentPage", cur, "page", cur, "pageCount", count,
                "totalPages", count, "totalPage", count, "total", all.size(), "totalItems", all.size(),
                "nextPage", cur < count ? cur + 1 : 0);
        for (String k : new String[] {"paging", "pageInfo", "page"}) res.put(k, pg);
        st(res).put("lastPage", cur >= count);
        return part;
    }
}
