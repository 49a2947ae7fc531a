/*
 * Stand-in (not app code): the data set of the server stand-in, read from standin-data.json at
 * start and changed in memory only. Every collection is a JSON array of objects (maps) under the
 * root; sessions map a login string to its user.
 */
package stubs.server;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Data {
    static final String FILE = "standin-data.json";
    final Map<String, Object> root;
    final Map<String, Map<String, Object>> sessions = new HashMap<>();
    /** Uploaded pictures by id. */
    final Map<Long, byte[]> pictures = new HashMap<>();
    /** Phone login codes sent, by phone number. */
    final Map<String, String> codes = new HashMap<>();

    @SuppressWarnings("unchecked")
    private Data(String json) {
        root = (Map<String, Object>) Json.parse(json);
        for (Map<String, Object> u : list("users"))
            if (!str(u, "loginStr").isEmpty()) sessions.put(str(u, "loginStr"), u);
    }

    /** Reads the data file: system property standin.data, else beside this class, else the source tree. */
    static Data load() throws Exception {
        String prop = System.getProperty("standin.data");
        if (prop != null) return new Data(Files.readString(Path.of(prop)));
        try (InputStream in = Data.class.getResourceAsStream(FILE)) {
            if (in != null) return new Data(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        return new Data(Files.readString(Path.of("stubs/stubs/server", FILE)));
    }

    @SuppressWarnings("unchecked")
    List<Map<String, Object>> list(String name) {
        return (List<Map<String, Object>>) root.computeIfAbsent(name, k -> new ArrayList<>());
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> obj(String name) {
        return (Map<String, Object>) root.computeIfAbsent(name, k -> new HashMap<>());
    }

    /** The records of a collection whose fields equal the values (field, value, ...; compared as text). */
    List<Map<String, Object>> all(String name, Object... kv) {
        List<Map<String, Object>> out = new ArrayList<>();
        next:
        for (Map<String, Object> m : list(name)) {
            for (int i = 0; i < kv.length; i += 2) if (!str(m, (String) kv[i]).equals(String.valueOf(kv[i + 1]))) continue next;
            out.add(m);
        }
        return out;
    }

    /** The first such record, or null. */
    Map<String, Object> first(String name, Object... kv) {
        List<Map<String, Object>> l = all(name, kv);
        return l.isEmpty() ? null : l.get(0);
    }

    /** Adds a record to a collection under the next free "id" and returns the id. */
    long add(String name, Map<String, Object> rec) {
        long id = 1;
        for (Map<String, Object> m : list(name)) id = Math.max(id, num(m, "id") + 1);
        rec.put("id", id);
        list(name).add(rec);
        return id;
    }

    Map<String, Object> user(Object id) {
        return first("users", "id", id);
    }

    Map<String, Object> item(Object id) {
        return first("items", "id", id);
    }

    Map<String, Object> shop(Object id) {
        return first("shops", "id", id);
    }

    static String str(Map<String, Object> m, String k) {
        Object v = m == null ? null : m.get(k);
        return v == null ? "" : v.toString();
    }

    static long num(Map<String, Object> m, String k) {
        return (long) dec(str(m, k));
    }

    static long num(String s) {
        return (long) dec(s);
    }

    static double dec(Map<String, Object> m, String k) {
        return dec(str(m, k));
    }

    private static double dec(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean yes(Map<String, Object> m, String k) {
        return str(m, k).matches("(?i)true|1");
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
