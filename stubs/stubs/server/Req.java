/*
 * Stand-in (not app code): one request to the server stand-in. Parameters from the query string, a
 * form body and multipart fields are merged and looked up case-insensitively; a first non-empty
 * value wins, so a page's own parameters beat the common ones appended after them.
 */
package stubs.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class Req {
    final String method;
    /** Lower-case path, e.g. "/weshop/order/wsshopcartadd.aspx". */
    final String path;
    final Map<String, String> p = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
    /** Uploaded file parts: name, file name and bytes. */
    final List<Object[]> files = new ArrayList<>();
    /** "http://host:port" as the client addressed this server. */
    String base = "";
    /** The user named by the LoginStr parameter, or null. */
    Map<String, Object> user;

    Req(String method, String path) {
        this.method = method;
        this.path = path;
    }

    /** Adds "k=v&k=v" pairs; empty pairs are skipped, and CartID's encoded "&k=v" tail is split. */
    void query(String q) {
        if (q == null) return;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = StandInServer.decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : StandInServer.decode(pair.substring(eq + 1));
            if (k.equalsIgnoreCase("CartID") && v.contains("&")) {
                query(v.substring(v.indexOf('&')));
                v = v.substring(0, v.indexOf('&'));
            }
            put(k, v);
        }
    }

    private void put(String k, String v) {
        if (!k.isEmpty() && s(k).isEmpty()) p.put(k, v);
    }

    /** Splits a multipart/form-data body into fields and file parts. */
    void multipart(byte[] body, String boundary) {
        String all = new String(body, StandardCharsets.ISO_8859_1); // byte-preserving
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0) continue;
            String h = part.substring(0, head);
            String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
            String name = h.replaceAll("(?s).*?\\bname=\"([^\"]*)\".*", "$1");
            if (h.contains("filename=")) {
                files.add(new Object[] {name, h.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"),
                        content.getBytes(StandardCharsets.ISO_8859_1)});
            } else {
                put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    String s(String k) {
        String v = p.get(k);
        return v == null ? "" : v.trim();
    }

    long l(String k) {
        try {
            return Long.parseLong(s(k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    int i(String k) {
        return (int) l(k);
    }

    /** The first parameter of these names that is present. */
    String any(String... ks) {
        for (String k : ks) if (!s(k).isEmpty()) return s(k);
        return "";
    }

    int page() {
        return Math.max(1, i("CurrentPage"));
    }

    int size(int def) {
        return i("PageSize") > 0 ? i("PageSize") : def;
    }
}
