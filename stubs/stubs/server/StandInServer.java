/*
 * Stand-in (not app code) for the app's backend, which cannot be had. It serves every request the
 * app makes on loopback and does the real work on the small data set that
 * ships beside it (standin-data.json: users, shop, orders, lists, the app config ...): logins are
 * checked, carts, orders, receivers, favourites, comments, messages and uploads are kept in memory
 * for the life of the process. Answers are JSON {"StatusInfo":{...}, <payload>}; image URLs give a
 * generated PNG; the web-mode start page and Jump pages give HTML.
 *
 * Start it alone:  mvn compile && java -cp target/classes stubs.server.StandInServer 8088
 * (run from the project root, so that stubs/stubs/server/standin-data.json is found; the system
 * property standin.data names another data file). In tests: StandInServer.start(0).
 */
package stubs.server;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

public final class StandInServer {
    /** A request handler; it answers a Map (JSON), byte[] (image) or String (HTML). */
    interface Route {
        Object run(Req r) throws Exception;
    }

    private final ServerSocket socket;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "stand-in-server");
        t.setDaemon(true);
        return t;
    });
    private final Set<Socket> open = ConcurrentHashMap.newKeySet();
    private final Data data;
    private final Map<String, Route> routes = new HashMap<>();
    private boolean verbose;
    /** Every request target (path and query) served, in order; a test reads what the URLs carried. */
    public final Queue<String> targets = new ConcurrentLinkedQueue<>();

    private StandInServer(int port) throws Exception {
        data = Data.load();
        ShopApi shop = new ShopApi(data);
        OrderApi orders = new OrderApi(data, shop);
        for (Api a : new Api[] {shop, orders, new ContentApi(data, orders), new UserApi(data)}) a.routes(routes);
        socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        pool.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket c = socket.accept();
                    open.add(c);
                    pool.execute(() -> connection(c));
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        });
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free port. */
    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server failed to start", e);
        }
    }

    public int port() {
        return socket.getLocalPort();
    }

    public void stop() {
        try {
            socket.close();
            for (Socket c : open) c.close();
        } catch (IOException ignored) {
            // already closed
        }
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8088);
        s.verbose = true;
        System.out.println("Stand-in server at http://127.0.0.1:" + s.port() + "/");
        System.out.println("Push server at 127.0.0.1:" + PushServer.start(8089).port());
        Thread.currentThread().join();
    }

    /**
     * One HTTP/1.1 connection (keep-alive). Plain sockets rather than com.sun.net.httpserver,
     * because the app sends raw values (spaces, UTF-8 text, stray '%') that a strict URI parser
     * refuses: the target is everything between the first and the last space of the request line.
     */
    private void connection(Socket c) {
        try (c) {
            c.setSoTimeout(15000);
            InputStream in = new BufferedInputStream(c.getInputStream());
            OutputStream out = c.getOutputStream();
            for (String line; (line = line(in)) != null && !line.isEmpty(); ) {
                Map<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
                for (String l; !(l = line(in)).isEmpty(); ) if (l.indexOf(':') > 0) h.put(l.substring(0, l.indexOf(':')).trim(), l.substring(l.indexOf(':') + 1).trim());
                if ("100-continue".equalsIgnoreCase(h.get("Expect"))) out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                byte[] body;
                if ("chunked".equalsIgnoreCase(h.get("Transfer-Encoding"))) {
                    ByteArrayOutputStream b = new ByteArrayOutputStream();
                    for (int n; (n = Integer.parseInt(line(in).replaceAll(";.*", "").trim(), 16)) > 0; line(in)) b.write(in.readNBytes(n));
                    while (!line(in).isEmpty()) { /* trailers */ }
                    body = b.toByteArray();
                } else {
                    body = in.readNBytes(h.containsKey("Content-Length") ? Integer.parseInt(h.get("Content-Length")) : 0);
                }
                int a = line.indexOf(' '), z = line.lastIndexOf(' ');
                Object[] res = serve(line.substring(0, Math.max(a, 0)), z > a ? line.substring(a + 1, z) : line.substring(a + 1), h, body);
                byte[] bytes = (byte[]) res[1];
                boolean close = "close".equalsIgnoreCase(h.get("Connection")) || line.endsWith("HTTP/1.0");
                out.write(("HTTP/1.1 " + res[2] + "\r\nContent-Type: " + res[0] + "\r\nContent-Length: " + bytes.length
                        + "\r\nConnection: " + (close ? "close" : "keep-alive") + "\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(bytes);
                out.flush();
                if (close) return;
            }
        } catch (IOException | RuntimeException e) {
            // client went away or sent no HTTP
        } finally {
            open.remove(c);
        }
    }

    /** A CRLF-ended line, read as UTF-8; null at the end of the stream. */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int ch; (ch = in.read()) != '\n'; ) {
            if (ch < 0) return b.size() == 0 ? null : b.toString(StandardCharsets.UTF_8);
            if (ch != '\r') b.write(ch);
        }
        return b.toString(StandardCharsets.UTF_8);
    }

    /** Answers one request: {content type, body bytes, status}. */
    private Object[] serve(String method, String target, Map<String, String> h, byte[] body) {
        targets.add(target);
        try {
            int q = target.indexOf('?');
            String path = q < 0 ? target : target.substring(0, q), query = q < 0 ? null : target.substring(q + 1);
            int amp = path.indexOf('&'); // quirk: "/x/Y.aspx&k=v" has no '?'
            if (amp >= 0) {
                query = path.substring(amp + 1) + (query == null ? "" : "&" + query);
                path = path.substring(0, amp);
            }
            Req r = new Req(method.toUpperCase(), decode(path.replace("+", "%2B")).replaceFirst("^https?://[^/]*", "").toLowerCase());
            r.base = "http://" + h.getOrDefault("Host", "127.0.0.1:" + port());
            r.query(query);
            String type = h.getOrDefault("Content-Type", "");
            if (type.startsWith("multipart/")) r.multipart(body, type.replaceAll(".*boundary=\"?([^\";]+).*", "$1"));
            else if (body.length > 0) r.query(new String(body, StandardCharsets.UTF_8));
            Object out;
            synchronized (data) {
                r.user = data.sessions.get(r.s("LoginStr"));
                out = answer(r);
            }
            if (verbose) System.out.println(method + " " + r.path + " " + (out instanceof Map ? ((Map<?, ?>) out).get("StatusInfo") : ""));
            if (out instanceof byte[])
                return new Object[] {((byte[]) out).length > 3 && ((byte[]) out)[1] == 'P' ? "image/png" : "image/jpeg", out, "200 OK"};
            if (out instanceof String) return new Object[] {"text/html; charset=utf-8", ((String) out).getBytes(StandardCharsets.UTF_8), "200 OK"};
            return new Object[] {"application/json; charset=utf-8", Json.write(out, r.base).getBytes(StandardCharsets.UTF_8), "200 OK"};
        } catch (Exception e) {
            e.printStackTrace();
            return new Object[] {"text/plain", ("stand-in server error: " + e).getBytes(StandardCharsets.UTF_8), "500 Internal Server Error"};
        }
    }

    private Object answer(Req r) throws Exception {
        if (r.path.matches(".*\\.(png|jpe?g|gif)$") || r.path.startsWith("/img/")) return png(r);
        Route route = routes.get(r.path.replaceFirst("\\.aspx$", ""));
        return route != null ? route.run(r) : Api.fail("No such page: " + r.path);
    }

    /** URL-decodes; a raw value's stray '%' is kept as it is. */
    static String decode(String s) {
        return URLDecoder.decode(s.replaceAll("%(?![0-9a-fA-F]{2})", "%25"), StandardCharsets.UTF_8);
    }

    /** A solid-colour PNG; size from w/h parameters or a "WxH" token in the path, else 64x64. */
    private static byte[] png(Req r) throws IOException {
        Matcher m = Pattern.compile("(\\d{1,4})x(\\d{1,4})").matcher(r.path);
        boolean sized = m.find();
        int w = Math.min(1024, Math.max(1, r.i("w") > 0 ? r.i("w") : sized ? Integer.parseInt(m.group(1)) : 64));
        int h = Math.min(1024, Math.max(1, r.i("h") > 0 ? r.i("h") : sized ? Integer.parseInt(m.group(2)) : w));
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] row = new int[w];
        Arrays.fill(row, r.path.hashCode() | 0x404040);
        for (int y = 0; y < h; y++) img.setRGB(0, y, w, 1, row, 0, w);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
