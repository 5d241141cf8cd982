/*
 * Robolectric tests of the seller side: the enquiry thread list on the sales home screen, the chat
 * screen, sending a quote file to chosen customers, and logout with a valid or a revoked token.
 * Each test first builds its data over HTTP as fresh customers whose names carry System.nanoTime,
 * so rows left by other tests never match, then logs in as the seller through the screens. Results
 * the screens cannot show, such as a customer's last chat message or a revoked token, are checked
 * again over HTTP. Rows are found by customer name, because the shared list also holds other
 * threads.
 */
package sams.samssolutions;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import sams.samssolutions.customechipview.ChipsInput;
import sams.samssolutions.customechipview.adapter.ChipsAdapter;
import sams.samssolutions.ui.EnqueryListChatActivity;
import sams.samssolutions.ui.LoginActivity;
import sams.samssolutions.ui.NewCodeActivity;
import sams.samssolutions.ui.SalesHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SellerTest {

    @Test
    public void threadListShowsCustomersLastMessageUnreadAndRefreshes() throws Exception {
        // Two customers: Quiet only sends an enquiry, while Asking also writes a message on its
        // enquiry to user id 1, the sender id the seller's own replies carry in the reply test.
        JSONObject quiet = customer("Quiet" + System.nanoTime());
        enquiry(quiet);
        JSONObject asking = customer("Asking" + System.nanoTime());
        JSONObject asked = enquiry(asking);
        as(asking, "POST", "user/user_chat", "to_user_id", "1", "enquiry_id", asked.getString("iEnquiryId"), "message", "Need a price");

        SalesHomeActivity home = sellerHome();
        RecyclerView list = home.findViewById(R.id.recyclerviewenquerylistsaller);
        // Each row lookup waits until that customer's thread has appeared in the list.
        View askingRow = row(list, name(asking)), quietRow = row(list, name(quiet));
        TextView askingMessage = askingRow.findViewById(R.id.txtelsalsmessage), quietMessage = quietRow.findViewById(R.id.txtelsalsmessage);
        assertEquals("Need a price", askingMessage.getText().toString());
        // A thread with a customer message shows it in the brown colour; a thread without one
        // shows View enquiry in the time colour.
        assertEquals(ContextCompat.getColor(home, R.color.brown), askingMessage.getCurrentTextColor());
        assertEquals("View enquiry", quietMessage.getText().toString());
        assertEquals(ContextCompat.getColor(home, R.color.time), quietMessage.getCurrentTextColor());
        String time = Driver.text(askingRow, R.id.txttime);
        // The row shows a real time, neither empty nor the "--" placeholder.
        assertFalse(time.isEmpty() || time.equals("--"));
        assertEquals(View.GONE, home.findViewById(R.id.tvnorecordfound).getVisibility());

        // This customer is created after the list has loaded, so its row can only come from the
        // pull to refresh.
        JSONObject later = customer("Later" + System.nanoTime());
        enquiry(later);
        Driver.pullToRefresh(home.findViewById(R.id.swipeToRefresh));
        row(list, name(later));
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.swipeToRefresh)).isRefreshing());
        Driver.tapRow(list, position(list, name(later)));
        assertEquals(EnqueryListChatActivity.class.getName(), Driver.nextIntent().getComponent().getClassName());
        // nextIntent took the first start, so any second start left behind means one tap opened
        // the chat twice.
        assertNull("one tap opened the chat twice", shadowOf(Driver.app()).peekNextStartedActivity());

        Driver.online(false);
        // Offline, the refresh shows the no-internet text and still stops its spinner.
        Driver.pullToRefresh(home.findViewById(R.id.swipeToRefresh));
        assertEquals(home.getString(R.string.noiternet), Driver.toast());
        assertFalse("offline refresh stops its spinner", ((SwipeRefreshLayout) home.findViewById(R.id.swipeToRefresh)).isRefreshing());
    }

    @Test
    public void sellerOpensThreadAndReplyReachesCustomer() throws Exception {
        JSONObject ann = customer("Reply" + System.nanoTime());
        JSONObject sent = enquiry(ann);
        SalesHomeActivity home = sellerHome();
        RecyclerView list = home.findViewById(R.id.recyclerviewenquerylistsaller);
        // The row wait runs first so position can find the row.
        row(list, name(ann));
        Driver.tapRow(list, position(list, name(ann)));
        EnqueryListChatActivity chat = (EnqueryListChatActivity) Driver.next();
        TextView title = chat.findViewById(R.id.txtname);
        // The title becomes "name / company" once the customer info has loaded, so " / " marks the
        // wait's end.
        Driver.waitFor("customer info", () -> title.getText().toString().contains(" / "));
        assertEquals(name(ann) + " / Acme", title.getText().toString());
        // The email, mobile and message are the ones sent in enquiry, not the customer's own
        // profile.
        assertEquals("buyer@example.com", Driver.text(chat, R.id.txtemail));
        assertEquals("5550177", Driver.text(chat, R.id.txtmobile));
        assertEquals("Two drills please", Driver.text(chat, R.id.txtmessage));

        Driver.type(chat, R.id.edtchat, "Price is 90 each");
        Driver.click(chat, R.id.ivsend);
        // The edit box empties after a send, which is used as the sign that the reply has gone
        // out.
        Driver.waitFor("the reply", () -> ((TextView) chat.findViewById(R.id.edtchat)).getText().length() == 0);
        JSONArray msgs = history(ann, sent).getJSONArray("chat");
        JSONObject last = msgs.getJSONObject(msgs.length() - 1);
        assertEquals("Price is 90 each", last.getString("vMessage"));
        // The last message in the customer's history is the reply, sent by user 1.
        assertEquals("1", last.getString("iSenderId"));
    }

    @Test
    public void quoteGoesWithFileAndCaptionToEachChosenCustomer() throws Exception {
        String key = "Quo" + System.nanoTime();
        // Both customers share one key, so one search returns both; only the first has an enquiry,
        // so the quote must reach a customer with no thread as well.
        JSONObject withThread = customer(key + "a"), without = customer(key + "b");
        enquiry(withThread);
        File file = file("quote" + System.nanoTime() + ".pdf", "%PDF-1.4 quote");

        NewCodeActivity quote = quoteScreen();
        choose(quote, key, 0);
        choose(quote, key, 1);
        // The chip list is a static field on the adapter, read here to count the chosen customers.
        assertEquals(2, ChipsAdapter.mChipList.size());
        Driver.click(quote, R.id.lyupload);
        pick(quote, file);
        assertEquals(file.getName(), Driver.text(quote, R.id.tvfilepath));
        Driver.type(quote, R.id.description, "Quote for 2 drills");
        Driver.click(quote, R.id.btnsendquote);
        // Sending returns to the sales home with a toast and closes the quote screen.
        assertEquals(SalesHomeActivity.class, Driver.next().getClass());
        assertEquals("Quote sent successfully", Driver.toast());
        assertTrue(quote.isFinishing());

        for (JSONObject customer : new JSONObject[]{withThread, without}) {
            // Each customer's first thread is read; for the customer with no enquiry, that thread
            // exists only because of the quote.
            JSONObject thread = as(customer, "POST", "user/Get_User_Enquiry_thread", "iLimit", "", "iOffset", "")
                    .getJSONArray("data").getJSONObject(0);
            JSONArray msgs = history(customer, thread).getJSONArray("chat");
            JSONObject last = msgs.getJSONObject(msgs.length() - 1);
            assertEquals("files", last.getString("messageType"));
            assertEquals("Quote for 2 drills", last.getString("vMessage"));
            assertTrue(last.getString("files").endsWith("/" + file.getName()));
            // The file URL is downloaded and must give back the bytes written, "%PDF-1.4 quote".
            HttpURLConnection download = (HttpURLConnection) new URL(last.getString("files")).openConnection();
            assertEquals("%PDF-1.4 quote", Driver.read(download.getInputStream()));
        }
    }

    @Test
    public void quoteChecksUserFileTypeAndDetails() throws Exception {
        String key = "Check" + System.nanoTime();
        customer(key);
        NewCodeActivity quote = quoteScreen();
        // The checks run in order: no user, then no file, then an unsupported type (png), then a
        // blank description; xlsx passes the type check.
        Driver.click(quote, R.id.btnsendquote);
        assertEquals("Select user", Driver.toast());
        choose(quote, key, 0);
        Driver.click(quote, R.id.btnsendquote);
        assertEquals("Select file", Driver.toast());
        Driver.click(quote, R.id.lyupload);
        pick(quote, file("photo" + System.nanoTime() + ".png", "png"));
        assertEquals("File not Supported", Driver.toast());
        // A rejected file leaves the file panel hidden.
        assertEquals(View.GONE, quote.findViewById(R.id.lyfile).getVisibility());
        Driver.click(quote, R.id.lyupload);
        pick(quote, file("sheet" + System.nanoTime() + ".xlsx", "xlsx"));
        Driver.type(quote, R.id.description, "   ");
        Driver.click(quote, R.id.btnsendquote);
        assertEquals("Enter send details", Driver.toast());
        // No screen started, so none of the rejected sends went through.
        assertTrue(shadowOf(Driver.app()).peekNextStartedActivity() == null);
    }

    @Test
    public void logoutRevokesTokenAndOpensLogin() throws Exception {
        SalesHomeActivity home = sellerHome();
        // The seller's token is kept before logout so it can be tried afterwards.
        String token = Driver.token();
        Driver.click(home, R.id.ivlogout);
        Intent login = Driver.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue("login clears the task", (login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(home.isFinishing());
        // After logout the old token gets 401 on the seller's thread list.
        assertEquals(401, Driver.connect("GET", "sales/Get_Enquiry_thread", token, "").getResponseCode());
    }

    @Test
    public void threadListWithRevokedTokenClearsSessionAndOpensLogin() throws Exception {
        SalesHomeActivity home = sellerHome();
        String token = Driver.token();
        // The token is revoked on the server while the screen still holds it.
        assertEquals(200, Driver.connect("POST", "user/logout", token, "").getResponseCode());
        Driver.pullToRefresh(home.findViewById(R.id.swipeToRefresh));
        assertEquals(LoginActivity.class, Driver.next().getClass());
        assertEquals("Invalid or expired token", Driver.toast());
        // The rejected refresh also clears the stored token, leaving an empty string.
        assertEquals("", Driver.token());
        assertFalse(((SwipeRefreshLayout) home.findViewById(R.id.swipeToRefresh)).isRefreshing());
    }

    // ---- the app's paths ----

    private static SalesHomeActivity sellerHome() {
        SalesHomeActivity home = (SalesHomeActivity) Driver.logIn("seller@store.example", "seller123", true);
        RecyclerView list = home.findViewById(R.id.recyclerviewenquerylistsaller);
        // Loading ends with either an adapter on the list or the empty label shown, so an empty
        // thread list does not hang the wait.
        Driver.waitFor("the threads", () -> list.getAdapter() != null || home.findViewById(R.id.tvnorecordfound).isShown());
        return home;
    }

    private static NewCodeActivity quoteScreen() {
        SalesHomeActivity home = sellerHome();
        // The quote screen reads a file from external storage, so both storage permissions are
        // granted before it opens.
        shadowOf(Driver.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Driver.click(home, R.id.appcode);
        return (NewCodeActivity) Driver.next();
    }

    /** Types the key in the chips input, searches and taps the result row at this position. */
    private static void choose(NewCodeActivity quote, String key, int position) {
        ((ChipsInput) quote.findViewById(R.id.chips_input)).getEditText().setText(key);
        Driver.click(quote, R.id.iv_search_title);
        RecyclerView results = quote.findViewById(R.id.rv_taglist);
        // The wait needs both the result panel shown and more rows than position, so tapping row 1
        // waits for two results.
        Driver.waitFor("search results", () -> quote.findViewById(R.id.ly_hashtag).getVisibility() == View.VISIBLE
                && results.getAdapter().getItemCount() > position);
        Driver.tapRow(results, position);
    }

    /** Lets the stand-in file picker, opened by the screen, list the file; taps it and hands its answer back. */
    private static void pick(NewCodeActivity quote, File file) {
        // The picker is the activity that the upload tap started.
        Activity picker = Driver.next();
        ListView files = find(picker.getWindow().getDecorView(), ListView.class);
        int i = 0;
        // If the name is not in the list, getItem runs past the adapter's end and the test fails
        // with an error rather than a wrong tap.
        while (!file.getName().equals(files.getAdapter().getItem(i))) {
            i++;
        }
        files.performItemClick(files, i, i);
        assertTrue(picker.isFinishing());
        // Robolectric does not pass results between activities by itself, so the picker's result
        // code and intent go to the quote screen along with the intent it started.
        shadowOf(quote).receiveResult(shadowOf(quote).getNextStartedActivityForResult().intent,
                shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        Driver.idle();
    }

    private static int position(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows off screen have no view holder, so each position is scrolled to and laid out
            // before it is read; -1 means no row has the name.
            list.scrollToPosition(i);
            Driver.layout(list);
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && name.equals(Driver.text(holder.itemView, R.id.txtequerytitle))) {
                return i;
            }
        }
        return -1;
    }

    /** Waits for the thread row of this customer and returns it. */
    private static View row(RecyclerView list, String name) {
        Driver.waitFor("row " + name, () -> position(list, name) >= 0);
        // The position is worked out again here, since the wait does not return it.
        return list.findViewHolderForAdapterPosition(position(list, name)).itemView;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // A depth-first search that returns the first view of the type in child order, or null if
        // none is found.
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static File file(String name, String text) throws Exception {
        // Files go to the external storage directory, where the picker lists them.
        File file = new File(Environment.getExternalStorageDirectory(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes("UTF-8"));
        }
        return file;
    }

    // ---- setup and checks by HTTP ----

    /** Registers a customer "first Lee" of Acme; returns the register answer's data (id, vAuthToken, ...). */
    private static JSONObject customer(String first) throws Exception {
        // The email is the lowercased first name at example.com, so each nanoTime name gives a new
        // address.
        return Driver.register(first, first.toLowerCase() + "@example.com");
    }

    private static String name(JSONObject customer) throws Exception {
        return customer.getString("first_name") + " " + customer.getString("last_name");
    }

    /** The customer sends an enquiry for two drills; returns iEnquiryId and iThreadId. */
    private static JSONObject enquiry(JSONObject customer) throws Exception {
        // Every enquiry uses the same email, phone and message, which the chat test checks, for
        // product 1 with quantity 2 and an empty data_id.
        return as(customer, "POST", "product/Send_enquiry", "enq_email", "buyer@example.com", "enq_phone", "5550177",
                "enq_message", "Two drills please", "enq_talk_type", "chat", "Device_Id", "d1", "pro_id", "1",
                "quentity", "2", "data_id", "").getJSONObject("data");
    }

    private static JSONObject history(JSONObject customer, JSONObject thread) throws Exception {
        return as(customer, "POST", "user/user_chat_history", "thread_id", thread.getString("iThreadId"),
                "enquiry_id", thread.getString("iEnquiryId")).getJSONObject("data");
    }

    private static JSONObject as(JSONObject customer, String method, String path, String... keyValues) throws Exception {
        // Calls are made with the customer's vAuthToken from the register answer, using
        // Driver.callOk.
        return Driver.callOk(method, path, customer.getString("vAuthToken"), "", keyValues);
    }
}
