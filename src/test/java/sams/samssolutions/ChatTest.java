/*
 * Robolectric tests cover the enquiry list and the chat screen for customers and guests. Each test
 * creates server state directly through Driver.call (enquiry, sellerThread, quote), then opens the
 * Enquiries tab and a chat through the UI and compares the views with that state. openChat builds
 * on enquiries and waits for the history to load before laying out both chat lists, so row lookups
 * find bound views. side reads a row's horizontal gravity to tell the caller's own messages from
 * the other party's. Two tests point the base URL from sams.baseurl elsewhere and restore it in
 * finally.
 */
package sams.samssolutions;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import sams.samssolutions.fragment.EnquiryListFragment;
import sams.samssolutions.ui.DocumentActivity;
import sams.samssolutions.ui.EnqueryListChatActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.util.Helper;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sams.samssolutions.Driver.layout;
import static sams.samssolutions.Driver.pref;
import static sams.samssolutions.Driver.row;
import static sams.samssolutions.Driver.shown;
import static sams.samssolutions.Driver.text;
import static sams.samssolutions.Driver.token;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * Every new enquiry's thread begins with this message; it appears as the list preview and as
     * the first chat row.
     */
    private static final String FIRST = "Thank you for your enquiry. we will assign sales representative in few moments. so please wait for a while.";

    @Test
    public void enquiryListShowsThreadsAfterPullToRefreshAndRowOpensChat() throws Exception {
        HomeActivity home = Driver.customerHome();
        Fragment list = enquiries(home);
        TextView none = list.getView().findViewById(R.id.tvnorecordfound);
        // A fresh customer has no enquiries, so the list opens on its no-record text.
        Driver.waitFor("no record", () -> none.isShown());
        assertEquals("No record found", none.getText().toString());

        String first = enquiry(token(), "");
        // Enquiries created through the API show up only after a pull-to-refresh, not by
        // themselves.
        Driver.pullToRefresh(list.getView().findViewById(R.id.swipeToRefresh));
        RecyclerView rv = list.getView().findViewById(R.id.recyclerviewenquerylist);
        Driver.waitFor("a row", () -> Driver.rows(rv) == 1);
        // Rows are laid out before their texts are collected so that every bound view is present.
        layout(rv);
        List<String> texts = Driver.texts(list.getView());
        // A message created moments earlier must read Just Now, not an older relative time.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Enquiry #" + first, FIRST, "Just Now")));
        TextView message = row(rv, 0).findViewById(R.id.txtelsalsmessage);
        // The preview of the first message is drawn in the brown colour resource.
        assertEquals(ContextCompat.getColor(home, R.color.brown), message.getCurrentTextColor());

        String second = enquiry(token(), "");
        Driver.pullToRefresh(list.getView().findViewById(R.id.swipeToRefresh));
        Driver.waitFor("two rows", () -> rv.getAdapter().getItemCount() == 2);
        // The newest thread sorts first, so row 0 is the second enquiry.
        Driver.tapRow(rv, 0);
        Intent chat = Driver.nextIntent();
        assertEquals(EnqueryListChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(second, chat.getStringExtra("iThreadId"));
        assertEquals(second, chat.getStringExtra("iEnquiryId"));
        // is_assign is 1 until the customer accepts and 2 afterwards, as the accept test reads
        // back from the server.
        assertEquals("1", chat.getStringExtra("is_assign"));
        assertEquals("1", chat.getStringExtra("iToUserId"));
        // The extra is keyed and valued with the literal true, as the app reads it.
        assertEquals("true", chat.getStringExtra("true"));
        // Exactly one activity must start for one tap, so the queue is empty after the chat
        // Intent.
        assertNull("one tap opens one chat", shadowOf(Driver.app()).peekNextStartedActivity());
    }

    @Test
    public void chatShowsProductsMessagesAndSalesPersonWhileWaitingForAccept() throws Exception {
        HomeActivity home = Driver.customerHome();
        enquiry(token(), "");
        Activity chat = openChat(home);
        RecyclerView products = chat.findViewById(R.id.rvchatproduct);
        // The enquiry helper orders two products, so two product rows appear.
        assertEquals(2, products.getAdapter().getItemCount());
        List<String> product = Driver.texts(row(products, 0));
        // Product 1 was ordered with quantity 2.
        assertTrue(product.toString(), product.containsAll(Arrays.asList("Cordless Drill", "Qty:2")));
        assertEquals("Bob Seller", text(chat, R.id.txtname));
        assertEquals("seller@store.example", text(chat, R.id.txtemail));
        assertEquals("5550111", text(chat, R.id.txtmobile));
        // Before acceptance, the sales person's details and the accept bar show while the typing
        // layout stays hidden.
        assertTrue(chat.findViewById(R.id.rlInfo).isShown());
        assertTrue(chat.findViewById(R.id.ly_sallerchsthere).isShown());
        assertTrue(!chat.findViewById(R.id.layout_main).isShown());
        RecyclerView messages = chat.findViewById(R.id.rvproductenquerychat);
        assertEquals(FIRST, text(row(messages, 0), R.id.txt_equerychatmsgse));
        // The first message comes from the other party, so its row sits on the left.
        assertEquals(Gravity.LEFT, side(row(messages, 0)));
    }

    @Test
    public void customerAcceptsSalesPersonAndThenCanType() throws Exception {
        HomeActivity home = Driver.customerHome();
        String id = enquiry(token(), "");
        Activity chat = openChat(home);
        assertTrue(!chat.findViewById(R.id.layout_main).isShown());
        assertTrue(chat.findViewById(R.id.ly_sallerchsthere).isShown());
        Driver.click(chat, R.id.ly_sallerchsthere);
        // The accept request is asynchronous, so the test waits for its toast before checking the
        // layout swap.
        Driver.waitToast("Chat accepted");
        assertTrue(chat.findViewById(R.id.layout_main).isShown());
        assertTrue(!chat.findViewById(R.id.ly_assignchat).isShown());
        JSONObject thread = Driver.call("POST", "user/Get_User_Enquiry_thread", token(), "")
                .getJSONArray("data").getJSONObject(0);
        assertEquals(id, thread.getString("iEnquiryId"));
        // After acceptance the server stores is_assign as 2 for the thread.
        assertEquals("2", thread.getString("is_assign"));
    }

    @Test
    public void sentMessageShowsOnOwnSideAndSellerSeesItUnread() throws Exception {
        HomeActivity home = Driver.customerHome();
        String id = enquiry(token(), "");
        // Accepting through the API with seller id 1 makes the chat open straight into typing
        // mode.
        Driver.call("POST", "user/user_accept_chat", token(), "", "enquiry_id", id, "seller_id", "1", "accept", "yes");
        Activity chat = openChat(home);
        assertTrue(chat.findViewById(R.id.layout_main).isShown());
        Driver.click(chat, R.id.ivsend);
        // An empty input is rejected with a toast and adds no message.
        assertEquals("Enter valid message", Driver.toast());

        Driver.type(chat, R.id.edtchat, "Is the drill in stock?");
        Driver.click(chat, R.id.ivsend);
        RecyclerView messages = chat.findViewById(R.id.rvproductenquerychat);
        Driver.waitFor("the sent message", () -> messages.getAdapter().getItemCount() == 2);
        assertEquals("Is the drill in stock?", text(row(messages, 1), R.id.txt_equerychatmsgse));
        assertEquals(Gravity.RIGHT, side(row(messages, 1)));
        // A successful send clears the input.
        assertEquals("", text(chat, R.id.edtchat));
        JSONObject seen = sellerThread(id);
        assertEquals("Is the drill in stock?", seen.getString("vMessage"));
        // The seller's thread shows the new text as its last message with one unread.
        assertEquals("1", seen.getString("unread_count"));
    }

    @Test
    public void productsShareByMailAndWhatsAppOrToastWithoutThoseApps() throws Exception {
        HomeActivity home = Driver.customerHome();
        enquiry(token(), "");
        Activity chat = openChat(home);
        Driver.click(chat, R.id.ivemail);
        Intent mail = Driver.nextIntent();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:admin@store.example", mail.getDataString());
        assertEquals("Product Details", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("Cordless Drill"));
        Driver.click(chat, R.id.ivwhatsapp);
        Intent whatsApp = Driver.nextIntent();
        assertEquals("com.whatsapp", whatsApp.getPackage());
        assertTrue(whatsApp.getStringExtra(Intent.EXTRA_TEXT).contains("Claw Hammer"));

        // With checkActivities on, Robolectric fails startActivity unless a matching activity is
        // registered, so the app takes its fallback toasts.
        shadowOf(Driver.app()).checkActivities(true);
        Driver.click(chat, R.id.ivemail);
        assertEquals("There are no email clients installed.", Driver.toast());
        Driver.click(chat, R.id.ivwhatsapp);
        assertEquals("Whatsapp have not been installed.", Driver.toast());
    }

    @Test
    public void attachmentsDownloadAndOpenInViewerOrDocumentScreen() throws Exception {
        HomeActivity home = Driver.customerHome();
        enquiry(token(), "");
        String userId = pref("userId");
        // The seller sends an image and a PDF as quotes, adding two file messages after the first
        // message.
        quote(userId, "photo.png", "Your photo");
        quote(userId, "offer.pdf", "Your quote");
        // Storage permissions are granted up front so the download proceeds without a prompt.
        shadowOf(Driver.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        Activity chat = openChat(home);
        RecyclerView messages = chat.findViewById(R.id.rvproductenquerychat);
        assertEquals(3, messages.getAdapter().getItemCount());
        assertEquals("photo.png", text(row(messages, 1), R.id.tvfilename));
        assertEquals("offer.pdf", text(row(messages, 2), R.id.tvfilename));

        Driver.click(row(messages, 1).findViewById(R.id.ivdownload));
        Intent viewer = Driver.nextIntent();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("image/*", viewer.getType());
        assertTrue(viewer.getDataString().endsWith("/photo.png"));
        boolean saved = false;
        for (File f : new File(Environment.getExternalStorageDirectory(), "SamsSolution").listFiles()) {
            // The saved name carries a prefix before _photo.png. The content sent by quote is
            // ASCII, so its byte length equals its character count.
            saved |= f.getName().endsWith("_photo.png") && f.length() == "content of photo.png".length();
        }
        assertTrue("saved in SamsSolution/", saved);

        Driver.click(row(messages, 2).findViewById(R.id.ivdownload));
        // A PDF opens in the in-app DocumentActivity rather than an external viewer.
        Activity document = Driver.next();
        assertTrue(document instanceof DocumentActivity);
        assertTrue(((DocumentActivity) document).url.endsWith("/offer.pdf"));
        Driver.click(document, R.id.ivback);
        // Back closes only the document screen, and the chat stays open underneath.
        assertTrue(document.isFinishing());
        assertTrue(!chat.isFinishing());
    }

    @Test
    public void messageFromLastMonthReadsAsMonthsAgoNotJustNow() {
        Driver.device();
        // Timestamps are formatted in UTC with the pattern the helper parses.
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        long now = System.currentTimeMillis();
        // Thirty-five days back reads as one month.
        assertEquals("1 Month ago", Helper.getReadTimeMessage1(utc.format(new Date(now - TimeUnit.DAYS.toMillis(35)))));
        // 185 minutes is three hours and five minutes, which reads as 3 Hours ago.
        assertEquals("3 Hours ago", Helper.getReadTimeMessage1(utc.format(new Date(now - TimeUnit.MINUTES.toMillis(185)))));
        assertEquals("Just Now", Helper.getReadTimeMessage1(utc.format(new Date(now))));
    }

    @Test
    public void backFromChatReturnsToEnquiryList() throws Exception {
        HomeActivity home = Driver.customerHome();
        enquiry(token(), "");
        Activity chat = openChat(home);
        // Back from the chat starts a HomeActivity on the enquiry list and finishes the chat.
        chat.onBackPressed();
        Activity back = Driver.next();
        assertTrue(back instanceof HomeActivity);
        assertTrue(shown(back) instanceof EnquiryListFragment);
        assertTrue(chat.isFinishing());
    }

    @Test
    public void guestSeesThreadAcceptsChatsAndGoesBack() throws Exception {
        HomeActivity home = Driver.guestHome();
        // A guest enquiry has no token and is keyed by the device UDID stored in preferences.
        String id = enquiry("", pref("vUDID_Token"));
        Activity chat = openChat(home);
        // The sales person's details stay hidden for a guest.
        assertTrue(!chat.findViewById(R.id.rlInfo).isShown());
        assertEquals(2, ((RecyclerView) chat.findViewById(R.id.rvchatproduct)).getAdapter().getItemCount());
        assertTrue(chat.findViewById(R.id.ly_sallerchsthere).isShown());
        Driver.click(chat, R.id.ly_sallerchsthere);
        Driver.waitToast("Chat accepted");
        Driver.type(chat, R.id.edtchat, "Hello from a guest");
        Driver.click(chat, R.id.ivsend);
        RecyclerView messages = chat.findViewById(R.id.rvproductenquerychat);
        Driver.waitFor("the sent message", () -> messages.getAdapter().getItemCount() == 2);
        assertEquals(Gravity.LEFT, side(row(messages, 0)));
        assertEquals(Gravity.RIGHT, side(row(messages, 1)));
        // The guest's message reaches the seller's thread as one unread.
        assertEquals("1", sellerThread(id).getString("unread_count"));
        Driver.click(chat, R.id.ivback);
        assertTrue(shown(Driver.next()) instanceof EnquiryListFragment);
    }

    /** The Enquiries tab of the bottom navigation; returns its fragment. */
    private static Fragment enquiries(HomeActivity home) {
        Driver.click(home, R.id.navigation_enqurylist);
        Fragment list = shown(home);
        assertTrue(list instanceof EnquiryListFragment);
        return list;
    }

    /** Enquiries tab, tap on the newest thread, the chat screen with its history loaded. */
    private static Activity openChat(HomeActivity home) {
        RecyclerView rv = enquiries(home).getView().findViewById(R.id.recyclerviewenquerylist);
        Driver.waitFor("a row", () -> Driver.rows(rv) > 0);
        Driver.tapRow(rv, 0);
        Activity chat = Driver.next();
        Driver.waitFor("the history", () -> chat.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        layout(chat.findViewById(R.id.rvchatproduct));
        layout(chat.findViewById(R.id.rvproductenquerychat));
        return chat;
    }

    /** The side a chat row sits on: RIGHT for the caller's own messages. */
    private static int side(View row) {
        // Masking with HORIZONTAL_GRAVITY_MASK drops the vertical bits, so a row set to RIGHT
        // combined with CENTER_VERTICAL compares equal to RIGHT.
        return ((LinearLayout) row).getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    /** Sends an enquiry for products 1 (qty 2) and 5 (qty 1), as the cart does; returns its id. */
    private static String enquiry(String token, String udid) throws Exception {
        // pro_id and quentity are comma lists paired by position: product 1 with quantity 2 and
        // product 5 with quantity 1. The key spellings are the ones the API reads.
        return Driver.call("POST", "product/Send_enquiry", token, udid, "enq_email", "ann@example.com",
                "enq_phone", "5550100", "enq_message", "Please quote", "enq_talk_type", "chat", "Device_Id", "d",
                "pro_id", "1,5", "quentity", "2,1", "data_id", "").getJSONObject("data").getString("iEnquiryId");
    }

    /** The seller's view of the enquiry's thread. */
    private static JSONObject sellerThread(String id) throws Exception {
        // The threads are fetched with a token obtained by logging in with the seller role.
        JSONArray threads = Driver.call("GET", "sales/Get_Enquiry_thread",
                Driver.token("seller@store.example", "seller123", "seller"), "").getJSONArray("data");
        for (int i = 0; i < threads.length(); i++) {
            if (threads.getJSONObject(i).getString("iEnquiryId").equals(id)) {
                return threads.getJSONObject(i);
            }
        }
        // A missing thread fails the test with the id it looked for.
        throw new AssertionError("no thread " + id);
    }

    /** The seller sends a file to the customer with user/send_quote (multipart). */
    private static void quote(String userId, String fileName, String comment) throws Exception {
        // The nanoTime-based boundary changes on every call, so it cannot collide with the part
        // contents.
        String boundary = "b" + System.nanoTime();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        // Three parts are built: user_id, comment, and files with its filename. The file part's
        // header ends with a blank line before its bytes.
        String head = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"user_id\"\r\n\r\n" + userId + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"comment\"\r\n\r\n" + comment + "\r\n"
                + "--" + boundary + "\r\nContent-Disposition: form-data; name=\"files\"; filename=\"" + fileName
                + "\"\r\nContent-Type: */*\r\n\r\n";
        body.write(head.getBytes("UTF-8"));
        body.write(("content of " + fileName).getBytes("UTF-8"));
        // The closing boundary ends with two dashes, which marks the end of the multipart body.
        body.write(("\r\n--" + boundary + "--\r\n").getBytes("UTF-8"));
        // The request goes to the server base URL returned by StandInServer.startOnce.
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.startOnce() + "user/send_quote").openConnection();
        c.setDoOutput(true);
        // The API reads the token from the Vauthtoken header with a Bearer prefix.
        c.setRequestProperty("Vauthtoken", "Bearer " + Driver.token("seller@store.example", "seller123", "seller"));
        c.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        c.getOutputStream().write(body.toByteArray());
        // getResponseCode sends the request and fails the test unless the upload returns 200.
        assertEquals(200, c.getResponseCode());
    }

    @Test
    public void leavingTheEnquiryListBeforeARefreshFailsKeepsTheAppRunning() throws Exception {
        HomeActivity home = Driver.customerHome();
        Fragment list = enquiries(home);
        Driver.waitFor("no record", () -> list.getView().findViewById(R.id.tvnorecordfound).isShown());
        SwipeRefreshLayout swipe = list.getView().findViewById(R.id.swipeToRefresh);
        String standIn = System.getProperty("sams.baseurl");
        // The socket is bound but never accepts, so the refresh request stalls instead of failing
        // at once, and the user can leave the tab meanwhile.
        try (ServerSocket silent = new ServerSocket(0)) {
            Driver.server("http://127.0.0.1:" + silent.getLocalPort() + "/api/ws/v1/");
            Driver.pullToRefresh(swipe);
            Driver.click(home, R.id.navigation_home);
        } finally {
            // Closing the socket and restoring the base URL lets the stalled refresh fail after
            // the fragment has been left.
            Driver.server(standIn);
        }
        Driver.waitFor("the failed refresh", () -> !swipe.isRefreshing());
        // The refresh finishes on a detached fragment without the app stopping, and getActivity is
        // then null.
        assertTrue(list.getActivity() == null);
    }

    @Test
    public void customerOpensAChatFromAPush() throws Exception {
        Driver.customerHome();
        String id = enquiry(token(), "");
        // A push opens the chat directly with the same extras a list tap would pass, plus the
        // isPush marker.
        Activity chat = Driver.open(new Intent(Driver.app(), EnqueryListChatActivity.class).putExtra("isPush", "isPushtrue")
                .putExtra("iThreadId", id).putExtra("iEnquiryId", id).putExtra("iToUserId", "1").putExtra("true", "true"));
        Driver.waitFor("the history", () -> chat.findViewById(R.id.main).getVisibility() == View.VISIBLE);
        assertEquals(FIRST, text(row(chat.findViewById(R.id.rvproductenquerychat), 0), R.id.txt_equerychatmsgse));
    }
}
