/*
 * Stand-in (not app code): user routes of the server stand-in: passport login, registration and
 * account changes, login by phone code, the "my" page and personal centre, sign-in points, follows,
 * messages between users and friend dynamics.
 */
package stubs.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import static stubs.server.Data.num;
import static stubs.server.Data.str;

final class UserApi extends Api {
    private final Random rnd = new Random();

    UserApi(Data d) {
        super(d);
    }

    @Override
    void routes(Map<String, StandInServer.Route> t) {
        t.put("/passport/userlogin", this::login);
        t.put("/passport/userreg", this::register);
        t.put("/passport/userregauto", this::registerAuto);
        t.put("/passport/userpswedit", auth(this::changePassword));
        t.put("/passport/usernameedit", auth(this::changeName));
        t.put("/weshop/login/wsuserloginsendphonecode", this::sendCode);
        t.put("/weshop/login/wsuserloginbyphone", this::loginByPhone);
        t.put("/weshop/login/wsuserlogincheck", auth(r -> ok("userId", me(r), "token", str(r.user, "token"),
                "userName", str(r.user, "userName"))));
        t.put("/weshop/login/wsuserlogout", auth(r -> {
            d.sessions.values().remove(r.user);
            return msg(ok(), "Logged out");
        }));
        t.put("/weshop/user/wsuserinfo", auth(this::userInfo));
        t.put("/weshop/user/wsuserhome", this::home);
        t.put("/weshop/user/wssignin", auth(this::signIn));
        t.put("/weshop/user/wsfollowcancel", auth(this::unfollow));
        t.put("/weshop/user/wsmsglast", auth(this::conversations));
        t.put("/weshop/user/wsmsglist", auth(this::chat));
        t.put("/weshop/user/wsmsgadd", auth(this::send));
        t.put("/weshop/user/wsfrienddynamic", auth(this::dynamics));
    }

    /** Opens a session: the user's login string (made on first login) and token. */
    private Map<String, Object> session(Map<String, Object> u, String message) {
        if (str(u, "loginStr").isEmpty()) u.put("loginStr", "LS" + str(u, "id") + "-" + Long.toHexString(rnd.nextLong() & 0xffffffL));
        if (str(u, "token").isEmpty()) u.put("token", "T" + str(u, "id") + "-" + Integer.toHexString(rnd.nextInt(0xffff)));
        d.sessions.put(str(u, "loginStr"), u);
        Map<String, Object> info = m("loginString", str(u, "loginStr"), "loginStr", str(u, "loginStr"), "userId", num(u, "id"),
                "token", str(u, "token"), "userName", str(u, "userName"));
        Map<String, Object> res = msg(ok("loginInfo", str(u, "loginStr")), message);
        res.putAll(info);
        return res;
    }

    private Map<String, Object> byName(String name) {
        for (Map<String, Object> u : d.list("users")) if (str(u, "userName").equalsIgnoreCase(name)) return u;
        return null;
    }

    private Map<String, Object> newUser(String name, String password, String nickname, String phone) {
        Map<String, Object> u = m("userName", name, "password", password, "nickname", nickname, "phone", phone,
                "email", "", "points", 0, "signInCount", 0, "signInDate", "");
        d.add("users", u);
        return u;
    }

    private Object login(Req r) {
        Map<String, Object> u = byName(r.s("u"));
        if (u == null || !str(u, "password").equals(r.p.getOrDefault("p", "")))
            return fail("Wrong user name or password");
        return session(u, "Welcome back, " + nick(u));
    }

    private Object register(Req r) {
        String name = r.s("UserName");
        if (name.length() < 2 || r.s("PassWord").length() < 4)
            return fail("A user name of 2 or more characters and a password of 4 or more are needed");
        if (byName(name) != null) return fail("The user name " + name + " is taken");
        Map<String, Object> u = newUser(name, r.s("PassWord"), name, r.s("UserPhone"));
        u.put("email", r.s("UserEmail"));
        return session(u, "Registered as " + name);
    }

    private Object registerAuto(Req r) {
        Map<String, Object> u = newUser("", String.format("%06d", rnd.nextInt(1000000)),
                r.any("DevName").isEmpty() ? "Guest" : r.s("DevName"), "");
        u.put("userName", "guest" + str(u, "id"));
        Map<String, Object> res = session(u, "Registered as " + str(u, "userName"));
        res.put("password", str(u, "password"));
        return res;
    }

    private Object changePassword(Req r) {
        if (!str(r.user, "password").equals(r.p.getOrDefault("OldPassWord", ""))) return fail("The old password is wrong");
        if (r.s("NewPassWord").length() < 4) return fail("The new password needs 4 or more characters");
        r.user.put("password", r.s("NewPassWord"));
        return msg(ok(), "Password changed");
    }

    private Object changeName(Req r) {
        String name = r.s("NewUserName");
        if (!str(r.user, "password").equals(r.p.getOrDefault("PassWord", ""))) return fail("The password is wrong");
        if (name.length() < 2) return fail("The new user name needs 2 or more characters");
        Map<String, Object> other = byName(name);
        if (other != null && other != r.user) return fail("The user name " + name + " is taken");
        d.sessions.values().remove(r.user);
        r.user.put("userName", name);
        r.user.put("loginStr", "");
        return session(r.user, "User name changed to " + name);
    }

    private Object sendCode(Req r) {
        String phone = r.s("phone");
        if (!phone.matches("\\+?\\d{6,15}")) return fail("Please enter a valid phone number");
        String code = String.format("%06d", rnd.nextInt(1000000));
        d.codes.put(phone, code);
        return msg(ok(), "Code sent to " + phone + " (stand-in, no SMS: " + code + ")");
    }

    private Object loginByPhone(Req r) {
        String phone = r.s("phone");
        if (r.s("code").isEmpty() || !r.s("code").equals(d.codes.get(phone))) return fail("The code is wrong or has expired");
        d.codes.remove(phone);
        Map<String, Object> u = d.first("users", "phone", phone);
        if (u == null) {
            u = newUser("", String.format("%06d", rnd.nextInt(1000000)), phone, phone);
            u.put("userName", phone);
        }
        return session(u, "Logged in as " + nick(u));
    }

    static String nick(Map<String, Object> u) {
        return str(u, "nickname").isEmpty() ? str(u, "userName") : str(u, "nickname");
    }

    static String avatar(Map<String, Object> u) {
        return str(u, "avatarUrl").isEmpty() ? "/img/avatar/" + str(u, "id") + ".png" : str(u, "avatarUrl");
    }

    /** A user as others see it. */
    static Map<String, Object> pub(Map<String, Object> u) {
        return m("id", num(u, "id"), "userId", num(u, "id"), "uid", num(u, "id"), "nickname", nick(u), "name", nick(u),
                "userName", str(u, "userName"), "avatarUrl", avatar(u));
    }

    private int fans(long id) {
        return d.all("follows", "followId", id).size();
    }

    /** The "my" page: user, shop coupon, menu rows and header/footer/banner actions. */
    private Object userInfo(Req r) {
        Map<String, Object> user = pub(r.user);
        user.put("points", num(r.user, "points"));
        Map<String, Object> shop = d.shop(num(d.first("subscriptions", "userId", me(r)), "shopId"));
        return ok("avatarUrl", avatar(r.user), "user", user,
                "shopInfo", m("coupon", m("content", shop == null ? "" : str(shop, "coupon"))),
                "menu", m("items", List.of(m("title", "My orders", "action", act(232, "My orders", "")),
                        m("title", "My favourites", "action", act(203, "My favourites", "")),
                        m("title", "My addresses", "action", act(210, "My addresses", "")))),
                "header", m("action", act(200009, "My home", "UserId=" + str(r.user, "id"))),
                "footer", m("action", shop == null ? act(200010, "Shops", "") : act(200010, str(shop, "name"), "&ShopID=" + str(shop, "id"))),
                "banner", m("action", act(241, "Messages", "")));
    }

    /**
     * Personal centre of UserId or hpUid (default: the caller). kid 3: posts; 4: own orders;
     * otherwise the user's products in one group.
     */
    private Object home(Req r) {
        long uid = Math.max(r.l("UserId"), r.l("hpUid"));
        Map<String, Object> u = uid > 0 ? d.user(uid) : r.user;
        if (u == null) return r.user == null ? needLogin() : fail("No such user");
        long id = num(u, "id");
        boolean self = u == r.user, followed = d.first("follows", "userId", me(r), "followId", id) != null;
        Map<String, Object> res = ok("profile", m("user", pub(u), "fansCount", fans(id), "followed", followed,
                "followInfo", act(4, followed ? "Following" : "Follow", "&FollowId=" + id)),
                "listAction", m("url", "/weshop/user/WsUserHome.aspx?UserId=" + id),
                "memberInfo", m("signInAction", m("url", "/weshop/user/WsSignIn.aspx"), "signedIn", self && str(u, "signInDate").equals(Data.now().substring(0, 10)),
                        "signInCount", num(u, "signInCount"), "points", num(u, "points")),
                "data", m("user", pub(u), "stats", List.of(m("label", "Fans", "count", fans(id)), m("label", "Points", "count", num(u, "points")))));
        List<Map<String, Object>> products = new ArrayList<>();
        for (Map<String, Object> s : d.all("shops", "ownerId", id))
            for (Map<String, Object> it : d.all("items", "shopId", num(s, "id"))) products.add(ShopApi.product(it));
        if (products.isEmpty())
            for (Map<String, Object> f : d.all("favorites", "userId", id))
                if (d.item(num(f, "itemId")) != null) products.add(ShopApi.product(d.item(num(f, "itemId"))));
        List<Map<String, Object>> items = new ArrayList<>();
        switch (r.i("kid")) {
            case 2:
            default:
                if (!products.isEmpty()) items.add(m("type", 2, "group", m("products", products)));
                break;
            case 3:
                for (Map<String, Object> x : visible(List.of(id)))
                    items.add(row(3, u, str(x, "body"), str(x, "time"), x.get("imageUrls"), act(262, "Friends", ""), str(x, "body")));
                break;
            case 4:
                if (!self) return fail("Orders are private");
                for (Map<String, Object> o : OrderApi.orders(d, id, 0)) {
                    Map<String, Object> s = d.shop(num(o, "shopId"));
                    items.add(row(4, s == null ? u : m("nickname", str(s, "name"), "avatarUrl", str(s, "imageUrl")),
                            OrderApi.stateText(o), "\u00a5" + money(OrderApi.total(o)), OrderApi.orderImages(d, o),
                            act(238, "Order " + str(o, "id"), "TID=" + str(o, "id")), "Order " + str(o, "id")));
                }
                break;
        }
        page(res, r, "items", items, 20);
        return res;
    }

    /** A personal-centre feed row (CouponItem shape). */
    private static Map<String, Object> row(int type, Map<String, Object> author, String desc, String text, Object images,
            Map<String, Object> action, String content) {
        Object imgs = images == null ? new ArrayList<>() : images;
        return m("type", type, "author", m("nickname", nick(author), "avatarUrl", avatar(author)), "description", desc,
                "textPost", m("text", text, "imageUrls", imgs, "action", action, "showBadge", false),
                "imagePost", m("text", text, "imageUrls", imgs, "action", action), "detail", m("content", content));
    }

    private Object signIn(Req r) {
        String today = Data.now().substring(0, 10);
        if (str(r.user, "signInDate").equals(today)) return fail("You have already signed in today");
        r.user.put("signInDate", today);
        r.user.put("signInCount", num(r.user, "signInCount") + 1);
        r.user.put("points", num(r.user, "points") + 5);
        return msg(ok("points", num(r.user, "points"), "signedIn", true, "signInCount", num(r.user, "signInCount")),
                "Signed in: 5 points");
    }

    private Object unfollow(Req r) {
        long other = r.l("UserId");
        if (!d.list("follows").remove(d.first("follows", "userId", me(r), "followId", other)))
            return fail("You do not follow this user");
        return msg(ok("followInfo", act(4, "Follow", "&FollowId=" + other), "followed", false, "fansCount", fans(other)), "Unfollowed");
    }

    /** Messages between the caller and another user, oldest first. */
    private List<Map<String, Object>> between(long me, long other) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : d.list("messages"))
            if (num(x, "fromId") == me && num(x, "toId") == other || num(x, "fromId") == other && num(x, "toId") == me) out.add(x);
        return out;
    }

    private static String slash(Map<String, Object> x) {
        return str(x, "time").replace('-', '/');
    }

    /** Conversation list: one row per partner, newest first, with the unread count. */
    private Object conversations(Req r) {
        long me = me(r);
        List<Long> partners = new ArrayList<>();
        for (int i = d.list("messages").size() - 1; i >= 0; i--) {
            Map<String, Object> x = d.list("messages").get(i);
            long other = num(x, "fromId") == me ? num(x, "toId") : num(x, "toId") == me ? num(x, "fromId") : 0;
            if (other != 0 && !partners.contains(other)) partners.add(other);
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (long p : partners) {
            List<Map<String, Object>> all = between(me, p);
            Map<String, Object> last = all.get(all.size() - 1), u = d.user(p);
            long unread = all.stream().filter(x -> num(x, "toId") == me && !Data.yes(x, "read")).count();
            rows.add(m("id", p, "userId", p, "title", nick(u), "content", str(last, "content"), "time", slash(last),
                    "avatar", avatar(u), "unreadCount", unread, "action", act(240, nick(u), "toUID=" + p)));
        }
        Map<String, Object> res = ok("title", "Messages");
        page(res, r, "messages", rows, 20);
        return res;
    }

    private Map<String, Object> chatItem(Map<String, Object> x, long me) {
        return m("id", num(x, "id"), "isSelf", num(x, "fromId") == me, "content", str(x, "content"), "time", slash(x),
                "avatar", avatar(d.user(num(x, "fromId"))), "imageId", num(x, "imageId"), "userId", num(x, "fromId"));
    }

    /**
     * One conversation with toUID, newest first (the app stacks pages upwards), with the images its
     * messages name (imageId: an item, its picture, title and description); marks it read.
     */
    @SuppressWarnings("unchecked")
    private Object chat(Req r) {
        long me = me(r), other = r.l("toUID");
        Map<String, Object> u = d.user(other);
        if (u == null || other == me) return fail("No such contact");
        List<Map<String, Object>> all = between(me, other), items = new ArrayList<>(), images = new ArrayList<>();
        Collections.reverse(all);
        for (Map<String, Object> x : all) {
            items.add(chatItem(x, me));
            if (num(x, "toId") == me) x.put("read", true);
            Map<String, Object> it = d.item(num(x, "imageId"));
            if (it != null)
                images.add(m("id", num(it, "id"), "imageUrl", ShopApi.picture(it), "title", str(it, "title"), "detail", m("text", str(it, "description"))));
        }
        Map<String, Object> contact = m("queryParams", "toUID=" + other, "userId", other, "name", nick(u));
        Map<String, Object> res = ok("title", nick(u), "info", contact, "contact", contact, "images", images);
        List<Map<String, Object>> part = page(res, r, "messages", items, 10);
        ((Map<String, Object>) res.get("pageInfo")).put("lastTime", part.isEmpty() ? "" : str(part.get(part.size() - 1), "time"));
        return res;
    }

    private Object send(Req r) {
        long me = me(r), other = r.l("toUID");
        if (d.user(other) == null || other == me) return fail("No such contact");
        if (r.s("Msg").isEmpty()) return fail("Please write a message");
        Map<String, Object> x = m("fromId", me, "toId", other, "content", r.s("Msg"), "time", Data.now(), "read", false);
        d.add("messages", x);
        return msg(ok("message", chatItem(x, me)), "Sent");
    }

    /** Dynamics of these users, newest first. */
    private List<Map<String, Object>> visible(List<Long> users) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> x : d.list("dynamics")) if (users.contains(num(x, "userId"))) out.add(x);
        out.sort(Comparator.comparingLong((Map<String, Object> x) -> num(x, "id")).reversed());
        return out;
    }

    /** The caller's and followed users' dynamics. */
    private Object dynamics(Req r) {
        List<Long> users = new ArrayList<>(List.of(me(r)));
        for (Map<String, Object> f : d.all("follows", "userId", me(r))) users.add(num(f, "followId"));
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map<String, Object> x : visible(users))
            items.add(m("id", num(x, "id"), "type", num(x, "type"), "time", str(x, "time"), "user", pub(d.user(num(x, "userId"))),
                    "content", m("body", str(x, "body"), "imageUrls", x.getOrDefault("imageUrls", new ArrayList<>()))));
        Map<String, Object> res = ok("title", "Friends");
        page(res, r, "items", items, 20);
        return res;
    }
}
