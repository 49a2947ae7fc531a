/*
 * Every server request is a static method that builds a query string, sends it through HttpClient
 * and wraps the returned body in a result type whose constructor parses it. Requests take one of
 * three paths: get for fixed endpoint names under the server root, getUrl for URLs taken from
 * server data, and direct HttpClient calls for action lists and forms that pass the item's own
 * cache settings. Many public methods are aliases that forward to one implementation, so a change
 * to that implementation reaches every alias. The only mutable state is resumedAt, which resume
 * writes and pause reads. Web-link routing may start a background thread that posts its outcome
 * back to the main looper.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.IOException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Server API: one method per request, returning the parsed result; also web-link routing, image
 * URL sizing, logging, the built-in statistics hooks and the payment dialogs.
 */
public final class ApiClient {
    /**
     * Tag used by log(String) and by openGroup's error message.
     */
    private static final String TAG = "ZhuiDebug";
    /**
     * Time in milliseconds of the latest resume call from any activity; it is one shared value, so
     * pause measures from whichever screen resumed last.
     */
    private static long resumedAt;

    /**
     * All members are static, so no instance is ever needed.
     */
    private ApiClient() {
    }

    // ---- requests

    /** GETs base + path + "." + extension with query and the common parameters; returns the body. */
    private static String get(Context context, String path, String query) throws IOException {
        // The endpoint paths passed here all begin with "/", so they join the base directly; with
        // extension "ext", "/weshop/order/WsShopCartList" becomes base +
        // "/weshop/order/WsShopCartList.ext".
        return getUrl(context, UrlHelper.getBaseUrl(context, "") + path + "." + UrlHelper.extension, query);
    }

    /** GETs a URL from server data (relative ones on the server root) with query and the common parameters. */
    private static String getUrl(Context context, String url, String query) throws IOException {
        // This is only a prefix test: anything beginning with "http" (https included) counts as
        // absolute, and anything else is appended to the base exactly as it is, so a relative URL
        // needs its own leading slash.
        if (!url.startsWith("http"))
            url = UrlHelper.getBaseUrl(context, "") + url;
        // Uses "?" when the URL has no query yet and "&" otherwise, so a server URL that already
        // carries parameters keeps them; the caller's query comes first and the common parameters
        // follow directly after it.
        return HttpClient.request(context, url + (url.indexOf('?') < 0 ? "?" : "&") + query
                + UrlHelper.getCommonParams(context), 0, true, false);
    }

    private static String enc(String value) {
        // The one-argument URLEncoder.encode uses the platform default charset and turns spaces
        // into "+"; it is applied only to free-text values, while ids and numbers go into URLs
        // raw.
        return URLEncoder.encode(value);
    }

    /** The StatusInfo of a body; bad JSON gives a failed status. */
    private static ActionResultData status(String body) {
        try {
            // optJSONObject gives null when StatusInfo is absent, so a body without it and a body
            // that is not JSON both reach ActionResultData with null.
            return new ActionResultData(new JSONObject(body).optJSONObject("StatusInfo"));
        } catch (JSONException e) {
            return new ActionResultData((JSONObject) null);
        }
    }

    /**
     * List page of an action; keyword is the search key, pageSize 0 the server's default. A card
     * opened in the list adds its link (raw query text) and id.
     */
    public static PageResult loadPage(Context context, ActionItem item, String keyword, int page, int pageSize,
            boolean useCache) throws IOException {
        // Passes the action's cacheTime and the caller's useCache flag to HttpClient, where get
        // and getUrl always send 0 and true.
        return new PageResult(HttpClient.request(context, listUrl(context, item, keyword, page, pageSize), item.cacheTime,
                useCache, false));
    }

    private static String listUrl(Context context, ActionItem item, String keyword, int page, int pageSize) {
        // actionParam and link are appended unencoded, so they must already be query text with
        // their own separators; sourceId and keyword are encoded. ID is added only when non-zero.
        // Example: zid 5, actionId 7, sourceId "a b", empty param and link, id 0, keyword "", page
        // 2, size 0 gives
        // "/action/List.ext?ZID=5&ActionID=7&SourceID=a+b&Keyword=&CurrentPage=2&PageSize=0" after
        // the base, then the common parameters.
        return UrlHelper.getBaseUrl(context, item.server) + "/action/List." + UrlHelper.extension + "?ZID="
                + item.zid + "&ActionID=" + item.actionId + "&SourceID=" + enc(item.sourceId) + item.actionParam
                + item.link + (item.id != 0 ? "&ID=" + item.id : "") + "&Keyword=" + enc(keyword) + "&CurrentPage="
                + page + "&PageSize=" + pageSize
                + UrlHelper.getCommonParams(context);
    }

    public static PageResult loadList(Context context, ActionItem item, String keyword, int page, int pageSize,
            boolean useCache) throws IOException {
        return loadPage(context, item, keyword, page, pageSize, useCache);
    }

    /** A shake of a shake list: the list request, answered with the entries found. */
    public static ShakeResult loadShakeResult(Context context, ActionItem item, String keyword, int page,
            int pageSize, boolean useCache) throws IOException {
        // Sends the same URL as loadPage; only the parser of the answer differs.
        return new ShakeResult(HttpClient.request(context, listUrl(context, item, keyword, page, pageSize),
                item.cacheTime, useCache, false));
    }

    /** Next list page of a head action (weibo list). */
    public static PageResult loadPageData(Context context, ActionItem head, int page, boolean useCache)
            throws IOException {
        // Empty keyword and page size 0, so the server picks the size.
        return loadPage(context, head, "", page, 0, useCache);
    }

    /** The list of this screen (its ActionItem) fetched again from its first page. */
    public static PageResult reloadList(Context context) throws IOException {
        // The context must be an Activity started with an "ActionItem" extra; page 1 with useCache
        // false asks the server again instead of using a cached copy.
        ActionItem list = (ActionItem) ((Activity) context).getIntent().getSerializableExtra("ActionItem");
        return loadPage(context, list, "", 1, 0, false);
    }

    /** Content page (HTML and its actions) of an action. */
    public static ModuleInfo loadContent(Context context, int zid, int actionId, String sourceId, String actionParam,
            int page, int imgOptimize, String navId, String refresh, int width, ActionItem item, boolean force)
            throws IOException {
        // The path already holds "?", so getUrl joins the parameters that content adds with "&".
        return content(context, "/content/Content." + UrlHelper.extension + "?ZID=" + zid + "&ActionID=" + actionId,
                sourceId, actionParam, page, imgOptimize, navId, refresh, width);
    }

    public static ModuleInfo loadPage(Context context, int zid, int actionId, String sourceId, String actionParam,
            int page, int imgOptimize, String navId, String refresh, int width, ActionItem item, boolean force)
            throws IOException {
        return loadContent(context, zid, actionId, sourceId, actionParam, page, imgOptimize, navId, refresh, width,
                item, force);
    }

    public static ModuleInfo getContentShow(Context context, int zid, int actionId, String sourceId,
            String actionParam, int page, int imgOptimize, String navId, String refresh, int width, ActionItem item,
            boolean force) throws IOException {
        // Builds the same request as loadContent.
        return content(context, "/content/Content." + UrlHelper.extension + "?ZID=" + zid + "&ActionID=" + actionId,
                sourceId, actionParam, page, imgOptimize, navId, refresh, width);
    }

    /** Detail page (weibo, person) of an action. */
    public static ModuleInfo loadDetail(Context context, int zid, int actionId, String sourceId, String actionParam,
            int page, int imgOptimize, String navId, String refresh, int width, ActionItem item, boolean force)
            throws IOException {
        // Same parameters as loadContent, sent to the Detail endpoint instead.
        return content(context, "/content/Detail." + UrlHelper.extension + "?ZID=" + zid + "&ActionID=" + actionId,
                sourceId, actionParam, page, imgOptimize, navId, refresh, width);
    }

    /** Commodity detail page at a URL from server data. */
    public static ModuleInfo loadDetailHtml(Context context, String url, String title, String sourceId, String param,
            int page, int imgOptimize, String navId, String refresh, int width, ActionItem item, boolean force)
            throws IOException {
        // The title is encoded and placed ahead of param, which goes in raw; the URL comes from
        // server data, so a relative one is resolved on the server root by getUrl.
        return content(context, url, sourceId, "&Title=" + enc(title) + param, page, imgOptimize, navId, refresh, width);
    }

    private static ModuleInfo content(Context context, String url, String sourceId, String actionParam, int page,
            int imgOptimize, String navId, String refresh, int width) throws IOException {
        // Order of the query: SourceID, then actionParam raw, then paging and display options;
        // imgOptimize is sent as NoOptimize and width as FontWidth. sourceId and navId are
        // encoded, refresh is not.
        return new ModuleInfo(getUrl(context, url, "SourceID=" + enc(sourceId) + actionParam + "&CurrentPage=" + page
                + "&NoOptimize=" + imgOptimize + "&NavID=" + enc(navId) + "&Refresh=" + refresh + "&FontWidth=" + width));
    }

    /** Form page of an action. */
    public static ActionResult loadAction(Context context, int zid, int actionId, String sourceId, String actionParam,
            ActionItem item, boolean useCache) throws IOException {
        // Like listUrl, this resolves the base from item.server and uses the item's cache time, so
        // forms of an action on another server go there.
        return new ActionResult(HttpClient.request(context, UrlHelper.getBaseUrl(context, item.server) + "/action/Action."
                + UrlHelper.extension + "?ZID=" + zid + "&ActionID=" + actionId + "&SourceID=" + enc(sourceId)
                + actionParam + UrlHelper.getCommonParams(context), item.cacheTime, useCache, false));
    }

    /** Module page at the action's base URL. */
    public static ModulePage loadModulePage(Context context, String baseUrl, String params) throws IOException {
        // baseUrl may be absolute or relative; params follow the "?" or "&" that getUrl picks.
        return new ModulePage(getUrl(context, baseUrl, params));
    }

    public static FavoriteResult removeFavorite(Context context, long itemId, long groupId) throws IOException {
        // The group is sent as gid next to the item id.
        return new FavoriteResult(get(context, "/weshop/item/WsUserFavDel", "ItemId=" + itemId + "&gid=" + groupId));
    }

    public static PointsResponse subscribe(Context context, long id) throws IOException {
        // Subscribe and unsubscribe both answer with a PointsResponse.
        return new PointsResponse(get(context, "/weshop/item/WsSubscribe", "id=" + id));
    }

    public static PointsResponse unsubscribe(Context context, long id) throws IOException {
        return new PointsResponse(get(context, "/weshop/item/WsUnsubscribe", "id=" + id));
    }

    /** Comments of an item; param is the action's parameter string. */
    public static CommentPage getComments(Context context, String param, int page, int size) throws IOException {
        // param is inserted raw before the paging values.
        return new CommentPage(get(context, "/weshop/item/WsItemComments", param + "&CurrentPage=" + page
                + "&PageSize=" + size));
    }

    public static CommentPage loadComments(Context context, String param, int page, int size) throws IOException {
        return getComments(context, param, page, size);
    }

    /** Rates (reviews) of an item. */
    public static CommentPage getRateComments(Context context, String param, int page, int size) throws IOException {
        // Same shape as getComments, but the rates endpoint.
        return new CommentPage(get(context, "/weshop/item/WsItemRates", param + "&CurrentPage=" + page
                + "&PageSize=" + size));
    }

    public static CommentPage loadReviewComments(Context context, String param, int page, int size)
            throws IOException {
        return getRateComments(context, param, page, size);
    }

    /** Comment page at the URL a comment page gave. */
    public static CommentPage fetchComments(Context context, String url, int page, int size) throws IOException {
        // The URL a comment page gave may already carry a query; getUrl then joins paging with
        // "&".
        return new CommentPage(getUrl(context, url, "CurrentPage=" + page + "&PageSize=" + size));
    }

    /** Posts a comment or a reply; orderParams evaluate an order. */
    private static ApiResult comment(Context context, long itemId, String text, int rating, boolean anonymous,
            long replyId, long replyUserId, long ownerId, String picIds, String orderParams) throws IOException {
        // anonymous is written as "true" or "false" by string concatenation; orderParams follows a
        // literal "&" without encoding.
        return new ApiResult(get(context, "/weshop/item/WsCommentAdd", "ItemId=" + itemId + "&Content=" + enc(text)
                + "&Rating=" + rating + "&Anonymous=" + anonymous + "&ReplyId=" + replyId + "&ReplyUserId="
                + replyUserId + "&OwnerId=" + ownerId + "&PicIds=" + enc(picIds) + "&" + orderParams));
    }

    public static ApiResult submitComment(Context context, long itemId, String text, int rating, boolean anonymous,
            long replyId, String picIds, String orderParams) throws IOException {
        // A rated comment: reply user and owner are sent as 0.
        return comment(context, itemId, text, rating, anonymous, replyId, 0, 0, picIds, orderParams);
    }

    public static ApiResult postComment(Context context, long itemId, String text, long replyId, long replyUserId,
            long ownerId, String picIds, String orderParams) throws IOException {
        // A reply: rating 0 and never anonymous.
        return comment(context, itemId, text, 0, false, replyId, replyUserId, ownerId, picIds, orderParams);
    }

    public static ApiResult sendComment(Context context, long itemId, String text, long replyId, long replyUserId,
            long ownerId, String picIds, String orderParams) throws IOException {
        return postComment(context, itemId, text, replyId, replyUserId, ownerId, picIds, orderParams);
    }

    public static ActionResultData deleteComment(Context context, long commentId) throws IOException {
        // Only the StatusInfo of the answer is read.
        return status(get(context, "/weshop/item/WsCommentDel", "commentId=" + commentId));
    }

    public static ActionResultData cancelLike(Context context, long commentId) throws IOException {
        return status(get(context, "/weshop/item/WsCommentApprovalCancel", "commentId=" + commentId));
    }

    public static CartResponse getCartList(Context context) throws IOException {
        return new CartResponse(get(context, "/weshop/order/WsShopCartList", ""));
    }

    /** Price, freight and coupon of a "buy now" order. */
    public static OrderSubmitResponse2 fetchOrderPrice(Context context, long productId, int quantity, long receiverId,
            long optionId) throws IOException {
        // productId is sent as ItemId and optionId as SkuId.
        return new OrderSubmitResponse2(get(context, "/weshop/order/WsOrderPrice", "ItemId=" + productId + "&Num="
                + quantity + "&ReceiverId=" + receiverId + "&SkuId=" + optionId));
    }

    public static OrderList loadMyOrders(Context context, String actionParam, int pageSize, int page)
            throws IOException {
        // Note the parameter order: pageSize comes before page here.
        return new OrderList(get(context, "/weshop/order/WsOrderList", actionParam + "&PageSize=" + pageSize
                + "&CurrentPage=" + page));
    }

    public static OrderDetail getOrderDetail(Context context, String actionParam) throws IOException {
        return new OrderDetail(get(context, "/weshop/order/WsOrderDetail", actionParam));
    }

    public static LogisticResponse getLogistic(Context context, String actionParam) throws IOException {
        return new LogisticResponse(get(context, "/weshop/order/WsOrderLogistic", actionParam));
    }

    public static LogisticResponse queryLogistic(Context context, long id) throws IOException {
        // Wraps the id as "&id=" and uses the parameter-string form.
        return getLogistic(context, "&id=" + id);
    }

    /** The user's receiver addresses. */
    public static AddressInfo loadReceiverInfo(Context context) throws IOException {
        return new AddressInfo(get(context, "/weshop/user/WsReceiverList", ""));
    }

    public static AddressInfo fetchReceiverInfo(Context context) throws IOException {
        return loadReceiverInfo(context);
    }

    public static AddressInfo getReceivers(Context context) throws IOException {
        return loadReceiverInfo(context);
    }

    public static ActionResultData updateReceiver(Context context, ReceiverInfo info) throws IOException {
        // postCode, address, receiverName and mobileNumber are encoded; areaCode, phoneNumber,
        // phoneExt and IsDefault go in raw.
        return status(get(context, "/weshop/user/WsReceiverEdit", "ReceiverId=" + info.id + "&Province="
                + info.provinceId + "&City=" + info.cityId + "&District=" + info.districtId + "&postCode="
                + enc(info.postCode) + "&address=" + enc(info.address) + "&receiverName=" + enc(info.receiverName)
                + "&mobileNumber=" + enc(info.mobileNumber) + "&areaCode=" + info.areaCode + "&phoneNumber="
                + info.phoneNumber + "&phoneExt=" + info.phoneExt + "&IsDefault=" + info.isDefault));
    }

    /** First level of the city list. */
    public static AddressAddResult loadCityList(Context context, int level) throws IOException {
        // Same endpoint as addCity, selected by Level instead of ParentCode.
        return new AddressAddResult(get(context, "/weshop/user/WsCityList", "Level=" + level));
    }

    /** Sub-levels of a city. */
    public static AddressAddResult addCity(Context context, String code) throws IOException {
        // The parent code is encoded since it is text.
        return new AddressAddResult(get(context, "/weshop/user/WsCityList", "ParentCode=" + enc(code)));
    }

    public static UserInfoResult getUserInfo(Context context) throws IOException {
        return new UserInfoResult(get(context, "/weshop/user/WsUserInfo", ""));
    }

    public static UserInfoResult loadUserInfo(Context context) throws IOException {
        return getUserInfo(context);
    }

    /** A user's home page (profile and posts). */
    public static HomePageData loadHomePage(Context context, String actionParam, int page, int size)
            throws IOException {
        // actionParam goes in raw; the userId overload supplies "&UserId=" + id.
        return new HomePageData(get(context, "/weshop/user/WsUserHome", actionParam + "&CurrentPage=" + page
                + "&PageSize=" + size));
    }

    public static HomePageData loadHomePage(Context context, long userId, int page, int size) throws IOException {
        return loadHomePage(context, "&UserId=" + userId, page, size);
    }

    /** One list (params carry its kid) of the personal centre as a list page. */
    public static PageResult request(Context context, String params, int page, int size) throws IOException {
        // Same endpoint as loadHomePage, but the body is parsed as a list page.
        return new PageResult(get(context, "/weshop/user/WsUserHome", params + "&CurrentPage=" + page + "&PageSize="
                + size));
    }

    /** List of the personal centre at a URL from server data. */
    public static HomePageData fetchList(Context context, String url, int page, int size) throws IOException {
        return new HomePageData(getUrl(context, url, "CurrentPage=" + page + "&PageSize=" + size));
    }

    public static PointsResponse signIn(Context context, String url) throws IOException {
        // The URL comes from server data and gets no query beyond the common parameters.
        return new PointsResponse(getUrl(context, url, ""));
    }

    public static PointsResponse cancelFollow(Context context, long userId) throws IOException {
        return new PointsResponse(get(context, "/weshop/user/WsFollowCancel", "UserId=" + userId));
    }

    public static LastMessageResult getLastMessages(Context context, int pageSize, int page) throws IOException {
        return new LastMessageResult(get(context, "/weshop/user/WsMsgLast", "PageSize=" + pageSize + "&CurrentPage="
                + page));
    }

    public static MessageHistoryResult getMessageHistory(Context context, String actionParam, int pageSize, int page)
            throws IOException {
        // actionParam goes first, then pageSize and page.
        return new MessageHistoryResult(get(context, "/weshop/user/WsMsgList", actionParam + "&PageSize=" + pageSize
                + "&CurrentPage=" + page));
    }

    public static FriendDynamicResult getFriendDynamics(Context context, int page, int size) throws IOException {
        return new FriendDynamicResult(get(context, "/weshop/user/WsFriendDynamic", "CurrentPage=" + page
                + "&PageSize=" + size));
    }

    // ---- web links

    /**
     * Routes a link clicked in a web view: "action:&lt;index&gt;", "actiongroup:&lt;id&gt;",
     * "page:url=..&amp;navid=.." (reload the content) and "actionitems:&lt;id&gt;" (fetches the
     * group's actions and opens them); a link to an audio or video file opens the media player;
     * other http(s) links stay in the web view.
     */
    public static UrlResult parseUrl(Context context, String url) {
        UrlResult result = new UrlResult();
        // With no colon, indexOf gives -1, so scheme is "" and value the whole URL; such a link
        // matches no scheme and, unless it is a media file, ends with every flag false.
        int colon = url.indexOf(':');
        String scheme = url.substring(0, colon + 1), value = url.substring(colon + 1);
        if (scheme.equals("action:") || scheme.equals("actiongroup:")) {
            // action and type are set to the same enum value.
            result.action = result.type = scheme.equals("action:") ? UrlAction.ACTION : UrlAction.ACTIONGROUP;
            // The value is kept undecoded; handleUrl reads it as an index.
            result.param = result.actionIndex = result.value = value;
        } else if (scheme.equals("page:")) {
            // reload is set even when no url or navid pair follows, so those fields then keep
            // their defaults.
            result.reload = true;
            // Example: "page:url=a%2Fb.html&navid=3" gives url "a/b.html" and navId "3"; other
            // keys are ignored, and a repeated key keeps its last value.
            for (String pair : value.split("&"))
                if (pair.startsWith("url="))
                    result.url = URLDecoder.decode(pair.substring(4));
                else if (pair.startsWith("navid="))
                    result.navId = URLDecoder.decode(pair.substring(6));
        } else if (scheme.equals("actionitems:"))
            openGroup(context, value);
        else if (url.matches("(?i)https?://[^?#]+\\.(mp3|m4a|aac|wav|ogg|amr|mp4|3gp|webm|mkv)([?#].*)?"))
            context.startActivity(new Intent(context, cn.ralrotra.client753520.MediaPlayerActivity.class).putExtra("SourceID", url));
        else
            result.isOrgUrl = result.loadInWebView = result.passThrough = scheme.startsWith("http");
        return result;
    }

    /**
     * parseUrl, and an "action:&lt;index&gt;" link runs the action at that index of the activity's
     * "actions" extra (the config's, from main), as the web home does; an index past the end is ignored.
     */
    public static UrlResult handleUrl(Context context, String url) {
        UrlResult result = parseUrl(context, url);
        ArrayList actions = (ArrayList) ((Activity) context).getIntent().getSerializableExtra("actions");
        // Only "action:" links set ACTION; the param is parsed as a decimal integer, a missing
        // "actions" extra is skipped by the null check, and the size check drops indexes past the
        // end.
        if (result.action == UrlAction.ACTION && actions != null && actions.size() > Integer.parseInt(result.param))
            ActionLauncher.launch(context, (ActionItem) actions.get(Integer.parseInt(result.param)), null);
        return result;
    }

    public static UrlResult resolveUrl(Context context, String url) {
        // Only routes; unlike handleUrl it runs no "action:" index.
        return parseUrl(context, url);
    }

    /** Fetches the actions of a group; one is run, several are offered in a chooser. */
    private static void openGroup(final Context context, final String groupId) {
        // The request runs off the main thread; the UI step is posted to the main looper, which
        // ActionLauncher needs.
        new Thread() {
            public void run() {
                try {
                    // get appends ".ext", so this hits "/action/ActionGroup.ext"; the actions come
                    // from the StatusInfo of the answer.
                    final ArrayList items = status(get(context, "/action/ActionGroup", "GroupID=" + groupId)).items;
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        public void run() {
                            // An empty group does nothing.
                            if (items.size() == 1)
                                ActionLauncher.runAction(context, (ActionItem) items.get(0), null);
                            else if (items.size() > 1)
                                ActionLauncher.showActionChooser((Activity) context, items, null);
                        }
                    });
                } catch (IOException e) {
                    // A network failure is only logged; the user sees nothing.
                    log(TAG, "actionitems:" + groupId + " " + e);
                }
            }
        }.start();
    }

    // ---- image URLs

    /**
     * URL of an image for a width x height box (0 keeps the ratio). Relative paths and ids are
     * resolved on the server root; images on the server get w and h parameters.
     */
    public static String getImageUrl(Context context, String url, int width, int height) {
        // Null or empty input gives "" instead of a URL.
        if (url == null || url.equals(""))
            return "";
        String base = UrlHelper.getBaseUrl(context, "");
        if (!url.startsWith("http"))
            url = base + (url.startsWith("/") ? "" : "/") + url;
        // No size parameters when both sizes are 0 or less, or when the URL is not under the base
        // (a plain prefix test), so images on other hosts pass unchanged.
        if (width <= 0 && height <= 0 || !url.startsWith(base))
            return url;
        return url + (url.indexOf('?') < 0 ? "?" : "&") + "w=" + width + "&h=" + height;
    }

    /** URL of an image for a box of the given width. */
    public static String getImageUrl(Context context, String url, int width) {
        return getImageUrl(context, url, width, 0);
    }

    public static String buildImageUrl(Context context, String url, int width, int height) {
        return getImageUrl(context, url, width, height);
    }

    public static String buildImageUrl(Context context, String url, int width) {
        return getImageUrl(context, url, width, 0);
    }

    public static String resizeUrl(Context context, String url, int width, int height) {
        return getImageUrl(context, url, width, height);
    }

    public static String resizeUrl(Context context, String url, int width) {
        return getImageUrl(context, url, width, 0);
    }

    public static String imageUrl(Context context, String url, int width, int height) {
        return getImageUrl(context, url, width, height);
    }

    public static String thumbnailUrl(Context context, String url, int width, int height) {
        return getImageUrl(context, url, width, height);
    }

    public static String getThumbnail(Context context, String url, int width, int height) {
        return getImageUrl(context, url, width, height);
    }

    public static String getThumbnailUrl(Context context, String url, int width, int height) {
        return getImageUrl(context, url, width, height);
    }

    public static String getScaledImageUrl(Context context, String url, int width) {
        return getImageUrl(context, url, width, 0);
    }

    public static String getThumbUrl(Context context, String url, int width) {
        return getImageUrl(context, url, width, 0);
    }

    public static String squareThumbnailUrl(Context context, String url, int size) {
        // Same value for width and height, giving a square box.
        return getImageUrl(context, url, size, size);
    }

    /** Address for the image loader's load mode 1; image host URLs are used as given. */
    public static String resolvePath(Context context, String url, String cacheKey) {
        // Returns the URL unchanged.
        return url;
    }

    // ---- logging

    public static void log(String tag, String message) {
        // String.valueOf turns a null tag or message into "null" before Log.d sees it.
        Log.d(String.valueOf(tag), String.valueOf(message));
    }

    public static void log(String message) {
        log(TAG, message);
    }

    public static void debug(String tag, String message) {
        log(tag, message);
    }

    public static void debugLog(String tag, String message) {
        log(tag, message);
    }

    public static void logDebug(String tag, String message) {
        log(tag, message);
    }

    public static void info(String tag, String message) {
        // Same as log but at info level.
        Log.i(String.valueOf(tag), String.valueOf(message));
    }

    public static void logError(String tag, String message, Throwable error) {
        // Logs at error level with the throwable's stack trace.
        Log.e(String.valueOf(tag), String.valueOf(message), error);
    }

    // ---- built-in statistics (analytics "2"): screen sessions are logged with their length

    public static void start(Activity activity) {
        log("Stat", "start " + activity.getClass().getSimpleName());
    }

    public static void resume(Activity activity) {
        // pause reads this without resetting it, so lengths only make sense when resume ran first
        // for the same screen.
        resumedAt = System.currentTimeMillis();
    }

    public static void pause(Activity activity) {
        // Integer division: 2500 ms is logged as "2 s".
        log("Stat", activity.getClass().getSimpleName() + " " + (System.currentTimeMillis() - resumedAt) / 1000 + " s");
    }

    // ---- dialogs

    /** Alert with an OK button. */
    public static void showDialog(Activity activity, String title, String message, int icon) {
        // The OK button has no listener, so it only closes the dialog.
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setIcon(icon)
                .setPositiveButton(android.R.string.ok, null).show();
    }

    public static void showAlert(Activity activity, String title, String message, int icon) {
        showDialog(activity, title, message, icon);
    }

    public static ProgressDialog showProgress(Activity activity, String title, String message, boolean cancelable) {
        // Indeterminate progress; the dialog is returned so the caller can dismiss it.
        return ProgressDialog.show(activity, title, message, true, cancelable);
    }
}
