/*
 * Stand-in (not app code): cart and order routes of the server stand-in: the cart, orders (buy now
 * or from the cart, freight, pay, close, confirm receipt, dispute, list, detail, logistics),
 * receivers and cities. Order states: 1 awaiting payment, 2 awaiting shipment, 3 shipped,
 * 4 received, 5 closed, 6 in dispute. FilterType 3/4/5/6/8 selects states 1/2/3/4-not-rated/6.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.server.Data.dec;
import static stubs.server.Data.num;
import static stubs.server.Data.str;
import static stubs.server.Data.yes;
import static stubs.server.ShopApi.picture;
import static stubs.server.ShopApi.sku;
import static stubs.server.ShopApi.spec;
import static stubs.server.ShopApi.stock;
import static stubs.server.ShopApi.unit;

final class OrderApi extends Api {
    private static final String[] STATES = {"", "Awaiting payment", "Awaiting shipment", "Shipped", "Received", "Closed", "In dispute"};
    private final ShopApi shop;

    OrderApi(Data d, ShopApi shop) {
        super(d);
        this.shop = shop;
    }

    @Override
    void routes(Map<String, StandInServer.Route> t) {
        t.put("/weshop/order/wsshopcartadd", auth(this::cartAdd));
        t.put("/weshop/order/wsshopcartdel", auth(this::cartDelete));
        t.put("/weshop/order/wsshopcarteditnum", auth(this::cartEdit));
        t.put("/weshop/order/wsshopcartlistsimple", auth(r -> ok("count", d.all("carts", "userId", me(r)).size())));
        t.put("/weshop/order/wsshopcartlist", auth(this::cartList));
        t.put("/weshop/order/wsordercartconfirm", auth(this::cartConfirm));
        t.put("/weshop/order/wsorderconfirm", auth(this::confirm));
        t.put("/weshop/order/wsorderprice", auth(this::price));
        t.put("/weshop/order/wsordersubmit", auth(this::submit));
        t.put("/weshop/order/wsordercartyunfeicalculator", auth(this::freight));
        t.put("/weshop/order/wsordercartsubmit", auth(this::cartSubmit));
        t.put("/weshop/order/wsorderpay", auth(r -> pay(r, r.any("TIDs", "TID"))));
        t.put("/pay/payget", auth(r -> order(d, r, num(r.any("TID", "SourceID"))) != null ? pay(r, r.any("TID", "SourceID")) : payment(r)));
        t.put("/weshop/order/wsorderfinish", auth(this::finish));
        t.put("/weshop/order/wsorderargue", auth(this::argue));
        t.put("/weshop/order/wsordernumber", auth(this::orderNumbers));
        t.put("/weshop/order/wsorderlist", auth(this::orderList));
        t.put("/weshop/order/wsorderdetail", auth(this::orderDetail));
        t.put("/weshop/order/wsorderlogistic", auth(this::logistic));
        t.put("/weshop/user/wsreceiverlist", auth(this::receivers));
        t.put("/weshop/user/wsreceiveradd", auth(r -> saveReceiver(r, m("userId", me(r)))));
        t.put("/weshop/user/wsreceiveredit", auth(this::editReceiver));
        t.put("/weshop/user/wscitylist", this::cities);
    }

    // ---- cart ----

    private int cartSize(Req r) {
        return d.all("carts", "userId", me(r)).size();
    }

    private Object cartAdd(Req r) {
        Map<String, Object> it = d.item(r.l("ItemID")), sku = sku(it, r.l("SkuId"));
        if (sku == null) return fail(it == null ? "No such item" : "Please choose a colour and size");
        Map<String, Object> line = d.first("carts", "userId", me(r), "itemId", num(it, "id"), "skuId", num(sku, "id"));
        long n = Math.max(1, r.l("Num")) + num(line, "quantity");
        if (n > stock(it, sku)) return fail("Only " + stock(it, sku) + " left");
        if (line == null) d.add("carts", m("userId", me(r), "itemId", num(it, "id"), "skuId", num(sku, "id"), "quantity", n));
        else line.put("quantity", n);
        return msg(ok("cartCount", cartSize(r), "points", cartSize(r)), "Added to the cart");
    }

    private Object cartDelete(Req r) {
        if (!d.list("carts").remove(d.first("carts", "id", r.l("cartid"), "userId", me(r)))) return fail("Not in your cart");
        return msg(ok("points", cartSize(r), "cartCount", cartSize(r)), "Removed from the cart");
    }

    private Object cartEdit(Req r) {
        Map<String, Object> c = d.first("carts", "id", r.l("cartid"), "userId", me(r));
        if (c == null) return fail("Not in your cart");
        Map<String, Object> it = d.item(num(c, "itemId")), sku = sku(it, num(c, "skuId"));
        if (sku == null || r.l("Num") < 1 || r.l("Num") > stock(it, sku)) return fail("Only " + (sku == null ? 0 : stock(it, sku)) + " left");
        c.put("quantity", r.l("Num"));
        return msg(ok(), "Quantity changed");
    }

    /** A cart line in the shape both cart adapters read (CartItem2 and CartItem). */
    private Map<String, Object> cartLine(Map<String, Object> c) {
        Map<String, Object> it = d.item(num(c, "itemId")), sku = sku(it, num(c, "skuId")), s = d.shop(num(it, "shopId"));
        if (sku == null) sku = m();
        String p = money(unit(it, sku));
        return m("cartId", num(c, "id"), "itemId", num(it, "id"), "skuId", num(sku, "id"), "title", str(it, "title"),
                "imageUrl", picture(it), "quantity", num(c, "quantity"), "maxStock", stock(it, sku), "checked", true, "selected", true,
                "groupName", str(s, "name"), "groupId", str(s, "id"), "sellerId", num(s, "ownerId"), "specText", spec(sku), "attributes", spec(sku),
                "sku", m("id", num(sku, "id"), "price", p, "label", spec(sku)), "product", m("itemId", num(it, "id"), "price", p),
                "price", p, "tag", str(it, "tag"), "discount", price(0), "freight", money(dec(it, "freight")), "freightType", 0,
                "remark", "", "remarkType", 0, "showExtras", false);
    }

    /** A one-time order identity; submitting uses it up, so a second submit is refused. */
    private String identity(Req r) {
        String id = "OI" + System.nanoTime();
        d.obj("identities").put(id, me(r));
        return id;
    }

    private boolean useIdentity(Req r) {
        return String.valueOf(me(r)).equals(String.valueOf(d.obj("identities").remove(r.s("OrderIdentity"))));
    }

    private Map<String, Object> defaultReceiver(Req r) {
        Map<String, Object> x = d.first("receivers", "userId", me(r), "isDefault", true);
        return x != null ? x : d.first("receivers", "userId", me(r));
    }

    /** The cart grouped by shop; CartID ("1,2") limits it to those lines (checkout, with cartInfo). */
    @SuppressWarnings("unchecked")
    private Object cartList(Req r) {
        List<String> only = List.of(r.s("CartID").split(","));
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        List<Object> all = new ArrayList<>();
        double sum = 0;
        for (Map<String, Object> c : d.all("carts", "userId", me(r))) {
            if (!r.s("CartID").isEmpty() && !only.contains(str(c, "id"))) continue;
            Map<String, Object> line = cartLine(c);
            ((List<Object>) groups.computeIfAbsent(str(line, "groupId"), k -> m("groupId", k, "groupKey", k, "groupName",
                    line.get("groupName"), "sellerId", line.get("sellerId"), "items", new ArrayList<>())).get("items")).add(line);
            all.add(line);
            sum += dec(line, "price") * num(line, "quantity");
        }
        Map<String, Object> rec = defaultReceiver(r);
        return ok("groups", new ArrayList<>(groups.values()), "items", all, "count", all.size(), "amount", money(sum),
                "cartInfo", m("orderIdentity", identity(r), "receiver", rec == null ? m() : receiver(rec), "hasReceiver", rec != null,
                        "action", act(250, "Cart", "")));
    }

    /** Cart checkout of CartID ("1,2"): per seller (groupId) a title row with its sum, then its product rows. */
    private Object cartConfirm(Req r) {
        Map<Long, List<Map<String, Object>>> bySeller = new LinkedHashMap<>();
        for (String id : r.s("CartID").split(",")) {
            Map<String, Object> c = d.first("carts", "id", id.trim(), "userId", me(r)), l = c == null ? null : cartLine(c);
            if (l != null) bySeller.computeIfAbsent(num(l, "sellerId"), k -> new ArrayList<>()).add(l);
        }
        if (bySeller.isEmpty()) return fail("Your cart has none of these items");
        List<Object> items = new ArrayList<>();
        bySeller.forEach((seller, lines) -> {
            double sum = 0;
            for (Map<String, Object> l : lines) sum += dec(l, "price") * num(l, "quantity");
            items.add(m("title", lines.get(0).get("groupName"), "price", sum, "groupId", seller));
            for (Map<String, Object> l : lines)
                items.add(m("attributes", (str(l, "title") + " " + str(l, "specText")).trim(), "quantity", num(l, "quantity"),
                        "tag", "\u00a5" + str(l, "price"), "groupId", seller, "showExtras", l == lines.get(lines.size() - 1)));
        });
        Map<String, Object> rec = defaultReceiver(r), res = ok("orderIdentity", identity(r), "cartId", r.s("CartID"), "deliver", "1",
                "payway", "1", "receiverState", m("hasAddress", rec != null), "items", items);
        if (rec != null) res.put("receiver", receiver(rec));
        return res;
    }

    // ---- orders ----

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> lines(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.getOrDefault("items", new ArrayList<>());
    }

    private static double goods(Map<String, Object> o) {
        double s = 0;
        for (Map<String, Object> l : lines(o)) s += dec(l, "price") * num(l, "quantity");
        return s;
    }

    static double total(Map<String, Object> o) {
        return goods(o) + dec(o, "freight");
    }

    static String stateText(Map<String, Object> o) {
        int s = (int) num(o, "state");
        return s > 0 && s < STATES.length ? STATES[s] : "";
    }

    static List<Object> orderImages(Data d, Map<String, Object> o) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> l : lines(o)) out.add(picture(d.item(num(l, "itemId"))));
        return out;
    }

    /** A user's orders, newest first, by FilterType. */
    static List<Map<String, Object>> orders(Data d, long user, int filter) {
        List<Map<String, Object>> out = new ArrayList<>();
        int[] state = {3, 1, 4, 2, 5, 3, 6, 4, 8, 6};
        for (Map<String, Object> o : d.all("orders", "userId", user)) {
            boolean in = true;
            for (int i = 0; i < state.length; i += 2) if (filter == state[i]) in = num(o, "state") == state[i + 1] && !(filter == 6 && yes(o, "evaluated"));
            if (in) out.add(0, o);
        }
        return out;
    }

    /** The caller's order id, or null. */
    static Map<String, Object> order(Data d, Req r, long id) {
        return d.first("orders", "id", id, "userId", me(r));
    }

    @SuppressWarnings("unchecked")
    static void trace(Map<String, Object> o, String what) {
        ((List<Object>) o.computeIfAbsent("traces", k -> new ArrayList<>())).add(m("time", Data.now(), "content", what));
    }

    /** What the buyer can do with an order now (PayLaunchTask reads TID= and toUID=). */
    private List<Object> actions(Map<String, Object> o) {
        String tid = "TID=" + str(o, "id");
        List<Object> a = new ArrayList<>();
        long state = num(o, "state");
        if (state == 1) {
            a.add(act(231, "Pay", tid + "&toUID=" + num(d.shop(num(o, "shopId")), "ownerId")));
            a.add(act(235, "Close order", tid + "&Op=CloseOrder"));
        } else if (state == 3) {
            a.add(act(233, "Track parcel", tid));
            a.add(act(234, "Confirm receipt", tid));
            a.add(act(244, "Dispute", tid));
        } else if (state == 4 && !yes(o, "evaluated")) {
            Map<String, Object> rate = act(234, "Rate", tid);
            rate.put("isComment", true);
            a.add(rate);
        }
        a.add(act(238, "Details", tid));
        return a;
    }

    /** OrderGroup: shop title, date, state, items and actions. */
    private Map<String, Object> orderGroup(Map<String, Object> o) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> l : lines(o)) {
            Map<String, Object> it = d.item(num(l, "itemId"));
            items.add(m("orderId", num(o, "id"), "itemId", num(l, "itemId"), "title", str(l, "title"), "name", str(l, "title"),
                    "spec", str(l, "spec"), "price", price(dec(l, "price")), "quantity", num(l, "quantity"), "imageUrl", picture(it),
                    "subtitle", str(o, "remark"), "extraInfo", "", "actions", it == null ? List.of() : List.of(ShopApi.open(it))));
        }
        return m("id", num(o, "id"), "title", str(d.shop(num(o, "shopId")), "name"), "date", str(o, "created"),
                "sellerUid", num(d.shop(num(o, "shopId")), "ownerId"),
                "state", m("code", num(o, "state"), "text", stateText(o)), "items", items, "actions", actions(o),
                "total", money(total(o)), "payNo", str(o, "payNo"));
    }

    /** A new order of these lines from one shop; takes the stock. */
    private Map<String, Object> newOrder(Req r, long shop, List<Map<String, Object>> lines, String remark) {
        double freight = 0;
        for (Map<String, Object> l : lines) {
            Map<String, Object> it = d.item(num(l, "itemId"));
            freight = Math.max(freight, dec(it, "freight"));
            ShopApi.take(it, sku(it, num(l, "skuId")), num(l, "quantity"));
        }
        Map<String, Object> o = m("userId", me(r), "shopId", shop, "state", 1, "created", Data.now(), "items", lines,
                "freight", money(freight), "receiverId", r.l("ReceiverId"), "remark", remark, "deliver", r.s("deliver"), "payNo", "",
                "evaluated", false, "traces", new ArrayList<>());
        d.add("orders", o);
        trace(o, "Order placed");
        return o;
    }

    /** One order line; null when the item, sku or stock does not allow it. */
    private static Map<String, Object> orderLine(Map<String, Object> it, Map<String, Object> sku, long n) {
        if (sku == null || n < 1 || n > stock(it, sku)) return null;
        return m("itemId", num(it, "id"), "skuId", num(sku, "id"), "title", str(it, "title"), "spec", spec(sku),
                "price", money(unit(it, sku)), "quantity", n);
    }

    private boolean ownReceiver(Req r, long id) {
        return d.first("receivers", "id", id, "userId", me(r)) != null;
    }

    /** Buy now: the order form for ItemID, SkuId, Num. */
    private Object confirm(Req r) {
        Map<String, Object> it = d.item(r.any("ItemID", "ItemId")), sku = sku(it, r.l("SkuId")), rec = defaultReceiver(r);
        if (sku == null) return fail(it == null ? "No such item" : "Please choose a colour and size");
        long n = Math.max(1, r.l("Num") > 0 ? r.l("Num") : r.l("BuyCount")), owner = num(d.shop(num(it, "shopId")), "ownerId");
        if (n > stock(it, sku)) return fail("Only " + stock(it, sku) + " left");
        return ok("orderIdentity", identity(r), "skus", List.of(m("payUid", owner, "uid", owner)),
                "receiver", rec == null ? m() : receiver(rec), "action", act(230, "Buy now", "&ItemID=" + str(it, "id")),
                "orderItem", m("productId", num(it, "id"), "optionId", num(sku, "id"), "title", str(it, "title"), "specText", spec(sku),
                        "imageUrl", picture(it), "price", price(unit(it, sku)), "quantity", n, "stock", stock(it, sku),
                        "freight", money(dec(it, "freight"))),
                "product", m("itemId", num(it, "id"), "skuId", num(sku, "id"), "buyCount", n, "maxCount", stock(it, sku), "title", str(it, "title")),
                "receiverState", m("hasAddress", rec != null));
    }

    private Object price(Req r) {
        Map<String, Object> it = d.item(r.l("ItemId")), line = orderLine(it, sku(it, r.l("SkuId")), r.l("Num"));
        if (line == null) return fail(it == null ? "No such item" : "That quantity is not available");
        double goods = dec(line, "price") * r.l("Num"), freight = dec(it, "freight");
        return ok("freight", m("count", 1, "selected", m("value", money(freight), "text", "Express")),
                "coupon", m("selected", m("value", "0.00")), "amount", money(goods), "total", money(goods + freight));
    }

    private Object submit(Req r) {
        Map<String, Object> it = d.item(r.l("ItemId")), line = orderLine(it, sku(it, r.l("SkuId")), r.l("BuyCount"));
        if (line == null) return fail(it == null ? "No such item" : "That quantity is not available");
        if (!ownReceiver(r, r.l("ReceiverId"))) return fail("Please choose a delivery address");
        if (!useIdentity(r)) return fail("This order was already submitted");
        Map<String, Object> o = newOrder(r, num(it, "shopId"), new ArrayList<>(List.of(line)), r.s("BuyComment"));
        return msg(ok("needPay", true, "tid", num(o, "id")), "Order " + str(o, "id") + " placed");
    }

    /** Freight per seller (groupKey: the seller id) of cart lines cartId ("1,2") for the chosen city. */
    private Object freight(Req r) {
        if (r.l("cityId") <= 0 && !ownReceiver(r, r.l("receiverId"))) return fail("Please choose a delivery address");
        Map<String, Double> fees = new LinkedHashMap<>();
        for (String id : r.s("cartId").split(",")) {
            Map<String, Object> c = d.first("carts", "id", id.trim(), "userId", me(r)), it = d.item(num(c, "itemId"));
            if (it != null) fees.merge(str(d.shop(num(it, "shopId")), "ownerId"), dec(it, "freight"), Math::max);
        }
        List<Object> entries = new ArrayList<>();
        fees.forEach((k, v) -> entries.add(m("groupKey", k, "shipping", m("code", 1, "text", "Express", "fee", price(v)))));
        return entries.isEmpty() ? fail("Your cart has none of these items") : ok("entries", entries);
    }

    /** Cart checkout: one order per shop; sellerComment_<sellerId> becomes that order's remark. */
    private Object cartSubmit(Req r) {
        if (!ownReceiver(r, r.l("ReceiverId"))) return fail("Please choose a delivery address");
        Map<Long, List<Map<String, Object>>> byShop = new LinkedHashMap<>();
        List<Map<String, Object>> used = new ArrayList<>();
        for (String id : r.s("CartID").split(",")) {
            Map<String, Object> c = d.first("carts", "id", id.trim(), "userId", me(r));
            if (c == null) continue;
            Map<String, Object> it = d.item(num(c, "itemId")), l = orderLine(it, sku(it, num(c, "skuId")), num(c, "quantity"));
            if (l == null) return fail(str(it, "title") + ": that quantity is not available");
            byShop.computeIfAbsent(num(it, "shopId"), k -> new ArrayList<>()).add(l);
            used.add(c);
        }
        if (used.isEmpty()) return fail("Your cart has none of these items");
        if (!useIdentity(r)) return fail("This order was already submitted");
        List<String> tids = new ArrayList<>();
        byShop.forEach((s, lines) -> tids.add(str(newOrder(r, s, lines, r.s("sellerComment_" + num(d.shop(s), "ownerId"))), "id")));
        d.list("carts").removeAll(used);
        return msg(ok("needPay", true, "tids", String.join(",", tids)), "Orders " + String.join(",", tids) + " placed");
    }

    /** Starts paying the unpaid orders tids ("1,2"): a trade number for the payment SDK. */
    private Object pay(Req r, String tids) {
        String no = "PAY" + Data.now().replaceAll("\\D", "") + "-" + tids.replace(',', '-');
        double sum = 0;
        for (String t : tids.split(",")) {
            Map<String, Object> o = order(d, r, num(t));
            if (o == null || num(o, "state") != 1) return fail("Order " + t + " cannot be paid now");
            o.put("payNo", no);
            sum += total(o);
        }
        return ok("payNo", no, "tradeNo", no, "tid", num(tids.split(",")[0]), "amount", money(sum));
    }

    /** A payment for a paid action (PaylistActivity) that is not an order. */
    private Object payment(Req r) {
        long id = d.add("payments", m("userId", me(r), "actionId", r.l("ActionID"), "sourceId", r.s("SourceID"),
                "zid", r.l("ZID"), "payType", r.i("PayType"), "time", Data.now()));
        String no = "PAY" + Data.now().replaceAll("\\D", "") + "-A" + id;
        return ok("payNo", no, "tradeNo", no, "tid", 0);
    }

    /** Order changes through /action/Action.aspx: Op=CloseOrder (unpaid) or ConfirmOrder (shipped). */
    Object orderOp(Req r) {
        Map<String, Object> o = order(d, r, r.l("TID"));
        boolean close = r.s("Op").equalsIgnoreCase("CloseOrder");
        if (o == null || num(o, "state") != (close ? 1 : 3) || !close && !r.s("Op").equalsIgnoreCase("ConfirmOrder"))
            return fail("This order cannot be changed now");
        o.put("state", close ? 5 : 4);
        if (close)
            for (Map<String, Object> l : lines(o)) {
                Map<String, Object> it = d.item(num(l, "itemId"));
                ShopApi.take(it, sku(it, num(l, "skuId")), -num(l, "quantity"));
            }
        trace(o, close ? "Closed by the buyer" : "Received by the buyer");
        Map<String, Object> res = msg(ok(), close ? "Order closed" : "Receipt confirmed");
        st(res).put("actions", List.of(m("uiControl", 2))); // the screen reloads
        return res;
    }

    /** Confirm receipt of TID; msg and PicIds become a rating of its items. */
    private Object finish(Req r) {
        Map<String, Object> o = order(d, r, r.l("TID"));
        if (o == null || num(o, "state") != 3) return fail("This order cannot be confirmed now");
        o.put("state", 4);
        trace(o, "Received by the buyer");
        if (!r.s("msg").isEmpty()) {
            for (Map<String, Object> l : lines(o)) shop.newComment(r, num(l, "itemId"), 5, num(o, "id"));
            o.put("evaluated", true);
        }
        return msg(ok(), "Receipt confirmed");
    }

    private Object argue(Req r) {
        Map<String, Object> o = order(d, r, r.l("TID"));
        if (o == null || num(o, "state") != 3 && num(o, "state") != 4) return fail("This order cannot be disputed");
        if (r.s("msg").isEmpty()) return fail("Please describe the problem");
        o.put("state", 6);
        o.put("argue", r.s("msg"));
        trace(o, "Dispute opened: " + r.s("msg"));
        return msg(ok(), "Your dispute was sent to the seller");
    }

    private Object orderNumbers(Req r) {
        return ok("firstCount", orders(d, me(r), 3).size(), "secondCount", orders(d, me(r), 4).size(),
                "thirdCount", orders(d, me(r), 5).size(), "fourthCount", orders(d, me(r), 6).size(), "fifthCount", orders(d, me(r), 8).size());
    }

    private Object orderList(Req r) {
        List<Object> all = new ArrayList<>();
        for (Map<String, Object> o : orders(d, me(r), r.i("FilterType"))) all.add(orderGroup(o));
        Map<String, Object> res = ok("title", "My orders");
        page(res, r, "orders", all, 20);
        return res;
    }

    /** OrderDetail: the order group plus summary, total and receiver. */
    private Object orderDetail(Req r) {
        Map<String, Object> o = order(d, r, r.l("TID"));
        if (o == null) return fail("No such order");
        long count = 0;
        for (Map<String, Object> l : lines(o)) count += num(l, "quantity");
        Map<String, Object> rec = d.first("receivers", "id", num(o, "receiverId")), res = ok();
        res.putAll(orderGroup(o));
        List<Object> items = new ArrayList<>((List<?>) res.get("items")), acts = actions(o);
        items.add(m("title", "Summary")); // the summary row: a line without extraInfo
        acts.remove(acts.size() - 1); // no "Details" on the detail itself
        res.putAll(m("items", items, "actions", acts));
        res.putAll(m("summary", m("amount", money(goods(o)), "count", count, "fee", money(dec(o, "freight"))),
                "total", m("label", "Total", "value", "\u00a5" + money(total(o))), "receiver", rec == null ? m() : receiver(rec)));
        return res;
    }

    /**
     * Parcel tracking of TID, or of one shipment (id): the order's shipments and the traces of the
     * asked one (else the first; the order's history when the shipment holds none), newest first.
     */
    @SuppressWarnings("unchecked")
    private Object logistic(Req r) {
        Map<String, Object> o = order(d, r, r.l(r.s("TID").isEmpty() ? "id" : "TID")), ship = null;
        for (Map<String, Object> x : d.all("orders", "userId", me(r)))
            for (Map<String, Object> s : shipments(x))
                if (r.s("TID").isEmpty() && num(s, "id") == r.l("id")) {
                    o = x;
                    ship = s;
                }
        if (o == null) return fail("No such order");
        if (ship == null) ship = shipments(o).get(0);
        List<Object> traces = new ArrayList<>((List<Object>) (ship.containsKey("traces") ? ship : o).getOrDefault("traces", new ArrayList<>()));
        Collections.reverse(traces);
        boolean sent = num(o, "state") >= 3 && num(o, "state") != 5;
        List<Object> shown = new ArrayList<>();
        for (Map<String, Object> s : shipments(o))
            shown.add(m("id", num(s, "id"), "content", "Stand-in Express " + str(s, "no"), "orderNo", "NO" + str(o, "id"), "selected", s.equals(ship)));
        return ok("title", "Order " + str(o, "id"), "data", m("items", traces), "detail", m("orderNo", "NO" + str(o, "id"),
                "traces", traces, "shipments", sent ? shown : List.of()));
    }

    /** The shipments an order's data holds, else one numbered after the order. */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> shipments(Map<String, Object> o) {
        return (List<Map<String, Object>>) o.getOrDefault("shipments", List.of(m("id", num(o, "id"), "no", "SE" + (100000 + num(o, "id")))));
    }

    // ---- receivers and cities ----

    /** ReceiverInfo with every alias name; fullAddress is "province city district address". */
    private Map<String, Object> receiver(Map<String, Object> x) {
        String full = "";
        for (String k : new String[] {"provinceId", "cityId", "districtId"}) full += str(d.first("cities", "id", num(x, k)), "name") + " ";
        Map<String, Object> out = new LinkedHashMap<>(x);
        out.putAll(m("regionId", num(x, "districtId"), "name", str(x, "receiverName"), "mobile", str(x, "mobileNumber"),
                "phone", str(x, "phoneNumber").isEmpty() ? str(x, "mobileNumber")
                        : (str(x, "areaCode") + "-" + str(x, "phoneNumber") + "-" + str(x, "phoneExt")).replaceAll("^-|-$", ""),
                "fullAddress", full + str(x, "address")));
        return out;
    }

    private Object receivers(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : d.all("receivers", "userId", me(r))) out.add(receiver(x));
        return ok("hasReceivers", !out.isEmpty(), "receivers", out);
    }

    private Object editReceiver(Req r) {
        Map<String, Object> x = d.first("receivers", "id", r.l("ReceiverId"), "userId", me(r));
        return x == null ? fail("No such address") : saveReceiver(r, x);
    }

    /** Adds or changes a receiver from the WsReceiverAdd parameters; the first one is the default. */
    private Object saveReceiver(Req r, Map<String, Object> x) {
        if (d.first("cities", "id", r.l("District")) == null || r.s("address").isEmpty() || r.s("receiverName").isEmpty()
                || !r.s("mobileNumber").matches("\\+?\\d{6,15}"))
            return fail("Please give region, address, name and a valid mobile number");
        x.putAll(m("provinceId", r.l("Province"), "cityId", r.l("City"), "districtId", r.l("District"), "postCode", r.s("postCode"),
                "address", r.s("address"), "receiverName", r.s("receiverName"), "mobileNumber", r.s("mobileNumber"),
                "areaCode", r.s("areaCode"), "phoneNumber", r.s("phoneNumber"), "phoneExt", r.s("phoneExt"),
                "isDefault", r.s("IsDefault").matches("(?i)true|1") || defaultReceiver(r) == null));
        if (!x.containsKey("id")) d.add("receivers", x);
        if (yes(x, "isDefault"))
            for (Map<String, Object> o : d.all("receivers", "userId", me(r))) if (o != x) o.put("isDefault", false);
        return msg(ok("id", num(x, "id")), "Address saved");
    }

    /** Level 1: provinces; ParentCode: its children. hasChildren: the chosen region has a further level (these). */
    private Object cities(Req r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> c : d.all("cities", "parentCode", r.s("ParentCode")))
            out.add(m("id", num(c, "id"), "code", str(c, "code"), "name", str(c, "name")));
        return out.isEmpty() ? fail("No such region") : ok("cities", out, "hasSubLevels", true, "hasChildren", true);
    }
}
