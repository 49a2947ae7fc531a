package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.concurrent.ConcurrentHashMap;

/**
 * HTTP transport: GET with an optional in-memory cache, file download, bitmap download and
 * multipart upload. URLs on the placeholder host go to the configured server root.
 */
public final class HttpClient {
    private static final String PLACEHOLDER = "http://www.shopapi.example";
    /** url -> {fetch time in ms, body}. */
    private static final ConcurrentHashMap<String, Object[]> cache = new ConcurrentHashMap<String, Object[]>();

    private HttpClient() {
    }

    /**
     * GETs url and returns the body (UTF-8). With useCache, a body fetched less than cacheTime
     * seconds ago is returned without a request; flag is not used by the transport.
     */
    public static String request(Context context, String url, int cacheTime, boolean useCache, boolean flag)
            throws IOException {
        Object[] hit = cache.get(url);
        if (useCache && cacheTime > 0 && hit != null && System.currentTimeMillis() - (Long) hit[0] < cacheTime * 1000L)
            return (String) hit[1];
        String body = fetchBytes(context, url).toString("UTF-8");
        if (cacheTime > 0)
            cache.put(url, new Object[] { System.currentTimeMillis(), body });
        return body;
    }

    public static String fetch(Context context, String url, int cacheTime, boolean useCache, boolean flag)
            throws IOException {
        return request(context, url, cacheTime, useCache, flag);
    }

    public static String get(Context context, String url, int cacheTime, boolean useCache, boolean flag)
            throws IOException {
        return request(context, url, cacheTime, useCache, flag);
    }

    /** Downloads and decodes a bitmap; null when the body is no image. */
    public static Bitmap loadBitmap(Context context, String url) throws IOException {
        ByteArrayOutputStream bytes = fetchBytes(context, url);
        return BitmapFactory.decodeByteArray(bytes.toByteArray(), 0, bytes.size());
    }

    public static Bitmap request(Context context, String url) throws IOException {
        return loadBitmap(context, url);
    }

    /**
     * Streams the body into out (from its start, so a retry overwrites a partial download) and
     * closes it; on failure out stays open for the retry.
     */
    public static void download(Context context, String url, FileOutputStream out) throws IOException {
        out.getChannel().truncate(0);
        copy(open(context, url), out);
        out.close();
    }

    /**
     * POSTs multipart/form-data: the pairs of args as fields, each file as a part named by its
     * name. While sending, entry.progress (when there is an entry) follows the bytes sent and the
     * adapter is refreshed through handler. Returns the body.
     */
    public static String upload(Context context, String url, String args, ParamItem[] files, Handler handler,
            final PicturePreviewAdapter adapter, PhotoEntry entry) throws IOException {
        String boundary = "----zhui" + System.currentTimeMillis();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        for (String pair : args.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0)
                body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + pair.substring(0, i)
                        + "\"\r\n\r\n" + URLDecoder.decode(pair.substring(i + 1), "UTF-8") + "\r\n").getBytes("UTF-8"));
        }
        for (ParamItem file : files) {
            body.write(("--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.name + "\"; filename=\""
                    + file.fileName + "\"\r\nContent-Type: " + file.mimeType + "\r\n\r\n").getBytes("UTF-8"));
            if (file.data != null)
                body.write(file.data);
            body.write("\r\n".getBytes("UTF-8"));
        }
        body.write(("--" + boundary + "--\r\n").getBytes("UTF-8"));
        byte[] bytes = body.toByteArray();
        HttpURLConnection connection = open(context, url);
        connection.setDoOutput(true);
        connection.setFixedLengthStreamingMode(bytes.length);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        Runnable refresh = new Runnable() {
            public void run() {
                adapter.notifyDataSetChanged();
            }
        };
        OutputStream out = connection.getOutputStream();
        for (int sent = 0; sent < bytes.length;) {
            int n = Math.min(8192, bytes.length - sent);
            out.write(bytes, sent, n);
            sent += n;
            if (entry != null) {
                entry.progress = (int) (sent * 99L / bytes.length);
                handler.post(refresh);
            }
        }
        out.close();
        ByteArrayOutputStream reply = new ByteArrayOutputStream();
        copy(connection, reply);
        return reply.toString("UTF-8");
    }

    private static ByteArrayOutputStream fetchBytes(Context context, String url) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        copy(open(context, url), bytes);
        return bytes;
    }

    /** Opens url, with the placeholder host replaced and spaces and non-ASCII percent-encoded. */
    private static HttpURLConnection open(Context context, String url) throws IOException {
        if (url.startsWith(PLACEHOLDER))
            url = UrlHelper.getBaseUrl(context, "") + url.substring(PLACEHOLDER.length());
        StringBuilder clean = new StringBuilder();
        for (byte b : url.getBytes("UTF-8"))
            clean.append(b > ' ' && b < 127 ? String.valueOf((char) b) : String.format("%%%02X", b & 255));
        HttpURLConnection connection = (HttpURLConnection) new URL(clean.toString()).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        return connection;
    }

    /** Copies the body to out; an HTTP error status throws. */
    private static void copy(HttpURLConnection connection, OutputStream out) throws IOException {
        if (connection.getResponseCode() >= 400)
            throw new IOException("HTTP " + connection.getResponseCode() + " " + connection.getURL());
        InputStream in = connection.getInputStream();
        try {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0;)
                out.write(buffer, 0, n);
        } finally {
            in.close();
        }
    }
}
