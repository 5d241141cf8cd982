package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The rules the app's jobs rest on, checked over HTTP against a fresh stand-in server. */
public class StandInServerTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** HTTP status and parsed JSON body of one call. */
    private static final class Res {
        int code;
        JsonObject body;
    }

    private static Res call(String method, String path, String token, String udid, String... form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty("Vauthtoken", "Bearer " + token);
        }
        if (udid != null) {
            c.setRequestProperty("vUDID_Token", "Bearer " + udid);
        }
        if (method.equals("POST")) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < form.length; i += 2) {
                sb.append(i == 0 ? "" : "&").append(form[i]).append('=').append(URLEncoder.encode(form[i + 1], "UTF-8"));
            }
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = c.getOutputStream()) {
                os.write(sb.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        Res r = new Res();
        r.code = c.getResponseCode();
        InputStream in = r.code < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        r.body = new JsonParser().parse(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject();
        return r;
    }

    private static String register(String email) throws Exception {
        Res r = call("POST", "user/register", null, null, "firstname", "Ann", "lastname", "Lee", "company_name", "Acme",
                "mobile", "5550100", "email", email, "password", "pw1", "conform_pass", "pw1", "eDeviceType", "android",
                "user_type", "user", "vPushToken", "");
        assertEquals(200, r.code);
        return r.body.getAsJsonObject("data").get("vAuthToken").getAsString();
    }

    private static String sellerToken() throws Exception {
        Res r = call("POST", "user/login", null, null, "email", "seller@store.example", "password", "seller123",
                "user_type", "seller", "eDeviceType", "android", "vPushToken", "");
        assertEquals("seller", r.body.getAsJsonObject("data").get("type").getAsString());
        return r.body.getAsJsonObject("data").get("vAuthToken").getAsString();
    }

    private static String send(String token, String udid) throws Exception {
        Res r = call("POST", "product/Send_enquiry", token, udid, "enq_email", "a@example.com", "enq_phone", "5550100",
                "enq_message", "Need two", "enq_talk_type", "chat", "Device_Id", "dev", "pro_id", "1,3", "quentity", "2,1",
                "data_id", "");
        assertEquals(200, r.code);
        return r.body.getAsJsonObject("data").get("iEnquiryId").getAsString();
    }

    private static JsonObject thread(JsonArray threads, String enquiryId) {
        for (int i = 0; i < threads.size(); i++) {
            if (threads.get(i).getAsJsonObject().get("iEnquiryId").getAsString().equals(enquiryId)) {
                return threads.get(i).getAsJsonObject();
            }
        }
        throw new AssertionError("no thread " + enquiryId);
    }

    private static int unread(String token, String udid) throws Exception {
        return call("GET", "user/message_count", token, udid).body.getAsJsonObject("data").get("count").getAsInt();
    }

    @Test
    public void tokensAreCheckedAndRevokedByLogout() throws Exception {
        String token = register("tok@example.com");
        assertEquals(200, call("POST", "product/Get_wishlist", token, null).code);
        assertEquals(401, call("POST", "product/Get_wishlist", null, null).code);
        assertEquals(401, call("POST", "product/Get_wishlist", "", "").code);
        assertEquals(401, call("POST", "product/Get_wishlist", "forged", null).code);
        Res wrong = call("POST", "user/login", null, null, "email", "TOK@example.com", "password", "bad", "user_type", "user");
        assertEquals(401, wrong.code);
        assertEquals(0, wrong.body.get("status").getAsInt());
        assertTrue(wrong.body.getAsJsonObject("message").has("error"));
        assertEquals(200, call("POST", "user/logout", token, null).code);
        Res revoked = call("POST", "product/Get_wishlist", token, null);
        assertEquals(401, revoked.code);
        assertEquals(revoked.body.get("error").getAsString(), revoked.body.getAsJsonObject("message").get("error").getAsString());
        // a guest is known by its device id alone, and only on guest-or-account endpoints
        assertEquals(200, call("POST", "guest/guest_login", "", "dev-t", "user_type", "guest").code);
        assertEquals(200, call("POST", "product/Products_details", "", "dev-t", "pro_id", "1").code);
        assertEquals(401, call("GET", "user/Get_Cart_list", "", "dev-t").code);
    }

    @Test
    public void registerRejectsDuplicateEmailAndPasswordMismatch() throws Exception {
        register("dup@example.com");
        Res dup = call("POST", "user/register", null, null, "firstname", "B", "lastname", "C", "mobile", "1",
                "email", "DUP@example.com", "password", "x", "conform_pass", "x");
        assertEquals(400, dup.code);
        assertTrue(dup.body.getAsJsonObject("message").has("email"));
        Res mismatch = call("POST", "user/register", null, null, "firstname", "B", "lastname", "C", "mobile", "1",
                "email", "new@example.com", "password", "x", "conform_pass", "y");
        assertEquals(400, mismatch.code);
        assertTrue(mismatch.body.getAsJsonObject("message").has("error"));
    }

    @Test
    public void enquiryIsAssignedEmptiesTheCartAndIsAcceptedByItsOwner() throws Exception {
        String strmsg;
        Matcher m = Pattern.compile("strmsg\\s*=\\s*\"([^\"]*)\"").matcher(new String(Files.readAllBytes(
                Paths.get("src/main/java/sams/samssolutions/util/Constant.java")), StandardCharsets.UTF_8));
        assertTrue(m.find());
        strmsg = m.group(1);

        String token = register("enq@example.com");
        call("POST", "product/Add_Enquiry_Cart", token, null, "pro_id", "1", "data_id", "0", "quentity", "2", "variationid", "101");
        call("POST", "product/Add_Enquiry_Cart", token, null, "pro_id", "1", "data_id", "0", "quentity", "1", "variationid", "101");
        JsonArray cart = call("GET", "user/Get_Cart_list", token, null).body.getAsJsonArray("data");
        assertEquals(1, cart.size());
        assertEquals("3", cart.get(0).getAsJsonObject().get("quentity").getAsString());

        String id = send(token, "");
        assertEquals("0", call("GET", "product/get_cart_count", token, null).body.getAsJsonObject("data").get("count").getAsString());
        JsonObject t = thread(call("POST", "user/Get_User_Enquiry_thread", token, "", "iLimit", "", "iOffset", "")
                .body.getAsJsonArray("data"), id);
        assertEquals("1", t.get("is_assign").getAsString());
        assertEquals(strmsg, t.get("vMessage").getAsString());
        assertEquals("Bob Seller", t.get("name").getAsString());

        String other = register("other@example.com");
        assertEquals(409, call("POST", "user/user_accept_chat", other, "", "enquiry_id", id, "seller_id", "1", "accept", "yes").code);
        assertEquals(412, call("POST", "user/user_chat_history", token, "", "enquiry_id", id).code);
        assertEquals(200, call("POST", "user/user_accept_chat", token, "", "enquiry_id", id, "seller_id", "1", "accept", "yes").code);
        t = thread(call("POST", "user/Get_User_Enquiry_thread", token, "").body.getAsJsonArray("data"), id);
        assertEquals("2", t.get("is_assign").getAsString());
    }

    @Test
    public void unreadCountsRiseForTheRecipientAndClearOnHistory() throws Exception {
        String seller = sellerToken();
        String udid = "dev-unread";
        String id = send("", udid);
        assertEquals(1, unread("", udid));
        JsonObject history = call("POST", "user/user_chat_history", "", udid, "thread_id", id, "enquiry_id", id)
                .body.getAsJsonObject("data");
        assertEquals(0, history.getAsJsonObject("customer_info").entrySet().size());
        assertEquals(0, unread("", udid));

        int before = unread(seller, "");
        assertEquals(200, call("POST", "user/user_chat", "", udid, "to_user_id", "1", "enquiry_id", id, "message", "Hello").code);
        assertEquals(before + 1, unread(seller, ""));
        JsonObject row = thread(call("GET", "sales/Get_Enquiry_thread", seller, null).body.getAsJsonArray("data"), id);
        assertEquals("1", row.get("unread_count").getAsString());
        assertEquals("Guest", row.get("name").getAsString());

        history = call("POST", "user/user_chat_history", seller, "", "thread_id", id, "enquiry_id", id).body.getAsJsonObject("data");
        assertEquals("Guest", history.getAsJsonObject("customer_info").get("name").getAsString());
        JsonArray chat = history.getAsJsonArray("chat");
        assertEquals("0", chat.get(chat.size() - 1).getAsJsonObject().get("iSenderId").getAsString());
        assertEquals(before, unread(seller, ""));

        call("POST", "user/user_chat", seller, "", "to_user_id", "0", "enquiry_id", id, "message", "Hi");
        assertEquals(1, unread("", udid));
        assertEquals(409, call("POST", "user/user_chat_history", "", "someone-else", "thread_id", id, "enquiry_id", id).code);
    }
}
