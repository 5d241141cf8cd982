/*
 * Stand-in, not the real service: state and the 35 endpoints of the stand-in web service (see
 * StandInServer.java and src/main/java/sams/samssolutions/web/ApiInterface.java): accounts, tokens,
 * guests, catalogue, wishlist, cart, enquiries with their threads and messages, and uploads, all in
 * memory.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;

import standin.StandInServer.Fail;
import standin.StandInServer.Reply;
import standin.StandInServer.Req;
import standin.StandInServer.Upload;

import static standin.StandInServer.json;
import static standin.StandInServer.o;
import static standin.StandInServer.ok;
import static standin.StandInServer.okBody;
import static standin.StandInServer.s;

final class Shop {

    static final class Account {
        String id, first, last, company, email, mobile, password, type;

        String name() {
            return (first + " " + last).trim();
        }
    }

    static final class Line {
        String id;
        Account acc;
        JsonObject product, variation;
        int qty;
        String dataId;
    }

    static final class Wish {
        String id;
        Account acc;
        JsonObject product;
    }

    static final class Item {
        JsonObject product;
        String qty, colour;
    }

    static final class Msg {
        String id, sender, receiver, udid, text, files, type, date;
    }

    /** An enquiry and its one thread (thread id = enquiry id). */
    static final class Enquiry {
        String id, udid, email, phone, message, title, isAssign;
        Account owner, seller;
        final List<Item> items = new ArrayList<>();
        final List<Msg> msgs = new ArrayList<>();
        int unreadOwner, unreadSeller, last;

        String ownerId() {
            return owner == null ? "0" : owner.id;
        }
    }

    /** The requester: an account, or a guest keyed by its device id. */
    static final class Caller {
        Account acc;
        String udid;

        boolean owns(Enquiry e) {
            return acc != null ? e.owner == acc : e.owner == null && udid.equals(e.udid);
        }

        boolean sells(Enquiry e) {
            return acc != null && e.seller == acc;
        }
    }

    private final JsonObject seed, settings;
    private final Map<String, JsonObject> attrs = new LinkedHashMap<>(), brands = new HashMap<>(),
            products = new LinkedHashMap<>();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> tokens = new HashMap<>();
    private final Map<String, JsonObject> guests = new HashMap<>();
    private final List<Line> cart = new ArrayList<>();
    private final List<Wish> wishes = new ArrayList<>();
    private final List<Enquiry> enquiries = new ArrayList<>();
    private final Map<String, Integer> seq = new HashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    private final String host;
    private final SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    Shop(JsonObject seed, String host) {
        this.seed = seed;
        this.host = host;
        settings = seed.getAsJsonObject("settings");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        for (JsonElement e : seed.getAsJsonArray("attributes")) {
            attrs.put(s(e, "data_id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("brands")) {
            brands.put(s(e, "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("products")) {
            products.put(s(e, "id"), e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("sellers")) {
            Account a = new Account();
            a.id = s(e, "id");
            a.first = s(e, "first_name");
            a.last = s(e, "last_name");
            a.company = s(e, "companyname");
            a.email = s(e, "email");
            a.mobile = s(e, "mobile");
            a.password = s(e, "password");
            a.type = "seller";
            accounts.add(a);
            seq.put("account", Math.max(seq.getOrDefault("account", 0), Integer.parseInt(a.id)));
        }
    }

    void register(StandInServer sv) {
        sv.on("POST", "user/login", this::login);
        sv.on("POST", "user/register", this::signup);
        sv.on("POST", "user/forgot_password", this::forgot);
        sv.on("POST", "product/All_Maincategory", r -> ok("Main categories", seed.get("main_categories")));
        sv.on("POST", "product/Get_VideoTraing", r -> ok("Videos", seed.get("videos")));
        sv.on("POST", "product/List_Filter_Product", this::filterItems);
        sv.on("POST", "product/List_SubCategory", this::subCategories);
        sv.on("POST", "product/List_Products", this::listProducts);
        sv.on("POST", "product/Products_details", this::details);
        sv.on("POST", "product/home_search", r -> listing(match(null, null, r.f("search")), r));
        sv.on("POST", "user/search_user", this::searchUser);
        sv.on("POST", "product/Add_wishlist", this::addWish);
        sv.on("POST", "product/Get_wishlist", this::wishlist);
        sv.on("POST", "product/RemoveWishlist", this::removeWish);
        sv.on("GET", "product/Get_OfferPromotion", r -> ok("Offers", seed.get("offers")));
        sv.on("POST", "product/Add_Enquiry_Cart", this::addCart);
        sv.on("POST", "product/Send_enquiry", this::sendEnquiry);
        sv.on("POST", "user/edit_profile", this::editProfile);
        sv.on("POST", "user/change_password", this::changePassword);
        sv.on("POST", "user/contact_us", this::leaveMessage);
        sv.on("POST", "user/content/contact_us", r -> ok("ok", o("description", s(seed, "contact_html"))));
        sv.on("POST", "user/content/about", r -> new Reply(200, "text/html; charset=utf-8",
                s(seed, "about_html").getBytes(StandardCharsets.UTF_8)));
        sv.on("POST", "user/logout", this::logout);
        sv.on("GET", "user/Get_Cart_list", this::cartList);
        sv.on("POST", "product/Remove_Enquiry_Cart", this::removeCart);
        sv.on("POST", "product/Update_Enquiry_Cart", this::updateCart);
        sv.on("POST", "user/Get_User_Enquiry_thread", this::userThreads);
        sv.on("GET", "sales/Get_Enquiry_thread", this::sellerThreads);
        sv.on("POST", "user/user_chat_history", this::history);
        sv.on("POST", "user/user_chat", this::chat);
        sv.on("POST", "user/user_accept_chat", this::accept);
        sv.on("GET", "user/message_count", this::messageCount);
        sv.on("GET", "product/get_cart_count", r -> ok("Cart count", o("count", String.valueOf(lines(account(r)).size()))));
        sv.on("POST", "guest/guest_login", this::guestLogin);
        sv.on("POST", "user/send_quote", this::sendQuote);
    }

    // ---- identity ----

    private static String bearer(Req r, String header) {
        String v = r.header(header);
        v = v == null ? "" : v.trim();
        if (v.regionMatches(true, 0, "Bearer", 0, 6)) {
            v = v.substring(6).trim();
        }
        return v;
    }

    private Account account(Req r) {
        String t = bearer(r, "Vauthtoken");
        if (t.isEmpty()) {
            throw new Fail(401, "Authentication token is missing");
        }
        Account a = tokens.get(t);
        if (a == null) {
            throw new Fail(401, "Invalid or expired token");
        }
        return a;
    }

    private Account seller(Req r) {
        Account a = account(r);
        if (!"seller".equals(a.type)) {
            throw new Fail(401, "Sales login required");
        }
        return a;
    }

    private Caller caller(Req r) {
        Caller c = new Caller();
        if (!bearer(r, "Vauthtoken").isEmpty()) {
            c.acc = account(r);
            return c;
        }
        c.udid = bearer(r, "vUDID_Token");
        if (c.udid.isEmpty()) {
            throw new Fail(401, "Authentication token is missing");
        }
        guest(c.udid);
        return c;
    }

    private JsonObject guest(String udid) {
        JsonObject g = guests.get(udid);
        if (g == null) {
            g = o("udid", udid, "created", now());
            guests.put(udid, g);
        }
        return g;
    }

    private Account byEmail(String email) {
        for (Account a : accounts) {
            if (a.email.equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    private String token(Account a) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, a);
        return t;
    }

    private Reply withAdmin(String message, JsonElement data) {
        JsonObject b = okBody(message, data);
        b.addProperty("admin_email", s(settings, "admin_email"));
        b.addProperty("admin_mobile", s(settings, "admin_mobile"));
        return json(200, b);
    }

    private static JsonObject accountJson(Account a, String token) {
        return o("id", a.id, "vAuthToken", token, "first_name", a.first, "last_name", a.last, "email", a.email,
                "mobile", a.mobile, "companyname", a.company, "type", a.type);
    }

    // ---- accounts ----

    private Reply login(Req r) {
        Account a = byEmail(r.f("email"));
        if (a == null || !a.password.equals(r.f("password")) || !a.type.equals(r.f("user_type"))) {
            throw new Fail(401, "Invalid email or password");
        }
        return withAdmin("Login successfully", accountJson(a, token(a)));
    }

    private Reply signup(Req r) {
        String email = r.f("email");
        if (r.f("firstname").isEmpty()) {
            throw new Fail(400, "Please enter your first name");
        }
        if (r.f("lastname").isEmpty()) {
            throw new Fail(400, "lastname", "Please enter your last name");
        }
        if (r.f("mobile").isEmpty()) {
            throw new Fail(400, "mobile", "Please enter your mobile number");
        }
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new Fail(400, "email", "Please enter a valid email address");
        }
        if (byEmail(email) != null) {
            throw new Fail(400, "email", "Email already registered");
        }
        if (r.f("password").isEmpty()) {
            throw new Fail(400, "Please enter a password");
        }
        if (!r.f("password").equals(r.f("conform_pass"))) {
            throw new Fail(400, "Password and confirm password do not match");
        }
        Account a = new Account();
        a.id = next("account");
        a.first = r.f("firstname");
        a.last = r.f("lastname");
        a.company = r.f("company_name");
        a.mobile = r.f("mobile");
        a.email = email;
        a.password = r.f("password");
        a.type = "user";
        accounts.add(a);
        return withAdmin("Registered successfully", accountJson(a, token(a)));
    }

    private Reply forgot(Req r) {
        Account a = byEmail(r.f("email"));
        if (a == null) {
            throw new Fail(404, "Email is not registered");
        }
        return ok("A password reset link has been sent to your email", null);
    }

    private Reply guestLogin(Req r) {
        String udid = bearer(r, "vUDID_Token");
        if (udid.isEmpty()) {
            throw new Fail(401, "Device id is missing");
        }
        guest(udid);
        return withAdmin("Guest login successfully", null);
    }

    private Reply editProfile(Req r) {
        Account a = account(r);
        if (r.f("firstname").isEmpty() || r.f("lastname").isEmpty() || r.f("mobile").isEmpty()) {
            throw new Fail(400, "Fill all values properly");
        }
        Account other = byEmail(r.f("email"));
        if (other != null && other != a) {
            throw new Fail(400, "Email already registered");
        }
        a.first = r.f("firstname");
        a.last = r.f("lastname");
        a.mobile = r.f("mobile");
        a.company = r.f("company_name");
        if (!r.f("email").isEmpty()) {
            a.email = r.f("email");
        }
        return withAdmin("Profile updated successfully", accountJson(a, bearer(r, "Vauthtoken")));
    }

    private Reply changePassword(Req r) {
        Account a = account(r);
        if (!a.password.equals(r.f("vOldPassword"))) {
            throw new Fail(401, "Old password is incorrect");
        }
        if (r.f("vNewPassword").isEmpty()) {
            throw new Fail(400, "Please enter a new password");
        }
        a.password = r.f("vNewPassword");
        return ok("Password changed successfully", null);
    }

    private Reply logout(Req r) {
        account(r);
        tokens.remove(bearer(r, "Vauthtoken"));
        return ok("Logout successfully", null);
    }

    private Reply searchUser(Req r) {
        String q = r.f("search").toLowerCase();
        if (q.isEmpty()) {
            throw new Fail(400, "Fill all values properly");
        }
        JsonArray data = new JsonArray();
        for (Account a : accounts) {
            if ("user".equals(a.type) && (a.name() + " " + a.email + " " + a.company + " " + a.mobile).toLowerCase().contains(q)) {
                data.add(o("id", a.id, "name", a.name()));
            }
        }
        return ok("Users", data);
    }

    private Reply leaveMessage(Req r) {
        if (r.f("email").isEmpty() || r.f("comment").isEmpty()) {
            throw new Fail(400, "Fill all values properly");
        }
        return ok("Thank you, your message has been sent", null);
    }

    // ---- catalogue ----

    private JsonObject product(String id) {
        JsonObject p = products.get(id);
        if (p == null) {
            throw new Fail(404, "Product not found");
        }
        return p;
    }

    private JsonObject brand(JsonObject p) {
        JsonObject b = brands.get(s(p, "brand_id"));
        return b == null ? new JsonObject() : b;
    }

    private static List<String> ids(JsonObject o, String key) {
        List<String> l = new ArrayList<>();
        for (JsonElement e : o.getAsJsonArray(key)) {
            l.add(e.getAsString());
        }
        return l;
    }

    /** A comma list from a form field: brackets, quotes, parentheses and braces dropped, items trimmed. */
    private static List<String> list(String v) {
        List<String> l = new ArrayList<>();
        for (String x : v.replaceAll("[\\[\\](){}\"]", "").split(",")) {
            if (!x.trim().isEmpty()) {
                l.add(x.trim());
            }
        }
        return l;
    }

    private JsonObject row(JsonObject p) {
        JsonObject b = brand(p);
        return o("id", s(p, "id"), "main_id", s(p, "main_id"), "sub_id", s(p, "sub_id"), "brand_id", s(p, "brand_id"),
                "product_title", s(p, "product_title"), "product_img", s(p, "product_img"),
                "short_description", s(p, "short_description"), "long_description", s(p, "long_description"),
                "sku", s(p, "sku"), "quentity", "1", "brandname", s(b, "name"), "brandlogo", s(b, "logo"),
                "share_product_image", s(p, "share_product_image"));
    }

    private Reply subCategories(Req r) {
        JsonArray data = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("sub_categories")) {
            if (s(e, "main_id").equals(r.f("main_catid"))) {
                data.add(e);
            }
        }
        return ok("Sub categories", data);
    }

    private Reply filterItems(Req r) {
        JsonArray brand = new JsonArray(), color = new JsonArray(), material = new JsonArray();
        Set<String> seen = new HashSet<>();
        List<JsonObject> in = match(r.f("sub_catid"), null, "");
        for (JsonObject p : in) {
            if (seen.add("b" + s(p, "brand_id"))) {
                brand.add(o("data_id", s(p, "brand_id"), "data_name", s(brand(p), "name")));
            }
        }
        for (JsonObject a : used(in)) {
            JsonArray to = "colors".equals(s(a, "attribute_type")) ? color : "material".equals(s(a, "attribute_type")) ? material : null;
            if (to != null) {
                to.add(o("data_id", s(a, "data_id"), "data_name", s(a, "data_name")));
            }
        }
        return ok("Filters", o("brand", brand, "color", color, "material", material));
    }

    /** The seed attributes carried by any of the products, in seed order. */
    private List<JsonObject> used(List<JsonObject> ps) {
        Set<String> ids = new HashSet<>();
        for (JsonObject p : ps) {
            ids.addAll(ids(p, "attributes"));
        }
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : attrs.values()) {
            if (ids.contains(s(a, "data_id"))) {
                l.add(a);
            }
        }
        return l;
    }

    /** Products of a sub-category and main category (null or "" = any) whose text contains the keyword. */
    private List<JsonObject> match(String subId, String mainId, String keyword) {
        List<JsonObject> l = new ArrayList<>();
        String q = keyword.toLowerCase();
        for (JsonObject p : products.values()) {
            String text = (s(p, "product_title") + " " + s(p, "sku") + " " + s(p, "short_description") + " "
                    + s(p, "long_description") + " " + s(brand(p), "name")).toLowerCase();
            if ((subId == null || subId.isEmpty() || subId.equals(s(p, "sub_id")))
                    && (mainId == null || mainId.isEmpty() || mainId.equals(s(p, "main_id"))) && text.contains(q)) {
                l.add(p);
            }
        }
        return l;
    }

    private Reply listProducts(Req r) {
        return listing(match(r.f("sub_catid"), r.f("main_id"), r.f("search")), r);
    }

    /** Applies the att_type/data_id filters and builds the filter groups of the listed products. */
    private Reply listing(List<JsonObject> base, Req r) {
        Set<String> types = new HashSet<>(list(r.f("att_type")));
        Map<String, Set<String>> chosen = new HashMap<>();
        boolean unknown = false;
        for (String id : list(r.f("data_id"))) {
            JsonObject a = attrs.get(id);
            if (a == null) {
                unknown = true;
            } else {
                types.add(s(a, "attribute_type"));
                chosen.computeIfAbsent(s(a, "attribute_type"), k -> new HashSet<>()).add(id);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject p : unknown ? Collections.<JsonObject>emptyList() : base) {
            boolean pass = true;
            for (String t : types) {
                pass &= !Collections.disjoint(ids(p, "attributes"), chosen.getOrDefault(t, Collections.<String>emptySet()));
            }
            if (pass) {
                rows.add(row(p));
            }
        }
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject a : used(base)) {
            groups.computeIfAbsent(s(a, "attribute_type"), k -> new JsonArray()).add(
                    o("id", s(a, "data_id"), "attribute_name", s(a, "data_name"), "attribute_type", s(a, "attribute_type")));
        }
        JsonArray filter = new JsonArray();
        JsonObject labels = seed.getAsJsonObject("attribute_types");
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            filter.add(o("name", labels.has(g.getKey()) ? s(labels, g.getKey()) : g.getKey(), "data", g.getValue()));
        }
        return ok("Products", o("product_data", rows, "filter", filter));
    }

    private Reply details(Req r) {
        Caller c = caller(r);
        if (r.f("pro_id").isEmpty()) {
            throw new Fail(400, "pro_id is required");
        }
        JsonObject p = product(r.f("pro_id"));
        JsonObject d = row(p);
        d.addProperty("wishlist_type", c.acc != null && wish(c.acc, p) != null ? "1" : "0");
        d.add("products_gallery", p.get("products_gallery"));
        JsonArray attribute = new JsonArray();
        List<String> order = new ArrayList<>();
        for (String id : ids(p, "attributes")) {
            JsonObject a = attrs.get(id);
            if (a != null) {
                attribute.add(o("attribute_type", s(a, "attribute_type"), "data_name", s(a, "data_name"), "data_id", id));
                if (!order.contains(s(a, "attribute_type"))) {
                    order.add(s(a, "attribute_type"));
                }
            }
        }
        JsonArray variation = new JsonArray();
        for (JsonElement v : p.getAsJsonArray("variation")) {
            JsonArray vd = new JsonArray();
            for (String t : order) {
                for (String id : ids(v.getAsJsonObject(), "attributes")) {
                    if (attrs.containsKey(id) && t.equals(s(attrs.get(id), "attribute_type"))) {
                        vd.add(o("attribute_id", id));
                    }
                }
            }
            variation.add(o("variationid", s(v, "variationid"), "sku", s(v, "sku"), "image", s(v, "image"), "variation_data", vd));
        }
        d.add("attribute", attribute);
        d.add("variation", variation);
        d.add("specification", p.get("specification"));
        d.add("document", p.get("document"));
        return ok("Product details", d);
    }

    // ---- wishlist ----

    private Wish wish(Account a, JsonObject p) {
        for (Wish w : wishes) {
            if (w.acc == a && w.product == p) {
                return w;
            }
        }
        return null;
    }

    private Reply addWish(Req r) {
        Account a = account(r);
        JsonObject p = product(r.f("pro_id"));
        if (wish(a, p) == null) {
            Wish w = new Wish();
            w.id = next("wish");
            w.acc = a;
            w.product = p;
            wishes.add(w);
        }
        return ok("Product added to your wishlist", null);
    }

    private Reply wishlist(Req r) {
        Account a = account(r);
        JsonArray data = new JsonArray();
        for (Wish w : wishes) {
            if (w.acc == a) {
                JsonObject p = w.product;
                data.add(o("wishid", w.id, "id", s(p, "id"), "pro_id", s(p, "id"), "product_title", s(p, "product_title"),
                        "product_img", s(p, "product_img"), "brandlogo", s(brand(p), "logo"), "sku", s(p, "sku"),
                        "short_description", s(p, "short_description")));
            }
        }
        return ok("Wishlist", data);
    }

    private Reply removeWish(Req r) {
        Account a = account(r);
        for (Wish w : wishes) {
            if (w.acc == a && w.id.equals(r.f("wish_id"))) {
                wishes.remove(w);
                return ok("Product removed from your wishlist", null);
            }
        }
        throw new Fail(404, "Wishlist item not found");
    }

    // ---- cart ----

    private List<Line> lines(Account a) {
        List<Line> l = new ArrayList<>();
        for (Line x : cart) {
            if (x.acc == a) {
                l.add(x);
            }
        }
        return l;
    }

    private static int qty(String v) {
        try {
            int n = Integer.parseInt(v.trim());
            if (n >= 1) {
                return n;
            }
        } catch (NumberFormatException ignored) {
        }
        throw new Fail(400, "Quantity must be at least 1");
    }

    private boolean isColour(JsonObject p, String id) {
        JsonObject a = attrs.get(id);
        return a != null && "colors".equals(s(a, "attribute_type")) && ids(p, "attributes").contains(id);
    }

    private String colourName(String id) {
        JsonObject a = attrs.get(id);
        return a == null ? "n/a" : s(a, "data_name");
    }

    private Reply addCart(Req r) {
        Account a = account(r);
        List<String> ids = list(r.f("pro_id")), qs = list(r.f("quentity"));
        if (ids.isEmpty()) {
            throw new Fail(400, "Please select a product");
        }
        List<JsonObject> ps = new ArrayList<>();
        List<Integer> ns = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            ps.add(product(ids.get(i)));
            ns.add(qty(i < qs.size() ? qs.get(i) : "1"));
        }
        for (int i = 0; i < ps.size(); i++) {
            JsonObject p = ps.get(i), v = null;
            for (JsonElement e : p.getAsJsonArray("variation")) {
                if (s(e, "variationid").equals(r.f("variationid"))) {
                    v = e.getAsJsonObject();
                }
            }
            Line line = null;
            for (Line x : lines(a)) {
                if (x.product == p && x.variation == v) {
                    line = x;
                }
            }
            if (line == null) {
                line = new Line();
                line.id = next("cart");
                line.acc = a;
                line.product = p;
                line.variation = v;
                line.dataId = isColour(p, r.f("data_id")) ? r.f("data_id") : "";
                if (line.dataId.isEmpty() && v != null) {
                    for (String id : ids(v, "attributes")) {
                        if (isColour(p, id)) {
                            line.dataId = id;
                        }
                    }
                }
                cart.add(line);
            }
            line.qty += ns.get(i);
        }
        return ok("Product added to your enquiry cart", null);
    }

    private Reply cartList(Req r) {
        JsonArray data = new JsonArray();
        for (Line l : lines(account(r))) {
            JsonObject p = l.product;
            String img = l.variation != null && !s(l.variation, "image").isEmpty() ? s(l.variation, "image") : s(p, "product_img");
            data.add(o("cartid", l.id, "id", s(p, "id"), "pro_id", s(p, "id"), "quentity", String.valueOf(l.qty),
                    "data_id", l.dataId, "attribute_id", l.dataId, "product_title", s(p, "product_title"), "product_img", img,
                    "short_description", s(p, "short_description"), "sku", l.variation != null ? s(l.variation, "sku") : s(p, "sku"),
                    "brandlogo", s(brand(p), "logo"), "product_colour", colourName(l.dataId),
                    "share_product_image", s(p, "share_product_image")));
        }
        return ok("Enquiry cart", data);
    }

    private Line line(Account a, String id) {
        for (Line l : lines(a)) {
            if (l.id.equals(id)) {
                return l;
            }
        }
        throw new Fail(404, "Cart item not found");
    }

    private Reply removeCart(Req r) {
        cart.remove(line(account(r), r.f("cart_id")));
        return ok("Product removed from your enquiry cart", null);
    }

    private Reply updateCart(Req r) {
        Line l = line(account(r), r.f("enquiry_id"));
        l.qty = qty(r.f("quentity"));
        if (isColour(l.product, r.f("data_id"))) {
            l.dataId = r.f("data_id");
        }
        return ok("Enquiry cart updated", null);
    }

    // ---- enquiries and chat ----

    private Enquiry open(Account owner, String udid, Account seller, String assign, String email, String phone, String message) {
        Enquiry e = new Enquiry();
        e.id = next("enquiry");
        e.title = "Enquiry #" + e.id;
        e.owner = owner;
        e.udid = owner == null ? udid : "";
        e.seller = seller;
        e.isAssign = assign;
        e.email = email;
        e.phone = phone;
        e.message = message;
        enquiries.add(e);
        return e;
    }

    /** Adds a message from the owner or the seller; the other side's unread count goes up. */
    private void post(Enquiry e, boolean fromSeller, String text, String files, String type) {
        Msg m = new Msg();
        m.id = next("message");
        m.sender = fromSeller ? e.seller.id : e.ownerId();
        m.receiver = fromSeller ? e.ownerId() : e.seller.id;
        m.udid = !fromSeller && e.owner == null ? e.udid : "";
        m.text = text;
        m.files = files;
        m.type = type;
        m.date = now();
        e.msgs.add(m);
        e.last = Integer.parseInt(m.id);
        if (fromSeller) {
            e.unreadOwner++;
        } else {
            e.unreadSeller++;
        }
    }

    /** The seller with the fewest enquiries. */
    private Account assignee() {
        Account best = null;
        int bestCount = Integer.MAX_VALUE;
        for (Account a : accounts) {
            if ("seller".equals(a.type)) {
                int n = 0;
                for (Enquiry e : enquiries) {
                    n += e.seller == a ? 1 : 0;
                }
                if (n < bestCount) {
                    best = a;
                    bestCount = n;
                }
            }
        }
        if (best == null) {
            throw new Fail(500, "No sales representative available");
        }
        return best;
    }

    private Reply sendEnquiry(Req r) {
        Caller c = caller(r);
        List<String> ids = list(r.f("pro_id")), qs = list(r.f("quentity"));
        if (ids.isEmpty()) {
            throw new Fail(400, "No product in the enquiry");
        }
        List<Item> items = new ArrayList<>();
        List<Line> cartLines = c.acc == null ? new ArrayList<Line>() : lines(c.acc);
        for (int i = 0; i < ids.size(); i++) {
            Item it = new Item();
            it.product = product(ids.get(i));
            it.qty = String.valueOf(qty(i < qs.size() ? qs.get(i) : "1"));
            it.colour = i < cartLines.size() && cartLines.get(i).product == it.product ? cartLines.get(i).dataId
                    : isColour(it.product, r.f("data_id")) ? r.f("data_id") : "";
            items.add(it);
        }
        Enquiry e = open(c.acc, c.udid, assignee(), "1", r.f("enq_email"), r.f("enq_phone"), r.raw("enq_message"));
        e.items.addAll(items);
        post(e, true, s(settings, "enquiry_first_message"), "", "text");
        cart.removeAll(cartLines);
        return ok("Your enquiry has been sent", o("iEnquiryId", e.id, "iThreadId", e.id));
    }

    /** The enquiry named by the request, checked for the caller: 412 when missing, 409 when unknown or not theirs. */
    private Enquiry enquiry(Req r, Caller c, boolean needThread) {
        if (r.f("enquiry_id").isEmpty() || needThread && r.f("thread_id").isEmpty()) {
            throw new Fail(412, needThread ? "thread_id and enquiry_id are required" : "enquiry_id is required");
        }
        for (Enquiry e : enquiries) {
            if (e.id.equals(r.f("enquiry_id")) && (!needThread || e.id.equals(r.f("thread_id")))
                    && (c.owns(e) || c.sells(e))) {
                return e;
            }
        }
        throw new Fail(409, "Invalid inquiry");
    }

    private static Msg lastMsg(Enquiry e) {
        return e.msgs.get(e.msgs.size() - 1);
    }

    private static List<Enquiry> latestFirst(List<Enquiry> l) {
        l.sort((a, b) -> b.last - a.last);
        return l;
    }

    private Reply userThreads(Req r) {
        Caller c = caller(r);
        List<Enquiry> mine = new ArrayList<>();
        for (Enquiry e : enquiries) {
            if (c.owns(e)) {
                mine.add(e);
            }
        }
        latestFirst(mine);
        int off = Math.min(number(r.f("iOffset"), 0), mine.size());
        int lim = number(r.f("iLimit"), Integer.MAX_VALUE);
        JsonArray data = new JsonArray();
        for (Enquiry e : mine.subList(off, off + Math.min(lim, mine.size() - off))) {
            Msg m = lastMsg(e);
            data.add(o("iThreadId", e.id, "iEnquiryId", e.id, "iSenderId", m.sender, "iReceiverId", m.receiver,
                    "vMessage", m.text, "eStatus", "active", "dCreatedDate", m.date, "profile_image", "",
                    "name", e.seller.name(), "iToUserId", e.seller.id, "unread_count", String.valueOf(e.unreadOwner),
                    "is_assign", e.isAssign, "enquiry_title", e.title));
        }
        return ok("Enquiry threads", data);
    }

    private Reply sellerThreads(Req r) {
        Account a = seller(r);
        List<Enquiry> mine = new ArrayList<>();
        for (Enquiry e : enquiries) {
            if (e.seller == a) {
                mine.add(e);
            }
        }
        JsonArray data = new JsonArray();
        for (Enquiry e : latestFirst(mine)) {
            Msg m = lastMsg(e);
            data.add(o("iThreadId", e.id, "iEnquiryId", e.id, "iSenderId", m.sender, "iReceiverId", m.receiver,
                    "vMessage", m.text, "eStatus", "active", "dCreatedDate", m.date,
                    "name", e.owner == null ? "Guest" : e.owner.name(), "iToUserId", e.ownerId(),
                    "unread_count", String.valueOf(e.unreadSeller), "profile_image", "", "assignid", a.id, "inquiry_id", e.id));
        }
        return ok("Enquiry threads", data);
    }

    private Reply history(Req r) {
        Caller c = caller(r);
        Enquiry e = enquiry(r, c, true);
        boolean sellerView = c.sells(e) && !c.owns(e);
        if (sellerView) {
            e.unreadSeller = 0;
        } else {
            e.unreadOwner = 0;
        }
        JsonArray list = new JsonArray();
        for (Item it : e.items) {
            JsonObject p = it.product;
            list.add(o("productid", s(p, "id"), "product_title", s(p, "product_title"), "product_img", s(p, "product_img"),
                    "short_description", s(p, "short_description").replaceAll("<[^>]*>", "").trim(), "sku", s(p, "sku"),
                    "brand_id", s(p, "brand_id"), "quentity", it.qty, "brandlogo", s(brand(p), "logo"),
                    "share_brand_logo", "", "product_colour", it.colour.isEmpty() ? "" : colourName(it.colour),
                    "share_product_image", s(p, "share_product_image")));
        }
        JsonArray chat = new JsonArray();
        for (Msg m : e.msgs) {
            chat.add(o("iMessageId", m.id, "iThreadId", e.id, "iSenderId", m.sender, "iReceiverId", m.receiver,
                    "vUDID_Token", m.udid, "vMessage", m.text, "files", m.files, "messageType", m.type, "dCreatedDate", m.date));
        }
        Account sp = e.seller;
        JsonObject sales = o("id", sp.id, "first_name", sp.first, "last_name", sp.last, "email", sp.email, "mobile", sp.mobile);
        JsonObject customer = !sellerView ? new JsonObject() : o("id", e.ownerId(),
                "name", e.owner == null ? "Guest" : e.owner.name(), "company_name", e.owner == null ? "" : e.owner.company,
                "email", e.email, "mobile", e.phone, "sendmessage", e.message);
        return ok("Chat history", o("enquiry_list", list, "chat", chat, "assign_sales", sales, "customer_info", customer));
    }

    private Reply chat(Req r) {
        Caller c = caller(r);
        Enquiry e = enquiry(r, c, false);
        if (r.raw("message").trim().isEmpty()) {
            throw new Fail(400, "Please enter a message");
        }
        post(e, c.sells(e) && !c.owns(e), r.raw("message"), "", "text");
        return ok("Message sent", null);
    }

    private Reply accept(Req r) {
        Caller c = caller(r);
        Enquiry e = enquiry(r, c, false);
        if (!c.owns(e)) {
            throw new Fail(409, "Invalid inquiry");
        }
        if (!"yes".equalsIgnoreCase(r.f("accept"))) {
            throw new Fail(400, "accept must be yes");
        }
        if ("1".equals(e.isAssign)) {
            e.isAssign = "2";
        }
        return ok("Chat accepted", null);
    }

    private Reply messageCount(Req r) {
        Caller c = caller(r);
        int n = 0;
        for (Enquiry e : enquiries) {
            n += (c.owns(e) ? e.unreadOwner : 0) + (c.sells(e) ? e.unreadSeller : 0);
        }
        return ok("Unread messages", o("count", n));
    }

    private Reply sendQuote(Req r) {
        Account me = seller(r);
        Upload f = r.files.get("files");
        if (f == null || f.data.length == 0) {
            throw new Fail(400, "Please select a file");
        }
        List<Account> to = new ArrayList<>();
        for (String id : list(r.f("user_id"))) {
            Account a = null;
            for (Account x : accounts) {
                a = x.id.equals(id) && "user".equals(x.type) ? x : a;
            }
            if (a == null) {
                throw new Fail(404, "Customer not found");
            }
            to.add(a);
        }
        if (to.isEmpty()) {
            throw new Fail(400, "Please select a customer");
        }
        String name = f.name.replaceAll("[^A-Za-z0-9._-]", "_");
        String path = "quotes/" + next("upload") + "/" + (name.isEmpty() ? "quote" : name);
        uploads.put(path, f.data);
        String url = host + "/files/" + path;
        String caption = r.raw("comment").trim().isEmpty() ? name : r.raw("comment");
        for (Account a : to) {
            Enquiry latest = null;
            for (Enquiry e : enquiries) {
                latest = e.owner == a && e.seller == me ? e : latest;
            }
            if (latest == null) {
                latest = open(a, null, me, "2", a.email, a.mobile, caption);
            }
            post(latest, true, caption, url, "files");
        }
        return ok("Quote sent successfully", o("files", url));
    }

    // ---- helpers ----

    private String next(String kind) {
        int n = seq.getOrDefault(kind, 0) + 1;
        seq.put(kind, n);
        return String.valueOf(n);
    }

    private static int number(String v, int otherwise) {
        try {
            return v.isEmpty() ? otherwise : Math.max(0, Integer.parseInt(v));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    private String now() {
        return utc.format(new Date());
    }
}
