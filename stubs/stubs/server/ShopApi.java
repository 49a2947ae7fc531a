/*
 * Stand-in (not app code): shop routes of the server stand-in: shop home, search, item details,
 * favourites, shop subscriptions, comments and ratings, likes.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Data.dec;
import static stubs.server.Data.num;
import static stubs.server.Data.str;
import static stubs.server.Data.yes;

final class ShopApi extends Api {
    ShopApi(Data d) {
        super(d);
    }

    @Override
    void routes(Map<String, StandInServer.Route> t) {
        t.put("/weshop/shop/wsindex", this::shopHome);
        t.put("/weshop/shop/wssearchitems", this::search);
        t.put("/weshop/item/wsitemdetails", this::details);
        t.put("/weshop/item/wsuserfavadd", auth(r -> favorite(r, true)));
        t.put("/weshop/item/wsuserfavdel", auth(r -> favorite(r, false)));
        t.put("/weshop/item/wsitemfavlist", auth(this::favorites));
        t.put("/weshop/item/wssubscribe", auth(r -> subscribe(r, true)));
        t.put("/weshop/item/wsunsubscribe", auth(r -> subscribe(r, false)));
        t.put("/weshop/item/wsitemcomments", r -> comments(r, false));
        t.put("/weshop/item/wsitemrates", r -> comments(r, true));
        t.put("/weshop/item/wscommentadd", auth(this::addComment));
        t.put("/weshop/item/wscommentdel", auth(this::deleteComment));
        t.put("/weshop/item/wscommentapproval", auth(r -> like(r, true)));
        t.put("/weshop/item/wscommentapprovalcancel", auth(r -> like(r, false)));
    }

    // ---- items (also used by OrderApi and UserApi) ----

    @SuppressWarnings("unchecked")
    static List<Object> pictures(Map<String, Object> it) {
        Object p = it.get("pictures");
        return p instanceof List && !((List<?>) p).isEmpty() ? (List<Object>) p
                : List.of("/img/item/" + str(it, "id") + "-1.png", "/img/item/" + str(it, "id") + "-2.png");
    }

    static String picture(Map<String, Object> it) {
        return it == null ? "" : (String) pictures(it).get(0);
    }

    /** The action that opens an item page. */
    static Map<String, Object> open(Map<String, Object> it) {
        Map<String, Object> a = act(202, str(it, "title"), "");
        a.put("sourceId", str(it, "id"));
        return a;
    }

    /** ProductInfo: name, price, images and the action that opens the item. */
    static Map<String, Object> product(Map<String, Object> it) {
        return m("id", num(it, "id"), "itemId", num(it, "id"), "name", str(it, "title"), "title", str(it, "title"),
                "price", price(dec(it, "price")), "images", pictures(it), "imageUrls", pictures(it), "imageUrl", picture(it),
                "tag", str(it, "tag"), "action", open(it));
    }

    /** ListEntry for generic lists (favourites, product lists). */
    static Map<String, Object> entry(Data d, Map<String, Object> it) {
        return m("id", num(it, "id"), "title", str(it, "title"), "description", "\u00a5" + money(dec(it, "price")),
                "subtitle", str(d.shop(num(it, "shopId")), "name"), "imageUrl", picture(it), "iconUrl", picture(it),
                "image", picture(it), "actions", List.of(open(it)));
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> skus(Map<String, Object> it) {
        return (List<Map<String, Object>>) it.getOrDefault("skus", new ArrayList<>());
    }

    /** The item's sku with this id: an empty map for items without skus, null when none matches. */
    static Map<String, Object> sku(Map<String, Object> it, long id) {
        if (it == null) return null;
        for (Map<String, Object> s : skus(it)) if (num(s, "id") == id) return s;
        return skus(it).isEmpty() ? m() : null;
    }

    static double unit(Map<String, Object> it, Map<String, Object> sku) {
        return dec(sku.containsKey("price") ? sku : it, "price");
    }

    static long stock(Map<String, Object> it, Map<String, Object> sku) {
        return num(sku.containsKey("stock") ? sku : it, "stock");
    }

    /** Changes the stock of the sku, or of the item when it has no skus. */
    static void take(Map<String, Object> it, Map<String, Object> sku, long n) {
        (sku.containsKey("stock") ? sku : it).put("stock", stock(it, sku) - n);
    }

    static String spec(Map<String, Object> sku) {
        return (str(sku, "color") + " " + str(sku, "size")).trim();
    }

    private List<Object> products(long shop) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> it : d.all("items", "shopId", shop)) out.add(product(it));
        return out;
    }

    private Object shopHome(Req r) {
        Map<String, Object> s = r.l("ShopID") > 0 ? d.shop(r.l("ShopID")) : d.list("shops").get(0);
        if (s == null) return fail("No such shop");
        Map<String, Object> shop = new LinkedHashMap<>(s);
        shop.put("shopId", num(s, "id"));
        List<Object> products = products(num(s, "id"));
        return ok("title", str(s, "name"), "shop", shop, "categories", d.list("categories"), "items", products, "products", products);
    }

    /** Items by category (cid), tag and keywords; ShopID limits to one shop. */
    private Object search(Req r) {
        String kw = r.s("keywords").toLowerCase();
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> it : d.list("items"))
            if ((r.l("cid") <= 0 || num(it, "categoryId") == r.l("cid")) && (r.s("tag").isEmpty() || str(it, "tag").equalsIgnoreCase(r.s("tag")))
                    && (r.l("ShopID") <= 0 || num(it, "shopId") == r.l("ShopID")) && str(it, "title").toLowerCase().contains(kw))
                found.add(product(it));
        Map<String, Object> res = ok();
        page(res, r, "items", found, 20);
        return found.isEmpty() ? fail("No items found") : res;
    }

    /** Item page: product, goods, shop, comments, links, favourite and subscribe state (favState.subscribed: true offers to subscribe). */
    private Object details(Req r) {
        Map<String, Object> it = d.item(r.l("itemId"));
        if (it == null) return fail("This item is no longer offered");
        long id = num(it, "id"), shopId = num(it, "shopId"), owner = num(d.shop(shopId), "ownerId");
        List<Object> fans = new ArrayList<>(), colors = new ArrayList<>(), sizes = new ArrayList<>();
        for (Map<String, Object> f : d.all("favorites", "itemId", id)) fans.add(favUser(d.user(num(f, "userId"))));
        for (Map<String, Object> s : skus(it)) {
            if (!str(s, "color").isEmpty() && !colors.contains(str(s, "color"))) colors.add(str(s, "color"));
            if (!str(s, "size").isEmpty() && !sizes.contains(str(s, "size"))) sizes.add(str(s, "size"));
        }
        boolean fav = r.user != null && d.first("favorites", "userId", me(r), "itemId", id) != null;
        Map<String, Object> contact = act(240, "Contact seller", "toUID=" + owner);
        Map<String, Object> more = act(220, "All comments", "ItemId=" + id), rates = act(222, "Ratings", "ItemId=" + id);
        more.put("param", "ItemId=" + id);
        rates.put("param", "ItemId=" + id);
        List<Map<String, Object>> cp = comments(r, id, false, false);
        return ok("detailInfo", m("loaded", true),
                "product", m("itemId", id, "groupId", shopId, "title", str(it, "title"), "description", str(it, "description"),
                        "favorited", fav, "favoriteCount", fans.size(), "pictures", pictures(it), "colors", colors, "sizes", sizes,
                        "skus", skus(it), "specs", skus(it), "hasSpecs", !skus(it).isEmpty(), "stock", num(it, "stock"),
                        "specGroups", List.of(m("name", "Colour", "values", colors), m("name", "Size", "values", sizes)),
                        "price", price(dec(it, "price")), "priceInfo", m("price", money(dec(it, "price")), "symbol", "\u00a5")),
                "goods", m("title", str(it, "title"), "imageUrls", pictures(it), "favorited", fav, "favoriteCount", fans.size(),
                        "favoriteUsers", fans, "onlineAction", contact, "priceUnit", m("symbol", "\u00a5")),
                "shop", m("shopId", shopId, "ownerId", owner, "userId", owner, "name", str(d.shop(shopId), "name"), "contactAction", contact),
                "comments", m("list", cp.subList(0, Math.min(3, cp.size())), "moreAction", more),
                "links", List.of(m("action", act(200010, str(d.shop(shopId), "name"), "ShopID=" + shopId)), m("action", more),
                        m("action", rates)),
                "pictures", pictures(it), "action", act(230, "Buy now", "&ItemID=" + id),
                "favState", m("subscribed", r.user == null || d.first("subscriptions", "userId", me(r), "shopId", shopId) == null,
                        "subscribeInfo", m("id", shopId), "unsubscribeInfo", m("id", shopId)));
    }

    private static Map<String, Object> favUser(Map<String, Object> u) {
        return m("id", num(u, "id"), "uid", num(u, "id"), "imageUrl", UserApi.avatar(u), "avatarUrl", UserApi.avatar(u));
    }

    private Object favorite(Req r, boolean add) {
        long item = r.l("ItemId");
        if (d.item(item) == null) return fail("No such item");
        Map<String, Object> f = d.first("favorites", "userId", me(r), "itemId", item);
        if (add == (f != null)) return fail(add ? "Already in your favourites" : "Not in your favourites");
        if (add) d.add("favorites", m("userId", me(r), "itemId", item, "groupId", r.l("gid")));
        else d.list("favorites").remove(f);
        return msg(ok("user", favUser(r.user)), add ? "Added to favourites" : "Removed from favourites");
    }

    /** The user's favourites: a row opens its item (hidden, preferred); its button removes it (Op=FavDel). */
    private Object favorites(Req r) {
        List<Map<String, Object>> all = new ArrayList<>();
        for (Map<String, Object> f : d.all("favorites", "userId", me(r)))
            if (d.item(num(f, "itemId")) != null) {
                Map<String, Object> it = d.item(num(f, "itemId")), e = entry(d, it), open = open(it), del = act(4, "Remove", "&Op=FavDel&ItemId=" + str(it, "id"));
                open.putAll(m("hidden", true, "preferred", true));
                del.putAll(m("mode", 1, "subType", 4));
                e.put("actions", List.of(open, del));
                all.add(e);
            }
        Map<String, Object> res = ok("title", "My favourites", "cards", new ArrayList<>());
        res.put("items", page(res, r, "entries", all, 20));
        return all.isEmpty() ? msg(res, "You have no favourites yet") : res;
    }

    /** Subscribe to (or leave) shop id. */
    private Object subscribe(Req r, boolean add) {
        long shop = r.l("id");
        if (d.shop(shop) == null) return fail("No such shop");
        Map<String, Object> s = d.first("subscriptions", "userId", me(r), "shopId", shop);
        if (add == (s != null)) return fail(add ? "Already subscribed" : "Not subscribed");
        if (add) d.add("subscriptions", m("userId", me(r), "shopId", shop));
        else d.list("subscriptions").remove(s);
        return msg(ok("subscribeInfo", m("id", shop), "unsubscribeInfo", m("id", shop), "points", num(r.user, "points")),
                add ? "Subscribed" : "Unsubscribed");
    }

    // ---- comments ----

    @SuppressWarnings("unchecked")
    private Map<String, Object> commentItem(Req r, Map<String, Object> c) {
        Map<String, Object> u = d.user(num(c, "userId"));
        boolean anon = yes(c, "anonymous");
        List<Object> imgs = new ArrayList<>();
        for (Object id : (List<Object>) c.getOrDefault("pictures", new ArrayList<>())) imgs.add(m("sourceId", "/upload/img.aspx?id=" + id));
        List<Object> likes = (List<Object>) c.computeIfAbsent("likes", k -> new ArrayList<>());
        return m("id", num(c, "id"), "commentId", num(c, "id"), "itemId", num(c, "itemId"), "userId", num(u, "id"),
                "userName", anon ? "Anonymous" : UserApi.nick(u), "userLevel", num(u, "level"), "avatarUrl", UserApi.avatar(anon ? m() : u),
                "content", str(c, "content"), "date", str(c, "time").substring(0, 10), "time", str(c, "time"), "images", imgs,
                "rating", num(c, "rating"), "badgeType", num(c, "rating") > 0 ? 1 : 0, "extraValue", num(c, "rating"),
                "deletable", me(r) == num(u, "id"), "liked", likes.contains(me(r)), "replyToId", num(c, "replyId"), "zan", likes.size());
    }

    /** Comments (or ratings) of an item, newest first; self: only the caller's. */
    private List<Map<String, Object>> comments(Req r, long item, boolean rates, boolean self) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : d.all("comments", "itemId", item))
            if ((!rates || num(c, "rating") > 0) && (!self || num(c, "userId") == me(r))) out.add(0, commentItem(r, c));
        return out;
    }

    /** CommentPage; its url carries ItemId and ReplyId as the 2nd and 3rd pairs. */
    private Object comments(Req r, boolean rates) {
        long item = r.l("ItemId");
        if (d.item(item) == null) return fail("No such item");
        Map<String, Object> res = ok("title", rates ? "Ratings" : "Comments", "url", "/weshop/item/"
                + (rates ? "WsItemRates" : "WsItemComments") + ".aspx?x=1&ItemId=" + item + "&ReplyId=" + r.l("ReplyId"));
        page(res, r, "comments", comments(r, item, rates, r.s("self").equals("1")), 20);
        return res;
    }

    /** Stores a comment (Content or msg, PicIds "1,2,") and tells the caller's friends. */
    Map<String, Object> newComment(Req r, long item, long rating, long orderId) {
        List<Object> pics = new ArrayList<>();
        for (String s : r.s("PicIds").split(",")) if (!s.isBlank()) pics.add(num(s));
        boolean anon = r.s("Anonymous").matches("(?i)true|1");
        Map<String, Object> c = m("itemId", item, "userId", me(r), "content", r.any("Content", "msg"), "rating", rating, "anonymous", anon,
                "replyId", r.l("ReplyId"), "replyUserId", r.l("ReplyUserId"), "pictures", pics, "orderId", orderId,
                "time", Data.now(), "likes", new ArrayList<>());
        d.add("comments", c);
        if (!anon)
            d.add("dynamics", m("userId", me(r), "type", 2, "time", str(c, "time"),
                    "body", UserApi.nick(r.user) + " on " + str(d.item(item), "title") + ": " + str(c, "content")));
        return c;
    }

    /** Comment on ItemId, or (with TID) rate every item of a received order. */
    private Object addComment(Req r) {
        if (r.s("Content").isEmpty()) return fail("Please write something");
        Map<String, Object> c = null, o = r.l("TID") > 0 ? OrderApi.order(d, r, r.l("TID")) : null;
        if (o != null) {
            if (num(o, "state") != 4 || yes(o, "evaluated")) return fail("This order cannot be rated now");
            for (Map<String, Object> line : OrderApi.lines(o))
                c = newComment(r, num(line, "itemId"), Math.max(1, Math.min(5, r.l("Rating") > 0 ? r.l("Rating") : 5)), num(o, "id"));
            o.put("evaluated", true);
            OrderApi.trace(o, "Rated by the buyer");
        } else if (r.l("TID") > 0 || d.item(r.l("ItemId")) == null) {
            return fail(r.l("TID") > 0 ? "No such order" : "No such item");
        } else {
            c = newComment(r, r.l("ItemId"), Math.max(0, Math.min(5, r.l("Rating"))), 0);
        }
        return msg(ok("comment", commentItem(r, c)), "Comment posted");
    }

    private Object deleteComment(Req r) {
        Map<String, Object> c = d.first("comments", "id", r.l("commentId"), "userId", me(r));
        if (c == null) return fail("You can only delete your own comments");
        d.list("comments").remove(c);
        return msg(ok(), "Comment deleted");
    }

    @SuppressWarnings("unchecked")
    private Object like(Req r, boolean add) {
        Map<String, Object> c = d.first("comments", "id", r.l("commentId"));
        if (c == null) return fail("No such comment");
        List<Object> likes = (List<Object>) c.computeIfAbsent("likes", k -> new ArrayList<>());
        if (add == likes.contains(me(r))) return fail(add ? "You already liked this" : "You have not liked this");
        if (add) likes.add(me(r));
        else likes.remove(me(r));
        return msg(ok(), add ? "Liked" : "Like withdrawn");
    }
}
