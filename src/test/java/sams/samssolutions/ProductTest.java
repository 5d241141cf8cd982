/*
 * Robolectric tests of the product details screen, reached as a person would from Home: product
 * finder, first category, first sub-category, then a row of the listing, as either a guest or a
 * logged-in customer. They cover the tabs, image pager and full view, variation spinners, quantity
 * stepper, enquiry and cart, wishlist heart, share, and opening the screen again from the cart and
 * the wishlist. Guests are checked against the local SamsLocaldb store and customers against the
 * server, so the same button is tested on both paths. Helpers wait at each step for lists or
 * details to load, so no tap lands on an empty list.
 */
package sams.samssolutions;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.modal.getcartlist.GetcartListData;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.ui.FouriteActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.ProductListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sams.samssolutions.Driver.row;
import static sams.samssolutions.Driver.rows;
import static sams.samssolutions.Driver.shown;
import static sams.samssolutions.Driver.text;
import static sams.samssolutions.Driver.waitBadge;

/** The product details screen, reached from the start through the catalogue (seed: Power Tools → Drills). */
@RunWith(RobolectricTestRunner.class)
public class ProductTest {
    /**
     * Positions of the two products in the listing rows of the seed catalogue.
     */
    private static final int CORDLESS_DRILL = 0, HAMMER_DRILL = 1;

    /** From the home screen as a person goes: product finder → Power Tools → Drills → the listing row. */
    private static ProductListActivity product(HomeActivity home, int row) {
        // Each step waits, through list, for the fragment now shown to have rows before tapping;
        // row 0 twice picks the first category and then its first sub-category.
        Driver.click(home, R.id.navigation_productfinder);
        Driver.tapRow(list(home, R.id.recyclerviewproductfinder), 0);
        Driver.tapRow(list(home, R.id.recyclerviewsubproduc), 0);
        Driver.tapRow(list(home, R.id.recyclerviewenquerylist), row);
        // The screen the last tap started is checked to be a ProductListActivity and is returned
        // only once its details are filled.
        return loaded(Driver.next());
    }

    private static ProductListActivity loaded(Activity screen) {
        ProductListActivity product = (ProductListActivity) screen;
        // The header title is empty until the details arrive, so a non-empty title is taken as
        // loaded.
        Driver.waitFor("product details", () -> text(product, R.id.tvheadertitle).length() > 0);
        return product;
    }

    /** The list of the fragment that HomeActivity shows, once it has rows. */
    private static RecyclerView list(HomeActivity home, int id) {
        // While fragments switch, there may be no fragment, no view yet, or a list with no rows;
        // each of those counts as not ready instead of throwing.
        Driver.waitFor("rows of " + home.getResources().getResourceEntryName(id), () -> {
            Fragment fragment = shown(home);
            View list = fragment == null || fragment.getView() == null ? null : fragment.getView().findViewById(id);
            return list != null && rows((RecyclerView) list) > 0;
        });
        // The view is looked up again after the wait, because the fragment seen inside the lambda
        // is not kept.
        return shown(home).getView().findViewById(id);
    }

    /** Picks item i of the spinner in a variation row. */
    private static void pick(ProductListActivity product, int variationRow, int item) {
        Spinner spinner = row(product.findViewById(R.id.rvvariation), variationRow).findViewById(R.id.spinnervariation);
        // Driver.idle runs pending work so the selection has taken effect before the caller reads
        // the code or pager.
        spinner.setSelection(item);
        Driver.idle();
    }

    private static int pages(Activity screen, int id) {
        return ((ViewPager) screen.findViewById(id)).getAdapter().getCount();
    }

    private static int heart(ProductListActivity product) {
        // The heart is identified by the drawable resource it was created from, so callers compare
        // it with R.drawable.like or R.drawable.unlike.
        return shadowOf(((ImageView) product.findViewById(R.id.ivwish)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void detailsShowProductTabsDocumentAndFullView() {
        ProductListActivity p = product(Driver.guestHome(), CORDLESS_DRILL);
        assertEquals("Cordless Drill", text(p, R.id.tvprodutname));
        assertEquals("D-100", text(p, R.id.tvproductvolorcode));
        assertEquals("18 V cordless drill with two batteries.", text(p, R.id.tvproductdes).trim());
        assertEquals("1", text(p, R.id.txttotalproduct));
        // The product has three images, so the pager has three pages and the dot strip has three
        // dots.
        assertEquals(3, pages(p, R.id.product_detail_viewPager));
        assertEquals(3, ((ViewGroup) p.findViewById(R.id.ll_viewPagerCountDots)).getChildCount());
        Driver.waitFor("brand logo", () -> ((ImageView) p.findViewById(R.id.ivbrandlogo)).getDrawable() != null);
        assertTrue(text(p, R.id.tvdescription).startsWith("A light cordless drill"));

        Driver.click(p, R.id.rbspecification);
        RecyclerView specification = p.findViewById(R.id.rvspecification);
        assertTrue(specification.isShown());
        assertEquals(2, rows(specification));
        // Each specification row holds a name and a value, here Voltage and 18 V.
        assertEquals(Arrays.asList("Voltage", "18 V"), Driver.texts(row(specification, 0)));

        Driver.click(p, R.id.rbtechnicaldoc);
        RecyclerView documents = p.findViewById(R.id.rvdocuments);
        assertTrue(documents.isShown() && !specification.isShown());
        assertEquals(Arrays.asList("Manual"), Driver.texts(row(documents, 0)));
        // Tapping a document row opens its file URL with a VIEW intent rather than inside the app.
        Driver.tapRow(documents, 0);
        Intent open = Driver.nextIntent();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString().endsWith("/files/manual.pdf"));

        // Full view hides the main layout and shows the same three images in a second pager.
        Driver.click(p, R.id.ivfullview);
        assertTrue(p.findViewById(R.id.flroot).isShown() && !p.findViewById(R.id.rootlayout).isShown());
        assertEquals(3, pages(p, R.id.product_imagefullview));
        // Back first closes the full view; the screen itself stays open.
        p.onBackPressed();
        Driver.idle();
        assertTrue(p.findViewById(R.id.rootlayout).isShown() && !p.findViewById(R.id.flroot).isShown());
        assertFalse(p.isFinishing());
    }

    @Test
    public void chosenVariationShowsItsCodeAndImageAndGoesWithTheEnquiryOfThatScreenOnly() throws Exception {
        HomeActivity home = Driver.customerHome();
        ProductListActivity p = product(home, CORDLESS_DRILL);
        pick(p, 0, 1); // colors: Red
        pick(p, 1, 1); // material: Steel
        assertEquals("D-100-R", text(p, R.id.tvproductvolorcode));
        // With Red and Steel picked, the code becomes that variation's D-100-R and the pager drops
        // from three images to its one.
        assertEquals(1, pages(p, R.id.product_detail_viewPager));
        pick(p, 0, 0); // both rows back on "Select": the product's own code again
        pick(p, 1, 0);
        assertEquals("D-100", text(p, R.id.tvproductvolorcode));
        pick(p, 1, 1); // the colour picked last completes the choice: its data id goes with the enquiry
        pick(p, 0, 1);
        // The data id is read straight from the activity field whose value goes out with the
        // enquiry.
        assertEquals("21", p.strdataId);

        Driver.click(p, R.id.lyaddenqury);
        Driver.waitToast("Product added to your enquiry cart");
        Driver.click(p, R.id.ivcart);
        EnqueryCartActivity cart = (EnqueryCartActivity) Driver.next();
        RecyclerView lines = cart.findViewById(R.id.recyclerviewenquerylist);
        Driver.waitFor("cart rows", () -> rows(lines) == 1);
        List<String> line = Driver.texts(row(lines, 0));
        // The cart line carries the variation's code and colour, so the enquiry took the picked
        // variation.
        assertTrue(line.toString(), line.contains("ERP Code:D-100-R") && line.contains("Color:Red"));

        // Opened again and added with no variation picked, it is a line of its own.
        p.onBackPressed();
        ProductListActivity again = product(home, CORDLESS_DRILL);
        // Clearing the toasts recorded so far makes the next waitToast need a new toast, not the
        // one left from the first add.
        ShadowToast.reset();
        Driver.click(again, R.id.lyaddenqury);
        Driver.waitToast("Product added to your enquiry cart");
        Driver.click(again, R.id.ivcart);
        RecyclerView both = Driver.next().findViewById(R.id.recyclerviewenquerylist);
        Driver.waitFor("cart rows", () -> rows(both) == 2);
        // The server's row order is not fixed, so either row may hold the plain D-100 line.
        assertTrue(Driver.texts(row(both, 0)).contains("ERP Code:D-100") || Driver.texts(row(both, 1)).contains("ERP Code:D-100"));
    }

    @Test
    public void quantityStepsAndNeverGoesBelowOne() {
        ProductListActivity p = product(Driver.guestHome(), CORDLESS_DRILL);
        // Two taps of plus take the quantity from 1 to 3; three taps of minus then give 2, 1 and
        // 1, because it stops at one.
        Driver.click(p, R.id.txtplus);
        Driver.click(p, R.id.txtplus);
        assertEquals("3", text(p, R.id.txttotalproduct));
        for (int i = 0; i < 3; i++) {
            Driver.click(p, R.id.txtminus);
        }
        assertEquals("1", text(p, R.id.txttotalproduct));
    }

    @Test
    public void customerAddsToEnquiryOnTheServer() throws Exception {
        ProductListActivity p = product(Driver.customerHome(), HAMMER_DRILL);
        Driver.click(p, R.id.lyaddenqury);
        Driver.waitToast("Product added to your enquiry cart");
        // The badge reads 1, the count of cart lines after this one add.
        waitBadge(p, "1");
    }

    @Test
    public void guestAddsToLocalCartThenUpdatesItsQuantity() {
        HomeActivity home = Driver.guestHome();
        ProductListActivity earlier = product(home, HAMMER_DRILL);
        // Variations are picked on an earlier screen and left, to show that a picked variation
        // does not carry over to the next product screen.
        pick(earlier, 0, 1);
        pick(earlier, 1, 1);
        earlier.onBackPressed();
        ProductListActivity p = product(home, CORDLESS_DRILL);
        Driver.click(p, R.id.lyaddenqury);
        // The guest path writes to the local store with no network wait, so the toast is read at
        // once rather than waited for.
        assertEquals("Add to cart success", Driver.toast());
        waitBadge(p, "1");
        Driver.click(p, R.id.txtplus);
        // Counting toasts first proves the second add shows exactly one new toast.
        int toasts = ShadowToast.shownToastCount();
        Driver.click(p, R.id.lyaddenqury);
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Add to cart success", Driver.toast());
        // Adding the same product again with quantity 2 updates its local row: the badge stays at
        // 1 and one row holds quantity 2.
        waitBadge(p, "1");
        ArrayList<GetcartListData> local = new SamsLocaldb(p).getAllrecords();
        assertEquals(1, local.size());
        assertEquals("2", local.get(0).getQuentity());
        assertEquals("0", local.get(0).getVariationId()); // not the one picked on the earlier screen
        assertTrue(local.get(0).getProductImg().endsWith("/files/drill.png"));
    }

    @Test
    public void customerHeartAddsToWishlist() throws Exception {
        ProductListActivity p = product(Driver.customerHome(), CORDLESS_DRILL);
        assertEquals(R.drawable.unlike, heart(p));
        Driver.click(p, R.id.ly_fourite);
        Driver.waitToast("Wish list added successfully");
        // For a customer, the heart turns to like only after the server confirms the add.
        assertEquals(R.drawable.like, heart(p));
    }

    @Test
    public void guestHeartTogglesLocalWishlist() {
        HomeActivity home = Driver.guestHome();
        ProductListActivity p = product(home, CORDLESS_DRILL);
        assertEquals(R.drawable.unlike, heart(p)); // the local wishlist is empty
        Driver.click(p, R.id.ly_fourite);
        assertEquals("Wish list added successfully", Driver.toast());
        assertEquals(R.drawable.like, heart(p));
        p.onBackPressed();
        ProductListActivity hammer = product(home, HAMMER_DRILL);
        Driver.click(hammer, R.id.ly_fourite);
        // Both products now sit in the local wishlist, so the cordless drill is no longer its last
        // row.
        assertEquals(2, new SamsLocaldb(p).getAllrecordWishlistData().size());
        hammer.onBackPressed();

        ProductListActivity again = product(home, CORDLESS_DRILL);
        assertEquals(R.drawable.like, heart(again)); // in the wishlist, though not its last row
        Driver.click(again, R.id.ly_fourite);
        // A second tap on a product already in the wishlist removes it and leaves just the hammer
        // drill.
        assertEquals("Wish list removed successfully", Driver.toast());
        assertEquals(R.drawable.unlike, heart(again));
        assertEquals(1, new SamsLocaldb(p).getAllrecordWishlistData().size());
    }

    @Test
    public void shareSendsTheProductTextOfItsOwnScreen() {
        HomeActivity home = Driver.guestHome();
        ProductListActivity p = product(home, CORDLESS_DRILL);
        Driver.click(p, R.id.lyshare);
        Intent chooser = Driver.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The share text lists the product name and ERP code on their own lines, then the image
        // URL and the quantity.
        assertTrue(text, text.startsWith("Product name:Cordless Drill\nERP Code:D-100\n"));
        assertTrue(text, text.contains("/files/drill.png\nQty:1\n"));

        // A second product screen opens, yet sharing from the first one still sends the cordless
        // drill, so the text belongs to each screen.
        product(home, HAMMER_DRILL);
        Driver.click(p, R.id.lyshare);
        Intent again = Driver.nextIntent().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(again.getStringExtra(Intent.EXTRA_SUBJECT), again.getStringExtra(Intent.EXTRA_TEXT).startsWith("Product name:Cordless Drill\n"));
        Driver.online(false);
        // Opened offline by product id alone, the screen has no details; tapping share then starts
        // nothing.
        Activity offline = Driver.open(new Intent(Driver.app(), ProductListActivity.class).putExtra("pro_id", "1"));
        Driver.click(offline, R.id.lyshare);
        assertNull("no details, nothing to share", shadowOf(Driver.app()).peekNextStartedActivity());
    }

    @Test
    public void openedFromTheCartShowsItWithTheCartQuantity() throws Exception {
        ProductListActivity p = product(Driver.customerHome(), HAMMER_DRILL);
        // Two taps of plus give quantity 3, which the enquiry sends and the screen reopened from
        // the cart must show.
        Driver.click(p, R.id.txtplus);
        Driver.click(p, R.id.txtplus);
        Driver.click(p, R.id.lyaddenqury);
        Driver.waitToast("Product added to your enquiry cart");
        Driver.click(p, R.id.ivcart);
        EnqueryCartActivity cart = (EnqueryCartActivity) Driver.next();
        RecyclerView lines = cart.findViewById(R.id.recyclerviewenquerylist);
        Driver.waitFor("cart rows", () -> rows(lines) == 1);
        // Tapping the description part of a cart line opens that product's details.
        Driver.click(row(lines, 0).findViewById(R.id.lydes));
        ProductListActivity again = loaded(Driver.next());
        assertEquals("Hammer Drill", text(again, R.id.tvprodutname));
        assertEquals("3", text(again, R.id.txttotalproduct));
        // A single page, unlike the three pages seen on the cordless drill.
        assertEquals(1, pages(again, R.id.product_detail_viewPager));
    }

    @Test
    public void openedFromTheWishlistShowsThatProduct() {
        HomeActivity home = Driver.guestHome();
        ProductListActivity p = product(home, HAMMER_DRILL);
        Driver.click(p, R.id.ly_fourite);
        p.onBackPressed();
        home.onBackPressed();
        // The wishlist screen is opened from Home's icon after going back from the product.
        FouriteActivity wishlist = (FouriteActivity) Driver.openFromHome(home, R.id.ivfourite);
        RecyclerView rows = wishlist.findViewById(R.id.recyclerviewfavroute);
        Driver.click(row(rows, 0).findViewById(R.id.lydes));
        ProductListActivity again = loaded(Driver.next());
        assertEquals("Hammer Drill", text(again, R.id.tvprodutname));
        // Opened from the wishlist, the heart already shows like.
        assertEquals(R.drawable.like, heart(again));
    }
}
