/*
 * Robolectric tests drive the catalogue screens of HomeActivity through the Driver helpers. Each
 * test starts from a guest or customer home and walks the product finder to a main category, its
 * sub-categories and the Drills listing. It then checks what the screen shows, the toast, or the
 * Intent the tap starts. The private helpers chain together: drills reaches the listing by calling
 * list at each level, and list waits until a RecyclerView shows the expected row count before
 * returning it. The expected names, codes and counts are the catalogue data served from the base
 * URL in the sams.baseurl property.
 */
package sams.samssolutions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

import sams.samssolutions.fragment.ProductFinderFragment;
import sams.samssolutions.fragment.SubProductFragment;
import sams.samssolutions.fragment.SubProductListingFragment;
import sams.samssolutions.localdb.SamsLocaldb;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.ProductListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sams.samssolutions.Driver.row;
import static sams.samssolutions.Driver.shown;
import static sams.samssolutions.Driver.text;

/** Catalogue jobs: product finder, sub-categories, product listing, filters, share, add to enquiry, cart icon. */
@RunWith(RobolectricTestRunner.class)
public class CatalogueTest {

    @Test
    public void finderListsMainCategoriesWithImagesAndOpensSubCategories() {
        HomeActivity home = Driver.guestHome();
        Driver.click(home, R.id.ivproductfinder);
        assertTrue(shown(home) instanceof ProductFinderFragment);
        // list returns only once exactly three rows are bound, so the row asserts below cannot run
        // against a half-loaded adapter.
        RecyclerView finder = list(home, R.id.recyclerviewproductfinder, 3);
        assertEquals("Power Tools", text(row(finder, 0), R.id.productfindernamemain));
        assertEquals("Safety", text(row(finder, 2), R.id.productfindernamemain));
        // Images arrive asynchronously, so the drawable is polled until it is set instead of being
        // read once.
        waitImage(row(finder, 0), R.id.ivproductimage);

        // Row 1 is the second main category, whose sub-category screen must carry the header Hand
        // Tools.
        Driver.tapRow(finder, 1);
        assertTrue(shown(home) instanceof SubProductFragment);
        assertEquals("Hand Tools", text(home.findViewById(android.R.id.content), R.id.tvsubproductname));
    }

    @Test
    public void subCategoriesListOpenListingGoBackAndShowNoRecord() {
        HomeActivity home = Driver.guestHome();
        Driver.click(home, R.id.ivproductfinder);
        Driver.tapRow(list(home, R.id.recyclerviewproductfinder, 3), 0);
        RecyclerView subs = list(home, R.id.recyclerviewsubproduc, 2);
        assertEquals("Drills", text(row(subs, 0), R.id.productfindernamemain));
        assertEquals("Saws", text(row(subs, 1), R.id.productfindernamemain));
        waitImage(row(subs, 1), R.id.ivproductimage);

        Driver.tapRow(subs, 1);
        assertTrue(shown(home) instanceof SubProductListingFragment);
        assertEquals("Saws", ((TextView) home.findViewById(R.id.tvheadertitle)).getText().toString());

        Driver.click(home, R.id.ivback);
        assertTrue(shown(home) instanceof SubProductFragment);
        // Going back must rebuild the sub-category list with both rows; list times out if the
        // fragment comes back empty.
        list(home, R.id.recyclerviewsubproduc, 2);
        Driver.click(home, R.id.ivback);
        assertTrue(shown(home) instanceof ProductFinderFragment);

        // A main category without sub-categories, opened as the finder opens one.
        SubProductFragment empty = new SubProductFragment();
        Bundle args = new Bundle();
        args.putString("strMaincatId", "99");
        args.putString("productname", "Empty");
        empty.setArguments(args);
        home.replaceFragment(R.id.fragment_container, home.getFragmentManager(), empty, false, false);
        // With no sub-categories the fragment must show the no-record text and hide the list,
        // checked on the next line.
        Driver.waitFor("no record", () -> home.findViewById(R.id.tvnorecordfound).isShown());
        assertEquals(View.GONE, home.findViewById(R.id.recyclerviewsubproduc).getVisibility());
    }

    @Test
    public void listingShowsProductsAndARowOpensTheProduct() {
        HomeActivity home = Driver.guestHome();
        RecyclerView products = drills(home);
        View first = row(products, 0);
        assertEquals("Cordless Drill", text(first, R.id.txtproductname));
        assertEquals("ERP Code:D-100", text(first, R.id.txterpcode));
        // The description is trimmed because the displayed text carries whitespace around it; the
        // raw value is wrapped in a paragraph tag, as the share test shows.
        assertEquals("18 V cordless drill with two batteries.", text(first, R.id.txtdesc).trim());
        assertEquals("Hammer Drill", text(row(products, 1), R.id.txtproductname));
        waitImage(first, R.id.ivfourite);
        waitImage(first, R.id.ivbrand);

        Driver.tapRow(products, 1);
        Intent open = Driver.nextIntent();
        assertEquals(ProductListActivity.class.getName(), open.getComponent().getClassName());
        // The product id travels as the string extra pro_id; row 1 is Hammer Drill, whose id is 2.
        assertEquals("2", open.getStringExtra("pro_id"));
    }

    @Test
    public void filtersNarrowTheListingAndClearShowsAllAgain() {
        HomeActivity home = Driver.guestHome();
        RecyclerView products = drills(home);
        Driver.click(home, R.id.ivfilter);
        RecyclerView groups = home.findViewById(R.id.rvfilter);
        // The drawer holds one row per filter group, and each group row nests its own list of
        // option checkboxes.
        assertEquals(2, groups.getAdapter().getItemCount());
        // The labels are compared exactly, including the double space after Shop by.
        assertEquals("Shop by  Colors", text(row(groups, 0), R.id.tvfiltercategory));
        assertEquals("Shop by  Material", text(row(groups, 1), R.id.tvfiltercategory));
        assertEquals("Red", option(groups, 0, 0).getText().toString());

        // Red alone, once applied, keeps only the Cordless Drill in the listing.
        Driver.click(option(groups, 0, 0));
        Driver.click(home, R.id.btnapply);
        Driver.waitFor("one product", () -> products.getAdapter().getItemCount() == 1);
        assertEquals("Cordless Drill", text(row(products, 0), R.id.txtproductname));

        // Adding Aluminium from the Material group on top of Red matches no product, so the
        // no-record view must appear.
        Driver.click(option(groups, 1, 1));
        assertEquals("Aluminium", option(groups, 1, 1).getText().toString());
        Driver.click(home, R.id.btnapply);
        Driver.waitFor("no record", () -> home.findViewById(R.id.tvnorecordfound).isShown());

        // Clear must both reload all products and uncheck every option that was checked.
        Driver.click(home, R.id.tvclear);
        Driver.waitFor("all products", () -> products.isShown() && products.getAdapter().getItemCount() == 2);
        assertTrue(!option(groups, 0, 0).isChecked() && !option(groups, 1, 1).isChecked());

        Driver.click(option(groups, 0, 1)); // Blue checked and unchecked again leaves the selected ids
        Driver.click(option(groups, 0, 1));
        // stringList is the static list of selected option ids; the id 22 the test expects for
        // Blue must be gone after the second click, or the next apply would still filter by it.
        assertTrue(!SubProductListingFragment.stringList.contains("22"));
    }

    @Test
    public void shareNeedsASelectionAndSharesTheSelectedProducts() {
        HomeActivity home = Driver.guestHome();
        RecyclerView products = drills(home);
        Driver.click(home, R.id.btn_share);
        // With no product checked, sharing only toasts and starts nothing.
        assertEquals("Please select product to share", Driver.toast());

        check(products, 0);
        check(products, 1);
        Driver.click(home, R.id.btn_share);
        Intent chooser = Driver.nextIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // Image links are built from the base URL with its api/ws/v1/ suffix removed, so the
        // expected text is derived the same way. For a base ending in api/ws/v1/, drill.png
        // becomes the host root plus files/drill.png.
        String base = System.getProperty("sams.baseurl").replace("api/ws/v1/", "");
        // Each checked product adds four lines in the order the rows were checked, and the short
        // description keeps its raw HTML.
        assertEquals("Product name: Cordless Drill\nERP Code:D-100\nShort Description: <p>18 V cordless drill with two batteries.</p>\n"
                + "Product Image: " + base + "files/drill.png\n"
                + "Product name: Hammer Drill\nERP Code:HD-200\nShort Description: <p>Corded hammer drill for masonry.</p>\n"
                + "Product Image: " + base + "files/hammerdrill.png\n", share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void customerAddsSelectedProductsToTheEnquiryCart() throws Exception {
        HomeActivity home = Driver.customerHome();
        RecyclerView products = drills(home);
        Driver.click(home, R.id.btn_Addtoenquiry);
        // A customer with nothing checked gets a toast, and the cart is left unchanged.
        assertEquals("Please select product to enquire", Driver.toast());

        check(products, 0);
        check(products, 1);
        Driver.click(home, R.id.btn_Addtoenquiry);
        // The customer's add goes to the server, so the badge is awaited; two checked products
        // give a count of 2.
        Driver.waitBadge(home, "2");
        assertEquals("Product added to your enquiry cart", Driver.toast());
        // A successful add clears every checkbox, so the next add needs a fresh selection.
        assertTrue(!checkBox(products, 0).isChecked() && !checkBox(products, 1).isChecked());
        Driver.tapRow(products, 1);
        assertEquals("2", Driver.nextIntent().getStringExtra("pro_id"));
    }

    @Test
    public void guestAddsSelectedProductsToTheLocalCartMoreThanOnce() {
        HomeActivity home = Driver.guestHome();
        RecyclerView products = drills(home);
        TextView badge = home.findViewById(R.id.txtitemcount);
        check(products, 0);
        // A guest's add goes to the local SamsLocaldb, so the toast and badge are read at once
        // without waiting.
        Driver.click(home, R.id.btn_Addtoenquiry);
        assertEquals("Add to cart success", Driver.toast());
        assertEquals("1", badge.getText().toString());
        assertTrue(badge.isShown());

        check(products, 1);
        Driver.click(home, R.id.btn_Addtoenquiry);
        assertEquals("2", badge.getText().toString());
        // getItemCount returns a String; two separate one-product adds leave two local rows.
        assertEquals("2", new SamsLocaldb(home).getItemCount());

        Driver.tapRow(products, 0);
        assertEquals("1", Driver.nextIntent().getStringExtra("pro_id"));
    }

    @Test
    public void cartIconOpensTheCartAndTheCountRefreshesOnReturn() throws Exception {
        HomeActivity home = Driver.customerHome();
        RecyclerView products = drills(home);
        check(products, 0);
        check(products, 1);
        Driver.click(home, R.id.btn_Addtoenquiry);
        TextView badge = home.findViewById(R.id.txtitemcount);
        Driver.waitFor("badge 2", () -> "2".equals(badge.getText().toString()));

        Driver.click(home, R.id.ivcart);
        // The cart screen is the next started activity, taken from the Driver queue.
        Activity cart = Driver.next();
        assertTrue(cart instanceof EnqueryCartActivity);
        RecyclerView lines = cart.findViewById(R.id.recyclerviewenquerylist);
        Driver.waitFor("cart lines", () -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 2);
        // Deleting the first line must drop the cart to one line.
        Driver.click(row(lines, 0).findViewById(R.id.ivdeletecart));
        Driver.waitFor("one cart line", () -> lines.getAdapter().getItemCount() == 1);

        Driver.click(cart, R.id.ivback);
        // Back from the cart starts a new HomeActivity, and that new instance must reopen on the
        // listing.
        HomeActivity back = (HomeActivity) Driver.next();
        assertTrue(shown(back) instanceof SubProductListingFragment);
        // On return the badge reflects the deletion, the listing reloads both drills, and the
        // filter drawer is filled again.
        Driver.waitBadge(back, "1");
        list(back, R.id.recyclerviewenquerylist, 2);
        Driver.click(back, R.id.ivfilter);
        assertEquals("Shop by  Colors", text(row(back.findViewById(R.id.rvfilter), 0), R.id.tvfiltercategory));
    }

    /** From the start (already at home): finder → Power Tools → Drills, the listing with its two products. */
    private static RecyclerView drills(HomeActivity home) {
        // Row 0 is Power Tools on the finder and Drills on its sub-category screen.
        Driver.click(home, R.id.ivproductfinder);
        Driver.tapRow(list(home, R.id.recyclerviewproductfinder, 3), 0);
        Driver.tapRow(list(home, R.id.recyclerviewsubproduc, 2), 0);
        // The product listing reuses the view id recyclerviewenquerylist, which the cart screen
        // also uses.
        return list(home, R.id.recyclerviewenquerylist, 2);
    }

    /** Waits until the list with this id shows this many rows. */
    private static RecyclerView list(Activity activity, int id, int rows) {
        // The label carries the expected count, so a timeout message shows how many rows were
        // awaited.
        Driver.waitFor(rows + " rows", () -> {
            RecyclerView rv = activity.findViewById(id);
            return rv != null && Driver.rows(rv) == rows;
        });
        // The view is looked up again because the one found inside the wait is local to the
        // lambda.
        return activity.findViewById(id);
    }

    private static void waitImage(View row, int id) {
        ImageView image = row.findViewById(id);
        Driver.waitFor("image", () -> image.getDrawable() != null);
    }

    private static CheckBox checkBox(RecyclerView products, int position) {
        return row(products, position).findViewById(R.id.cb_checkproduct);
    }

    private static void check(RecyclerView products, int position) {
        Driver.click(checkBox(products, position));
    }

    /** The checkbox of an option in a filter group of the drawer. */
    private static CheckBox option(RecyclerView groups, int group, int position) {
        // Each group row holds its own RecyclerView of options, so the option is found inside the
        // row of its group.
        RecyclerView options = row(groups, group).findViewById(R.id.rvfiltersupitem);
        return row(options, position).findViewById(R.id.cb_filteritem);
    }

    @Test
    public void customerCanAddToEnquiryAgainAfterOfflineAndFailedTries() throws Exception {
        HomeActivity home = Driver.customerHome();
        RecyclerView products = drills(home);
        check(products, 0);
        // Offline, the add stops at the connection check with a toast, and the app makes no
        // request.
        Driver.online(false);
        Driver.click(home, R.id.btn_Addtoenquiry);
        assertEquals("No internet connection", Driver.toast());
        Driver.online(true);

        String standIn = System.getProperty("sams.baseurl");
        int nobody;
        // Binding port 0 gets a free port from the system; closing the socket at once leaves
        // nothing listening there, so requests to it fail to connect.
        try (ServerSocket free = new ServerSocket(0)) {
            nobody = free.getLocalPort();
        }
        Driver.server("http://127.0.0.1:" + nobody + "/api/ws/v1/");
        try {
            Driver.click(home, R.id.btn_Addtoenquiry);
            // The failed request surfaces as a toast whose text mentions the host.
            Driver.waitFor("the failed try", () -> Driver.toast().contains("127.0.0.1"));
        } finally {
            // The base URL is put back in finally so that later steps and tests reach the server
            // again even if the wait fails.
            Driver.server(standIn);
        }
        Driver.click(home, R.id.btn_Addtoenquiry);
        // The checked product is still checked after both failures, so this add succeeds and the
        // badge reads 1.
        Driver.waitBadge(home, "1");
        assertEquals("Product added to your enquiry cart", Driver.toast());
    }
}
