package unnamed;

import android.content.Context;

import cn.ralrotra.client753520.R;

import java.net.URLEncoder;

/**
 * Builds request URLs: the server root, the page extension and the common query parameters
 * that carry the session.
 */
public final class UrlHelper {
    /** Server root used instead of R.string.server_url when not null (tests). */
    public static String baseOverride;
    /** Extension of the server's pages, under every name its callers use. */
    public static final String extension = "aspx", ext = extension, EXT = extension, SUFFIX = extension,
            PAGE_EXTENSION = extension, pageSuffix = extension, pageExtension = extension, scriptExt = extension;
    /** Session state sent with every request: login string, token and the last fix as "lat,lng". */
    public static String loginString = "", token = "", location = "";

    private UrlHelper() {
    }

    /**
     * Server root without trailing slash. The server key of an action ("" for the default) selects
     * another server when it is itself an http URL.
     */
    public static String getBaseUrl(Context context, Object server) {
        String key = server == null ? "" : server.toString();
        return key.startsWith("http") ? key : baseOverride != null ? baseOverride : context.getString(R.string.server_url);
    }

    public static String getServerUrl(Context context, Object server) {
        return getBaseUrl(context, server);
    }

    public static String baseUrl(Context context, Object server) {
        return getBaseUrl(context, server);
    }

    public static String buildBase(Context context, Object server) {
        return getBaseUrl(context, server);
    }

    public static String getUrl(Context context, Object server) {
        return getBaseUrl(context, server);
    }

    /**
     * Common parameters, starting with "&amp;". An empty login string is restored from the prefs
     * "login"/"loginstr" first.
     */
    public static String getCommonParams(Context context) {
        if (loginString.equals(""))
            loginString = context.getSharedPreferences("login", Context.MODE_PRIVATE).getString("loginstr", "");
        return "&LoginStr=" + URLEncoder.encode(loginString) + "&Token=" + URLEncoder.encode(token) + "&Location="
                + URLEncoder.encode(location) + "&AppID=" + URLEncoder.encode(context.getString(R.string.app_id));
    }

    public static String commonParams(Context context) {
        return getCommonParams(context);
    }

    public static String getAuthParams(Context context) {
        return getCommonParams(context);
    }

    public static String getParams(Context context) {
        return getCommonParams(context);
    }

    public static String getQueryString(Context context) {
        return getCommonParams(context);
    }

    public static String buildQuery(Context context) {
        return getCommonParams(context);
    }

    public static String sessionSuffix(Context context) {
        return getCommonParams(context);
    }
}
