package sams.samssolutions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import sams.samssolutions.app.Myapplication;
import sams.samssolutions.fragment.AboutusFragment;
import sams.samssolutions.fragment.ContactusFragment;
import sams.samssolutions.fragment.EnquiryListFragment;
import sams.samssolutions.fragment.HomeFragment;
import sams.samssolutions.fragment.ProductFinderFragment;
import sams.samssolutions.fragment.SubProductListingFragment;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.OfferandPramotionActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sams.samssolutions.Driver.fill;
import static sams.samssolutions.Driver.pref;
import static sams.samssolutions.Driver.row;
import static sams.samssolutions.Driver.shown;
import static sams.samssolutions.Driver.text;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Test
    public void bottomNavigationOpensTabsAndBackReturnsHome() throws Exception {
        // customerHome registers a fresh account with a unique e-mail, so no cart or enquiry from
        // another test can leak into this one.
        HomeActivity home = Driver.customerHome();
        assertTrue(shown(home) instanceof HomeFragment);
        Driver.click(home, R.id.navigation_productfinder);
        assertTrue(shown(home) instanceof ProductFinderFragment);
        Driver.click(home, R.id.navigation_enqurylist);
        assertTrue(shown(home) instanceof EnquiryListFragment);
        Driver.click(home, R.id.navigation_contactus);
        assertTrue(shown(home) instanceof ContactusFragment);
        // The first Back from a non-home tab goes to HomeFragment and moves the bottom
        // navigation's check to the home item, instead of stepping back through the tabs visited
        // before.
        home.onBackPressed();
        Driver.idle();
        assertTrue(shown(home) instanceof HomeFragment);
        assertTrue(checked(home, R.id.navigation_home));
        // Only once home is shown does Back finish the activity.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void intentExtrasOpenTheirTabs() throws Exception {
        Driver.customerHome();
        // customerHome runs first so that a login is stored; each openHome then builds a separate
        // HomeActivity whose extra picks the tab: isChat "1" selects the enquiry list, isback "3"
        // the sub-product listing under the product finder item, and isback "4" the product finder
        // itself.
        HomeActivity chat = openHome("isChat", "1");
        assertTrue(shown(chat) instanceof EnquiryListFragment);
        assertTrue(checked(chat, R.id.navigation_enqurylist));
        HomeActivity listing = openHome("isback", "3");
        assertTrue(shown(listing) instanceof SubProductListingFragment);
        assertTrue(checked(listing, R.id.navigation_productfinder));
        HomeActivity finder = openHome("isback", "4");
        assertTrue(shown(finder) instanceof ProductFinderFragment);
        assertTrue(checked(finder, R.id.navigation_productfinder));
    }

    @Test
    public void unreadBadgeShowsTheSellersFirstMessage() throws Exception {
        String email = Driver.newCustomer();
        // The enquiry is posted over HTTP with the customer's token before the app logs in, so the
        // badge has to come from what the server returns after login and not from anything done in
        // the app.
        Driver.callOk("POST", "product/Send_enquiry", Driver.token(email, "secret1", "user"), "", "enq_email", email,
                "enq_phone", "5550100", "enq_message", "Need drills", "enq_talk_type", "chat", "Device_Id", "d1",
                "pro_id", "1", "quentity", "2", "data_id", "");
        HomeActivity home = (HomeActivity) Driver.logIn(email, "secret1", false);
        View tab = home.findViewById(R.id.navigation_enqurylist);
        // The badge view is looked up inside the tab each time, because it only exists once it has
        // been added to the tab; a null result means it is not there yet.
        Driver.waitFor("unread badge", () -> tab.findViewById(R.id.notificationsbadge) != null);
        assertEquals("1", text(tab, R.id.notificationsbadge));
    }

    @Test
    public void cartBadgeShowsTheAccountsCartCount() throws Exception {
        String email = Driver.newCustomer();
        String token = Driver.token(email, "secret1", "user");
        // Two cart lines of quantity 1 each (products 1 and 3) are added over HTTP, so the
        // expected count after login is "2".
        for (String product : new String[]{"1", "3"}) {
            Driver.callOk("POST", "product/Add_Enquiry_Cart", token, "", "pro_id", product, "data_id", "",
                    "quentity", "1", "variationid", "0");
        }
        HomeActivity home = (HomeActivity) Driver.logIn(email, "secret1", false);
        Driver.waitBadge(home, "2");
        // The same count is also kept in preferences under "itemcount", and the screen started at
        // 522 shows it in its own badge.
        assertEquals("2", pref("itemcount"));
        Driver.click(home, R.id.ivvideotraining);
        assertEquals("2", text(Driver.next().getWindow().getDecorView(), R.id.txtitemcount));
    }

    @Test
    public void guestCartBadgeCountsTheLocalCart() {
        HomeActivity home = Driver.guestHome();
        // A guest has no server cart: the two ticked rows are added by the app itself, and "Add to
        // cart success" confirms the add before the home badge is checked.
        RecyclerView rows = search(home, "drill");
        for (int i = 0; i < 2; i++) {
            Driver.click(row(rows, i).findViewById(R.id.cb_checkproduct));
        }
        Driver.click(home, R.id.btn_Addtoenquiry);
        assertEquals("Add to cart success", Driver.toast());
        Driver.click(home, R.id.navigation_home);
        TextView badge = home.findViewById(R.id.txtitemcount);
        assertTrue(badge.isShown());
        assertEquals("2", badge.getText().toString());
    }

    @Test
    public void homeSearchNeedsAKeywordAndListsTheMatches() {
        HomeActivity home = Driver.guestHome();
        Driver.click(home, R.id.ivsearch);
        // An empty keyword is refused with the val_search toast and nothing is opened.
        assertEquals(home.getString(R.string.val_search), Driver.toast());
        Driver.type(home, R.id.edsearch, "   ");
        Driver.click(home, R.id.ivsearch);
        // A count of 2 means the whitespace-only keyword raised a second toast, and HomeFragment
        // is still shown, so blank input is refused like empty input.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(shown(home) instanceof HomeFragment);
        // The keyword is padded with spaces, yet both drills are found, in the order Cordless then
        // Hammer.
        RecyclerView rows = search(home, " drill ");
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(Driver.texts(row(rows, 0)).contains("Cordless Drill"));
        assertTrue(Driver.texts(row(rows, 1)).contains("Hammer Drill"));
    }

    @Test
    public void homeSearchWithoutMatchShowsNoRecord() {
        HomeActivity home = Driver.guestHome();
        Driver.type(home, R.id.edsearch, "zzzz");
        Driver.click(home, R.id.ivsearch);
        TextView none = home.findViewById(R.id.tvnorecordfound);
        // The search answer arrives on the main looper, so the test waits for the no-record text
        // to show; the list itself is hidden in that case.
        Driver.waitFor("no record", none::isShown);
        assertFalse(home.findViewById(R.id.recyclerviewenquerylist).isShown());
    }

    @Test
    public void homeShortcutsOpenTheirScreens() throws Exception {
        HomeActivity home = Driver.customerHome();
        assertEquals(ContactusFragment.class, shortcutFragment(home, R.id.ivcontactus));
        assertEquals(ProductFinderFragment.class, shortcutFragment(home, R.id.ivproductfinder));
        assertEquals(AboutusFragment.class, shortcutFragment(home, R.id.ivaboutus));
        // Each string is the started screen's class name plus its "isback" extra, or "null" when
        // the extra is absent; only the favourites and cart shortcuts pass "1".
        assertEquals("MyAccountActivity null", shortcut(home, R.id.ivaccount));
        assertEquals("VideoTraningActivity null", shortcut(home, R.id.ivvideotraining));
        assertEquals("FouriteActivity 1", shortcut(home, R.id.ivfourite));
        assertEquals("EnqueryCartActivity 1", shortcut(home, R.id.ivcart));
        assertEquals("OfferandPramotionActivity null", shortcut(home, R.id.ivofferpromotion));
    }

    @Test
    public void guestAccountShortcutOpensLogin() {
        HomeActivity home = Driver.guestHome();
        // For a guest the account shortcut starts LoginActivity instead of MyAccountActivity.
        assertEquals("LoginActivity null", shortcut(home, R.id.ivaccount));
    }

    @Test
    public void aboutUsShowsTheServersHtml() {
        HomeActivity home = Driver.guestHome();
        Driver.click(home, R.id.ivaboutus);
        assertEquals(AboutusFragment.class, shown(home).getClass());
        // The page is not loaded from a URL: webHtml reads the HTML string that the fragment
        // handed to loadDataWithBaseURL.
        String html = webHtml(home);
        assertTrue(html, html.contains("<h1>About us</h1>"));
        home.onBackPressed();
        Driver.idle();
        assertTrue(shown(home) instanceof HomeFragment);
    }

    @Test
    public void contactUsShowsHtmlAndSendsAMessage() {
        HomeActivity home = Driver.guestHome();
        Driver.click(home, R.id.navigation_contactus);
        String html = webHtml(home);
        assertTrue(html, html.contains("<b>Sales office</b>"));
        Driver.click(home, R.id.btn_leaveamsg);
        // The leave-message dialog is not a view of the activity, so it is fetched as
        // Robolectric's latest shown dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, R.id.edtuserfistname, "Ann", R.id.edtuserlastname, "Lee", R.id.edtuserphone, "5550100",
                R.id.edtuseremail, "ann@example.com", R.id.edtusercomment, "Call me");
        Driver.click(dialog.findViewById(R.id.btn_contactsend));
        Driver.waitToast("Thank you, your message has been sent");
        // After the send succeeds the dialog is dismissed.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void leaveMessageChecksEachFieldInTurn() {
        HomeActivity home = Driver.guestHome();
        Driver.click(home, R.id.navigation_contactus);
        Driver.click(home, R.id.btn_leaveamsg);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View send = dialog.findViewById(R.id.btn_contactsend);
        // Each step clicks send with the fields filled so far, expects the toast for the first
        // field that fails, then fills that field; an e-mail without "@" passes the empty check
        // and is then refused by val_emailvalid. The last step fills the comment with "", so the
        // form stays invalid and the dialog stays open.
        Object[][] steps = {
                {R.string.val_fistname, R.id.edtuserfistname, "Ann"},
                {R.string.val_lastname, R.id.edtuserlastname, "Lee"},
                {R.string.val_mobile, R.id.edtuserphone, "5550100"},
                {R.string.val_email, R.id.edtuseremail, "ann.example.com"},
                {R.string.val_emailvalid, R.id.edtuseremail, "ann@example.com"},
                {R.string.val_comment, R.id.edtusercomment, ""}};
        for (Object[] step : steps) {
            Driver.click(send);
            assertEquals(home.getString((Integer) step[0]), Driver.toast());
            fill(dialog, (Integer) step[1], (String) step[2]);
        }
        assertTrue(dialog.isShowing());
    }

    @Test
    public void videoTrainingListsPlaysAndShares() {
        HomeActivity home = Driver.guestHome();
        Driver.click(home, R.id.ivvideotraining);
        Activity videos = Driver.next();
        RecyclerView rows = videos.findViewById(R.id.recyclerviewvideotraning);
        // The adapter is only set once the video list has arrived, so its being non-null marks the
        // end of the load.
        Driver.waitFor("videos", () -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertTrue(Driver.texts(row(rows, 0)).contains("Drill basics"));
        Driver.click(row(rows, 1).findViewById(R.id.ivplay));
        Intent play = Driver.nextIntent();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // Play opens the row's video file in an ACTION_VIEW intent.
        assertTrue(play.getDataString().endsWith("/files/video2.mp4"));
        Driver.click(row(rows, 0).findViewById(R.id.ivshare));
        // Share starts a chooser, and the real share intent sits inside it under EXTRA_INTENT; its
        // text ends with the video's URL.
        Intent share = Driver.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/files/video1.mp4"));
    }

    @Test
    public void offersListShareOpenCartAndBack() {
        HomeActivity home = Driver.guestHome();
        Driver.click(home, R.id.ivofferpromotion);
        Activity offers = Driver.next();
        RecyclerView rows = offers.findViewById(R.id.recyclerviewoffer);
        Driver.waitFor("offers", () -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        Driver.click(row(rows, 0).findViewById(R.id.ivshare));
        String text = ((Intent) Driver.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // An offer's share text begins with the offer title and ends with its image URL.
        assertTrue(text, text.startsWith("Drill week") && text.endsWith("/files/offer1.png"));
        Driver.click(row(rows, 1).findViewById(R.id.txtproductname));
        assertTrue(Driver.nextIntent().getDataString().endsWith("/files/offer2.png"));
        Driver.click(offers, R.id.ivcart);
        Activity cart = Driver.next();
        // The cart opened from the offers screen is told isback "5"; pressing Back there starts
        // the offers screen again rather than just closing the cart, and Back from the offers
        // screen starts HomeActivity.
        assertEquals("5", cart.getIntent().getStringExtra("isback"));
        cart.onBackPressed();
        Activity again = Driver.next();
        assertEquals(OfferandPramotionActivity.class, again.getClass());
        again.onBackPressed();
        assertEquals(HomeActivity.class, Driver.next().getClass());
    }

    @Test
    public void offersShowNoRecordWhenTheServerHasNone() throws Exception {
        // Only the second server should see the edited stubs, so sams.stubs points at the copy
        // just while it starts and is set back right after, before anything else reads it.
        String base = StandInServer.startOnce(), stubs = System.getProperty("sams.stubs", "stubs");
        System.setProperty("sams.stubs", emptyOffersStubs(stubs).toString());
        StandInServer empty = StandInServer.start(0);
        System.setProperty("sams.stubs", stubs);
        try {
            // Clearing the cached Retrofit makes the app build a new one from the changed base URL
            // when it next needs one.
            System.setProperty("sams.baseurl", empty.baseUrl());
            Myapplication.retrofit = null;
            HomeActivity home = Driver.guestHome();
            Driver.click(home, R.id.ivofferpromotion);
            Activity offers = Driver.next();
            TextView none = offers.findViewById(R.id.tvnorecordfound);
            Driver.waitFor("no record", none::isShown);
            assertEquals(offers.getString(R.string.norecordfou), none.getText().toString());
        } finally {
            System.setProperty("sams.baseurl", base);
            Myapplication.retrofit = null;
            empty.stop();
        }
    }

    // ---- helpers ----

    private static boolean checked(HomeActivity home, int item) {
        return ((BottomNavigationView) home.findViewById(R.id.navigationview)).getMenu().findItem(item).isChecked();
    }

    private static HomeActivity openHome(String key, String value) {
        return (HomeActivity) Driver.open(new Intent(Driver.app(), HomeActivity.class).putExtra(key, value));
    }

    /** A home shortcut that replaces the home fragment: its fragment class, then Back to home. */
    private static Class<?> shortcutFragment(HomeActivity home, int id) {
        Driver.click(home, id);
        Class<?> type = shown(home).getClass();
        home.onBackPressed();
        assertTrue(shown(home) instanceof HomeFragment);
        return type;
    }

    /** A home shortcut that starts a screen: the started screen's class and its "isback" extra. */
    private static String shortcut(HomeActivity home, int id) {
        Driver.click(home, id);
        Intent started = Driver.nextIntent();
        // The regex drops everything up to the last dot, so a class name such as
        // ".ui.MyAccountActivity" becomes "MyAccountActivity"; a missing extra becomes "null"
        // through string concatenation.
        return started.getComponent().getShortClassName().replaceAll(".*\\.", "") + " " + started.getStringExtra("isback");
    }

    /** Searches from the home fragment and waits for the listing's rows. */
    private static RecyclerView search(HomeActivity home, String keyword) {
        Driver.type(home, R.id.edsearch, keyword);
        Driver.click(home, R.id.ivsearch);
        // The listing fragment replaces home as soon as the click is handled, but its rows only
        // arrive with the web answer, hence the wait for a row count above 0.
        assertTrue(shown(home) instanceof SubProductListingFragment);
        RecyclerView rows = home.findViewById(R.id.recyclerviewenquerylist);
        Driver.waitFor("search rows", () -> Driver.rows(rows) > 0);
        return rows;
    }

    private static String webHtml(Activity activity) {
        WebView web = activity.findViewById(R.id.webview);
        // Robolectric's WebView shadow records the last loadDataWithBaseURL call; it stays null
        // until the fragment has loaded its content.
        Driver.waitFor("web content", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        return shadowOf(web).getLastLoadDataWithBaseURL().data;
    }

    /** A copy of the stand-in's stubs whose seed has no offers. */
    private static Path emptyOffersStubs(String from) throws Exception {
        File stubs = new File(from);
        Path dir = Files.createTempDirectory("stubs");
        Files.createDirectories(dir.resolve("data"));
        // The seed is copied whole, and only its "offers" array is replaced with an empty one, so
        // all the other seeded data stays the same.
        JSONObject seed = new JSONObject(new String(Files.readAllBytes(stubs.toPath().resolve("data/seed.json")), StandardCharsets.UTF_8));
        seed.put("offers", new org.json.JSONArray());
        Files.write(dir.resolve("data/seed.json"), seed.toString().getBytes(StandardCharsets.UTF_8));
        // The files directory is linked instead of copied, so the copy uses the original media
        // without duplicating it.
        Files.createSymbolicLink(dir.resolve("files"), stubs.getAbsoluteFile().toPath().resolve("files"));
        // deleteOnExit removes paths in the reverse order they were registered, so the link,
        // seed.json and data go before the temporary directory itself, which is then empty;
        // deleting the link leaves the original files in place.
        for (Path p : new Path[]{dir, dir.resolve("data"), dir.resolve("data/seed.json"), dir.resolve("files")}) {
            p.toFile().deleteOnExit();
        }
        return dir;
    }
}
