/*
 * Tests the enquiry cart and wishlist screens for two kinds of user. A logged-in customer's lines
 * live on the server; a guest's lines live in the local SamsLocaldb. Helpers seed the data first:
 * customerCart posts Add_Enquiry_Cart, and guestCart inserts product details fetched from
 * Products_details. The screen is then opened from home and its rows are read back through rows,
 * row and line, which force a RecyclerView layout first. Server state is checked through
 * serverCart and enquiryItems, and local state through localCart, so each action is asserted both
 * on screen and in storage.
 */
package sams.samssolutions;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.productdetails.ProductDetailsModal;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.ui.FouriteActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.OfferandPramotionActivity;
import sams.samssolutions.ui.ProductListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sams.samssolutions.Driver.openFromHome;
import static sams.samssolutions.Driver.pref;
import static sams.samssolutions.Driver.shown;
import static sams.samssolutions.Driver.text;
import static sams.samssolutions.Driver.token;

@RunWith(RobolectricTestRunner.class)
public class CartTest {
    /**
     * The ids of the enquiry-cart list and the wishlist list; rows and row take one of these to
     * choose which list to read.
     */
    private static final int CART = R.id.recyclerviewenquerylist, WISH = R.id.recyclerviewfavroute;

    @Test
    public void accountCartListsTheStandInLines() throws Exception {
        // The arguments are id/quantity pairs: product 1 with quantity 2 and product 5 with
        // quantity 1. That gives two rows, in the order they were added.
        EnqueryCartActivity cart = customerCart("1", "2", "5", "1");
        assertEquals(2, rows(cart, CART));
        assertEquals("Cordless Drill x2", line(cart, 0));
        assertEquals("Claw Hammer x1", line(cart, 1));
    }

    @Test
    public void guestCartListsTheLocalLines() throws Exception {
        // Each guest id is stored with quantity 1, so every row reads x1.
        EnqueryCartActivity cart = guestCart("3", "4");
        assertEquals(2, rows(cart, CART));
        assertEquals("Circular Saw x1", line(cart, 0));
        assertEquals("Adjustable Wrench x1", line(cart, 1));
    }

    @Test
    public void accountQuantityPlusAndMinusChangeTheStandInLine() throws Exception {
        EnqueryCartActivity cart = customerCart("3", "2");
        // Each step is {button id, quantity expected after the click}: starting from 2, plus gives
        // 3 and then minus gives 2.
        for (int[] step : new int[][]{{R.id.btnplusproduct, 3}, {R.id.btnminusproduct, 2}}) {
            // Clearing the toast record stops the previous step's "Enquiry cart updated" toast
            // from satisfying this step's wait.
            ShadowToast.reset();
            Driver.click(row(cart, CART, 0).findViewById(step[0]));
            Driver.waitToast("Enquiry cart updated");
            // The server spells the field quentity. The row text is waited for because the list
            // refreshes only after the server replies.
            assertEquals(String.valueOf(step[1]), serverCart().getJSONObject(0).getString("quentity"));
            Driver.waitFor("the row", () -> line(cart, 0).equals("Circular Saw x" + step[1]));
        }
    }

    @Test
    public void guestQuantityPlusAndMinusChangeTheLocalRowButNotBelowOne() throws Exception {
        EnqueryCartActivity cart = guestCart("3");
        Driver.click(row(cart, CART, 0).findViewById(R.id.btnplusproduct));
        // Joins storage and screen into one string so that a single assert checks both: the stored
        // quantities [2] and the row x2.
        assertEquals("[2] Circular Saw x2", localCart() + " " + line(cart, 0));
        Driver.click(row(cart, CART, 0).findViewById(R.id.btnminusproduct));
        // Two minus clicks starting from 2: the first brings the quantity to 1, and the second
        // must leave it at 1.
        Driver.click(row(cart, CART, 0).findViewById(R.id.btnminusproduct));
        assertEquals("[1] Circular Saw x1", localCart() + " " + line(cart, 0));
    }

    @Test
    public void accountDeleteRemovesTheStandInLineAndTheBadgeFollows() throws Exception {
        EnqueryCartActivity cart = customerCart("1", "1", "4", "1");
        // Deleting row 0 (product 1) must leave only product 4, shown as Adjustable Wrench x1.
        Driver.click(row(cart, CART, 0).findViewById(R.id.ivdeletecart));
        Driver.waitToast("Product removed from your enquiry cart");
        Driver.waitFor("one row", () -> rows(cart, CART) == 1);
        assertEquals(1, serverCart().length());
        assertEquals("Adjustable Wrench x1", line(cart, 0));
        // The stored itemcount must follow the server, and the home badge txtitemcount is read
        // after going back to confirm it.
        Driver.waitFor("the stored count", () -> "1".equals(pref("itemcount")));
        assertEquals("1", text(backHome(cart).getView(), R.id.txtitemcount));
    }

    @Test
    public void guestDeleteRemovesTheLocalRowAndShowsNoRecord() throws Exception {
        EnqueryCartActivity cart = guestCart("4");
        Driver.click(row(cart, CART, 0).findViewById(R.id.ivdeletecart));
        assertTrue(localCart().isEmpty());
        assertEquals(View.VISIBLE, cart.findViewById(R.id.tvnorecordfound).getVisibility());
        assertEquals(View.GONE, cart.findViewById(R.id.ly_sendenquery).getVisibility());
        // With an empty guest cart the stored count is "0", and the home badge is hidden with GONE
        // rather than showing 0.
        assertEquals("0", pref("itemcount"));
        assertEquals(View.GONE, backHome(cart).getView().findViewById(R.id.txtitemcount).getVisibility());
    }

    @Test
    public void accountOpensALineAsItsProductWithTheLineQuantity() throws Exception {
        EnqueryCartActivity cart = customerCart("5", "3");
        // Tapping lydes on the row opens ProductListActivity, whose quantity field txttotalproduct
        // must show the line's quantity of 3.
        Driver.click(row(cart, CART, 0).findViewById(R.id.lydes));
        View product = ((ProductListActivity) Driver.next()).getWindow().getDecorView();
        Driver.waitFor("the product", () -> "Claw Hammer".equals(text(product, R.id.tvprodutname)));
        assertEquals("3", text(product, R.id.txttotalproduct));
    }

    @Test
    public void guestWhoOpensALineAndComesBackSeesEachLineOnce() throws Exception {
        EnqueryCartActivity cart = guestCart("1", "2");
        // Opens the second row (product 2) and then goes back; the list must not gain duplicate
        // rows, so it still shows two rows in the same order.
        Driver.click(row(cart, CART, 1).findViewById(R.id.lydes));
        Activity product = Driver.next();
        assertEquals("2", product.getIntent().getStringExtra("pro_id"));
        product.onBackPressed();
        Driver.idle();
        assertEquals(2, rows(cart, CART));
        assertEquals("Cordless Drill x1", line(cart, 0));
        assertEquals("Hammer Drill x1", line(cart, 1));
    }

    @Test
    public void sendDialogChecksEmailPhoneAndMessage() throws Exception {
        EnqueryCartActivity cart = guestCart("1");
        Dialog dialog = sendDialog(cart);
        // Each row holds the email, phone and message to type, then the expected toast. The rows
        // follow the dialog's check order: empty email, malformed email, missing phone, missing
        // message.
        String[][] steps = {{"", "", "", cart.getString(R.string.val_email)},
                {"ann@", "", "", cart.getString(R.string.val_emailvalid)},
                {"ann@example.com", "", "", cart.getString(R.string.val_mobile)},
                {"ann@example.com", "5550100", "", cart.getString(R.string.val_message)}};
        for (String[] step : steps) {
            fill(dialog, step[0], step[1], step[2]);
            Driver.click(dialog.findViewById(R.id.btn_contactsend));
            assertEquals(step[3], Driver.toast());
        }
        // Failed checks send nothing, so the guest's single local line is still there.
        assertEquals(1, localCart().size());
    }

    @Test
    public void accountSendsTheCartOnceAsAnEnquiryAndTheStandInEmptiesIt() throws Exception {
        EnqueryCartActivity cart = customerCart("1", "2", "5", "1");
        // Opened and dismissed once first; enquiryItems later asserts that exactly one enquiry
        // exists after the dialog is reopened and sent.
        sendDialog(cart).dismiss();
        Dialog dialog = sendDialog(cart);
        // The customer path fills only the message; email and phone are left as the dialog shows
        // them.
        Driver.fill(dialog, R.id.edtmsg, "Price please");
        Driver.click(dialog.findViewById(R.id.btn_contactsend));
        Driver.waitToast("Your enquiry has been sent");
        Driver.waitFor("no record", () -> cart.findViewById(R.id.tvnorecordfound).getVisibility() == View.VISIBLE);
        assertEquals(0, serverCart().length());
        // The enquiry keeps both lines with their quantities, for example "1 x2", and the server
        // cart is emptied.
        assertEquals("[1 x2, 5 x1]", enquiryItems(token(), ""));
    }

    @Test
    public void guestSendsTheLocalCartOnceAndTheAppEmptiesIt() throws Exception {
        EnqueryCartActivity cart = guestCart("3", "4");
        sendDialog(cart).dismiss();
        Dialog dialog = sendDialog(cart);
        fill(dialog, "guest@example.com", "5550123", "Price please");
        Driver.click(dialog.findViewById(R.id.btn_contactsend));
        Driver.waitToast("Your enquiry has been sent");
        // The guest path starts a fresh EnqueryCartActivity showing no records, rather than
        // updating the screen that is already open.
        Activity fresh = Driver.next();
        assertEquals(EnqueryCartActivity.class, fresh.getClass());
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.tvnorecordfound).getVisibility());
        assertTrue(localCart().isEmpty());
        // Guest enquiries are looked up by device id, with an empty token.
        assertEquals("[3 x1, 4 x1]", enquiryItems("", Driver.deviceId()));
    }

    @Test
    public void emailAndWhatsappHandTheCartToThoseAppsOrSayNoneIsInstalled() throws Exception {
        EnqueryCartActivity cart = guestCart("5");
        // checkActivities(true) makes starting an intent that no activity resolves throw, so the
        // app's "not installed" branches run.
        shadowOf(Driver.app()).checkActivities(true);
        Dialog dialog = sendDialog(cart);
        fill(dialog, "guest@example.com", "5550123", "Price please");
        dialog.findViewById(R.id.rbemail).performClick();
        Driver.click(dialog.findViewById(R.id.btn_contactsend));
        assertEquals("There are no email clients installed.", Driver.toast());
        dialog.findViewById(R.id.rbwhatsapp).performClick();
        Driver.click(dialog.findViewById(R.id.btn_contactsend));
        assertEquals("Whatsapp have not been installed.", Driver.toast());
        // Registers an activity for component mail.app/.Compose that answers ACTION_SENDTO with
        // the mailto scheme, so the email choice now resolves and the intent is sent.
        IntentFilter mail = new IntentFilter(Intent.ACTION_SENDTO);
        mail.addDataScheme("mailto");
        mail.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName mailApp = new ComponentName("mail.app", "mail.app.Compose");
        shadowOf(Driver.app().getPackageManager()).addActivityIfNotPresent(mailApp);
        shadowOf(Driver.app().getPackageManager()).addIntentFilterForActivity(mailApp, mail);
        dialog.findViewById(R.id.rbemail).performClick();
        Driver.click(dialog.findViewById(R.id.btn_contactsend));
        Intent sent = Driver.nextIntent();
        assertEquals(Intent.ACTION_SENDTO, sent.getAction());
        // The body lists each line as "Product name:..." and ends with the comments typed in the
        // dialog.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Product name:Claw Hammer"));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("Additional Comments:Price please"));
        // Handing the cart to a mail app does not empty the local cart.
        assertEquals(1, localCart().size());
    }

    @Test
    public void backRoutesByIsback() throws Exception {
        Driver.guestHome();
        // Each row holds the isback value passed in, the activity the cart returns to, and the
        // isback extra on that return (null when there is none). For example, "2" returns to
        // FouriteActivity with "1".
        Object[][] routes = {{"1", HomeActivity.class, null}, {"2", FouriteActivity.class, "1"},
                {"3", HomeActivity.class, "3"}, {"4", HomeActivity.class, "4"}, {"5", OfferandPramotionActivity.class, "1"}};
        for (Object[] route : routes) {
            // Each route is tried twice: once with the header back arrow and once with the system
            // back.
            for (boolean header : new boolean[]{true, false}) {
                Activity cart = Driver.open(new Intent(Driver.app(), EnqueryCartActivity.class).putExtra("isback", (String) route[0]));
                if (header) {
                    Driver.click(cart, R.id.ivback);
                } else {
                    cart.onBackPressed();
                    Driver.idle();
                }
                assertTrue(cart.isFinishing());
                if (!header && route[0].equals("4")) {
                    // the system back has no "4" route: the cart closes onto the finder that opened it
                    assertNull(shadowOf(Driver.app()).peekNextStartedActivity());
                    continue;
                }
                Intent back = Driver.nextIntent();
                // The message names the route and the button, so a failure shows which of the ten
                // cases broke.
                assertEquals(route[0] + " " + header, ((Class<?>) route[1]).getName(), back.getComponent().getClassName());
                assertEquals(route[0] + " " + header, route[2], back.getStringExtra("isback"));
            }
        }
    }

    @Test
    public void accountWishlistListsOpensAndDeletesTheStandInItem() throws Exception {
        HomeActivity home = Driver.customerHome();
        // Seeds the customer's wishlist with product 2 directly on the server before the screen
        // opens.
        Driver.call("POST", "product/Add_wishlist", token(), "", "pro_id", "2");
        Activity wish = openFromHome(home, R.id.ivfourite);
        Driver.waitFor("the wishlist", () -> rows(wish, WISH) == 1);
        assertEquals("Hammer Drill", text(row(wish, WISH, 0), R.id.txtproductname));
        Driver.click(row(wish, WISH, 0).findViewById(R.id.lydes));
        assertEquals("2", Driver.nextIntent().getStringExtra("pro_id"));
        Driver.click(row(wish, WISH, 0).findViewById(R.id.ivdeletwish));
        Driver.waitToast("Wish list removed successfully");
        Driver.waitFor("no record", () -> wish.findViewById(R.id.tvnorecordfound).getVisibility() == View.VISIBLE);
        assertEquals(0, Driver.call("POST", "product/Get_wishlist", token(), "").getJSONArray("data").length());
    }

    @Test
    public void guestWishlistListsOpensDeletesTheLocalItemAndItsCartIconOpensTheCart() throws Exception {
        HomeActivity home = Driver.guestHome();
        // The guest's wishlist lives in the local db, so it is seeded there instead of on the
        // server.
        new SamsLocaldb(Driver.app()).inSertWishlistData(details("4"));
        Activity wish = openFromHome(home, R.id.ivfourite);
        assertEquals("Adjustable Wrench", text(row(wish, WISH, 0), R.id.txtproductname));
        Driver.click(row(wish, WISH, 0).findViewById(R.id.lydes));
        Intent open = Driver.nextIntent();
        // Opening from the guest wishlist must carry isWishList "1" along with the product id;
        // both are checked as one string, "4 1".
        assertEquals("4 1", open.getStringExtra("pro_id") + " " + open.getStringExtra("isWishList"));
        Driver.click(row(wish, WISH, 0).findViewById(R.id.ivdeletwish));
        assertEquals("Wish list removed successfully", Driver.toast());
        assertEquals(View.VISIBLE, wish.findViewById(R.id.tvnorecordfound).getVisibility());
        assertTrue(new SamsLocaldb(Driver.app()).getAllrecordWishlistData().isEmpty());
        Driver.click(wish, R.id.ivcart);
        // The wishlist's cart icon opens the cart with isback "2", which backRoutesByIsback shows
        // returns to FouriteActivity.
        assertEquals("2", ((EnqueryCartActivity) Driver.next()).getIntent().getStringExtra("isback"));
    }

    /** From the start, a new customer whose stand-in cart holds these product id / quantity pairs opens the cart. */
    private static EnqueryCartActivity customerCart(String... idQty) throws Exception {
        HomeActivity home = Driver.customerHome();
        for (int i = 0; i < idQty.length; i += 2) {
            // Each pair becomes one Add_Enquiry_Cart post, with variation 0 and an empty data_id.
            Driver.call("POST", "product/Add_Enquiry_Cart", token(), "", "pro_id", idQty[i], "data_id", "",
                    "quentity", idQty[i + 1], "variationid", "0");
        }
        EnqueryCartActivity cart = (EnqueryCartActivity) openFromHome(home, R.id.ivcart);
        // Waits until the list shows one row per pair; for example, four arguments give two rows.
        Driver.waitFor("the cart", () -> rows(cart, CART) == idQty.length / 2);
        return cart;
    }

    /** From the start, a guest whose local cart holds these products (quantity 1, as the detail screen adds) opens the cart. */
    private static EnqueryCartActivity guestCart(String... ids) throws Exception {
        HomeActivity home = Driver.guestHome();
        for (String id : ids) {
            new SamsLocaldb(Driver.app()).inSertCartData(details(id));
        }
        return (EnqueryCartActivity) openFromHome(home, R.id.ivcart);
    }

    /** The header back button to the home screen; returns its home fragment. */
    private static android.app.Fragment backHome(Activity cart) {
        Driver.click(cart, R.id.ivback);
        // Returns, through shown, the fragment displayed by the home screen that the back arrow
        // started.
        return shown(Driver.next());
    }

    /**
     * Fetches a product's details from the server and parses them with Gson into the model type
     * that the local db insert methods take.
     */
    private static ProductDetailsModal details(String id) throws Exception {
        ProductDetailsModal model = new Gson().fromJson(
                Driver.call("POST", "product/Products_details", "", "setup", "pro_id", id).toString(), ProductDetailsModal.class);
        model.getData().setStrcolorLocal("");
        return model;
    }

    private static Dialog sendDialog(EnqueryCartActivity cart) {
        Driver.click(cart, R.id.btn_sendenquiry);
        // Reads back the dialog that the activity keeps in mDialogsendemuiry after the click opens
        // it.
        return cart.mDialogsendemuiry;
    }

    private static void fill(Dialog dialog, String email, String phone, String message) {
        Driver.fill(dialog, R.id.edemail, email, R.id.edphone, phone, R.id.edtmsg, message);
    }

    /** Lays the list out afresh (as the next frame would) and returns how many rows it shows. */
    private static int rows(Activity screen, int list) {
        RecyclerView rv = screen.findViewById(list);
        // A list with no adapter, or one that is not shown, counts as zero rows, so an empty
        // screen reads 0 instead of throwing.
        if (rv.getAdapter() == null || !rv.isShown()) {
            return 0;
        }
        // Forces a fresh layout pass so that rows added or removed since the last frame are
        // counted.
        rv.requestLayout();
        Driver.layout(rv);
        // getChildCount counts only laid-out rows, so it equals the item count only while every
        // row fits on screen.
        return rv.getChildCount();
    }

    private static View row(Activity screen, int list, int position) {
        rows(screen, list);
        // findViewHolderForAdapterPosition returns null for a position with no laid-out row, so
        // asking past the last row throws here.
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A cart row as the screen shows it: "title xquantity". */
    private static String line(Activity cart, int position) {
        // Calls row twice, which lays the list out each time; the result reads like "Cordless
        // Drill x2".
        return text(row(cart, CART, position), R.id.txtproductname) + " x" + text(row(cart, CART, position), R.id.totalitem);
    }

    /** The quantities of the guest's local cart rows. */
    private static List<String> localCart() {
        // Each element is a stored quantity string, for example [2] for a single row with quantity
        // 2.
        return new SamsLocaldb(Driver.app()).getAllrecords().stream().map(line -> line.getQuentity()).collect(Collectors.toList());
    }

    private static JSONArray serverCart() throws Exception {
        // Reads the current customer's server cart with their token; "data" holds the array of
        // lines.
        return Driver.call("GET", "user/Get_Cart_list", token(), "").getJSONArray("data");
    }

    /** The items of the caller's only enquiry on the stand-in, as "id xqty". */
    private static String enquiryItems(String token, String udid) throws Exception {
        // Fetches the threads with empty paging values, asserts there is exactly one, then reads
        // its chat history. For a guest, token is empty and udid identifies the caller.
        JSONArray threads = Driver.call("POST", "user/Get_User_Enquiry_thread", token, udid, "iLimit", "", "iOffset", "")
                .getJSONArray("data");
        assertEquals(1, threads.length());
        JSONObject thread = threads.getJSONObject(0);
        JSONArray items = Driver.call("POST", "user/user_chat_history", token, udid, "thread_id", thread.getString("iThreadId"),
                "enquiry_id", thread.getString("iEnquiryId")).getJSONObject("data").getJSONArray("enquiry_list");
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.length(); i++) {
            // Formats each item as product id and quantity, for example "1 x2".
            out.add(items.getJSONObject(i).getString("productid") + " x" + items.getJSONObject(i).getString("quentity"));
        }
        return out.toString();
    }

    @Test
    public void accountCartThatDidNotLoadSendsNoEnquiry() throws Exception {
        HomeActivity home = Driver.customerHome();
        // With the network off the cart never loads, so tapping send must show "No cart item"
        // instead of a usable send.
        Driver.online(false);
        EnqueryCartActivity cart = (EnqueryCartActivity) openFromHome(home, R.id.ivcart);
        Dialog dialog = sendDialog(cart);
        assertEquals("No cart item", Driver.toast());
        Driver.online(true);
        ShadowToast.reset();
        Driver.fill(dialog, R.id.edtmsg, "Price please");
        // Even after going back online the cart is not reloaded, so sending must still refuse and
        // start nothing.
        Driver.click(dialog.findViewById(R.id.btn_contactsend));
        assertEquals("No cart item", Driver.toast());
        assertNull(shadowOf(Driver.app()).peekNextStartedActivity());
    }
}
