/*
 * Robolectric tests that drive the customer account screen the way a person reaches it: each test
 * registers a fresh customer through Driver, logs in, waits for Home to store the cart count and
 * opens the account from its icon. Results are checked in three places: on the screen's views, in
 * the stored preferences, and on the server, by posting to user/login or by calling the API with
 * the session token. For the password tests the helpers run in a fixed order: account, then
 * passwordDialog, then submit on the dialog it returned.
 */
package sams.samssolutions;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import sams.samssolutions.app.Myapplication;
import sams.samssolutions.ui.EnqueryCartActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.LoginActivity;
import sams.samssolutions.ui.MyAccountActivity;
import sams.samssolutions.util.AppSharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static sams.samssolutions.Driver.api;
import static sams.samssolutions.Driver.click;
import static sams.samssolutions.Driver.pref;
import static sams.samssolutions.Driver.text;
import static sams.samssolutions.Driver.type;

@RunWith(RobolectricTestRunner.class)
public class MyAccountTest {

    /** From the start: the customer logs in, Home loads the cart count, the account icon opens the account. */
    private static MyAccountActivity account(String email) {
        // Customers made by Driver.newCustomer are logged in with secret1, and the password tests
        // below take secret1 as the old password.
        HomeActivity home = (HomeActivity) Driver.logIn(email, "secret1", false);
        // Waiting for the itemcount preference, not just for Home to start, means the account
        // screen opens only after the cart count exists; the badge test reads that count.
        Driver.waitFor("the cart count", () -> !pref("itemcount").isEmpty());
        return (MyAccountActivity) Driver.openFromHome(home, R.id.ivaccount);
    }

    private static boolean logsIn(String email, String password) throws Exception {
        // The server is asked directly, with no screen involved; this gives true only when the
        // answer carries a data member.
        return Driver.post("user/login", "email", email, "password", password, "user_type", "user").has("data");
    }

    /** Opens the change-password dialog. */
    private static Dialog passwordDialog(MyAccountActivity account) {
        click(account, R.id.btnchangepassword);
        // The dialog comes from Robolectric's record of the most recently shown dialog, so this
        // must follow the click with no other dialog in between.
        return ShadowDialog.getLatestDialog();
    }

    private static void submit(Dialog dialog, String old, String fresh, String confirm) {
        // Driver.fill takes pairs of field id and text, one pair for each of the three password
        // fields.
        Driver.fill(dialog, R.id.edtuseroldpsw, old, R.id.edtusernewpsw, fresh, R.id.edtuserconfirmpsw, confirm);
        click(dialog.findViewById(R.id.btnchangepsw));
    }

    // job 1
    @Test
    public void profileShowsStoredDetailsAndCartBadge() throws Exception {
        String email = Driver.newCustomer();
        String token = Driver.token(email, "secret1", "user");
        // The cart line is added through the API before the screen opens, so the badge value of 1
        // comes from the server's count and not from anything done on screen.
        api().getAddtoEnquary("Bearer " + token, "1", "", "2", "").execute();
        MyAccountActivity account = account(email);
        // The header joins first and last name with a space: "Ann" and "Lee" give "Ann Lee".
        assertEquals("Ann Lee", text(account, R.id.txtusername));
        assertEquals("Ann", text(account, R.id.txtuserfistname));
        assertEquals("Lee", text(account, R.id.txtuserlastname));
        assertEquals(email, text(account, R.id.txtuseremail));
        assertEquals("5550100", text(account, R.id.txtusermobile));
        assertEquals("Acme", text(account, R.id.txtuserCompanyname));
        assertTrue(account.findViewById(R.id.txtitemcount).isShown());
        assertEquals("1", text(account, R.id.txtitemcount));
    }

    // job 2
    @Test
    public void editProfileStoresNewValuesWithEmailLocked() throws Exception {
        String email = Driver.newCustomer();
        MyAccountActivity account = account(email);
        click(account, R.id.btneditprofile);
        // In edit mode the email field stays disabled, so only name, mobile and company can
        // change.
        assertFalse(account.findViewById(R.id.edtuseremail).isEnabled());
        type(account, R.id.edtuserfistname, "Jo");
        type(account, R.id.edtuserlastname, "Ray");
        type(account, R.id.edtusermobile, "5550222");
        type(account, R.id.edtusercompanyname, "Beta");
        click(account, R.id.btndone);
        // The Done button going GONE is taken as the sign that the save has finished; reading the
        // texts before that would race the request.
        Driver.waitFor("the saved profile", () -> account.findViewById(R.id.btndone).getVisibility() == View.GONE);
        assertEquals("Jo Ray", text(account, R.id.txtusername));
        assertEquals("5550222", text(account, R.id.txtusermobile));
        assertEquals("Beta", text(account, R.id.txtuserCompanyname));
        assertEquals("Jo", pref(AppSharedPreferences.p_FIRSTNAME));
        assertEquals("Beta", pref("companyname"));
        assertEquals(email, pref("email"));
        // A fresh login returns the server's copy of the profile, which shows the edit reached the
        // server and not only the local preferences.
        JSONObject data = Driver.post("user/login", "email", email, "password", "secret1",
                "user_type", "user").getJSONObject("data");
        assertEquals("Ray", data.getString("last_name"));
        assertEquals("5550222", data.getString("mobile"));
    }

    // job 2: the form's checks
    @Test
    public void editProfileChecksFields() throws Exception {
        MyAccountActivity account = account(Driver.newCustomer());
        click(account, R.id.btneditprofile);
        int[] fields = {R.id.edtuserfistname, R.id.edtuserlastname, R.id.edtusermobile, R.id.edtusercompanyname};
        String[] toasts = {"Please enter first name", "Please enter last name", "Please enter mobile number",
                "Please enter company name"};
        // Each pass blanks one field, expects that field's toast, then refills it with X so the
        // next pass gets past it; pass 0 blanks first name and expects "Please enter first name",
        // pass 3 blanks company name.
        for (int i = 0; i < fields.length; i++) {
            // A single space, not an empty string, is enough to be rejected, so the form trims
            // what was typed.
            type(account, fields[i], " ");
            click(account, R.id.btndone);
            assertEquals(toasts[i], Driver.toast());
            type(account, fields[i], "X");
        }
        // After four rejected submits the stored first name is still Ann and the form is still
        // open, so no rejected submit saved anything.
        assertEquals("Ann", pref(AppSharedPreferences.p_FIRSTNAME));
        assertTrue(account.findViewById(R.id.btndone).isShown());
    }

    // job 3: the dialog's checks and a wrong old password
    @Test
    public void changePasswordChecksFieldsAndWrongOldPassword() throws Exception {
        String email = Driver.newCustomer();
        Dialog dialog = passwordDialog(account(email));
        // Each submit fills all three fields again, so each call tests exactly the values passed,
        // from all empty through to a mismatch.
        submit(dialog, "", "", "");
        assertEquals("Please enter old password", Driver.toast());
        submit(dialog, "secret1", "", "");
        assertEquals("Please enter new password", Driver.toast());
        submit(dialog, "secret1", "secret9", "");
        assertEquals("Please confirm new password", Driver.toast());
        submit(dialog, "secret1", "secret9", "secret8");
        assertEquals("Passwords do not match", Driver.toast());
        submit(dialog, "wrong1", "secret9", "secret9");
        Driver.waitToast("Old password is incorrect");
        // A wrong old password sends the user to the login screen, while the old password keeps
        // working on the server.
        assertEquals(LoginActivity.class, Driver.next().getClass());
        assertTrue(logsIn(email, "secret1"));
    }

    // job 3
    @Test
    public void changePasswordTakesNewPasswordOnly() throws Exception {
        String email = Driver.newCustomer();
        Dialog dialog = passwordDialog(account(email));
        submit(dialog, "secret1", "secret9", "secret9");
        Driver.waitToast("Password changed successfully");
        assertFalse(dialog.isShowing());
        // After the change the old password is refused and only the new one logs in.
        assertFalse(logsIn(email, "secret1"));
        assertTrue(logsIn(email, "secret9"));
    }

    // job 4
    @Test
    public void logOutRevokesTokenAndNextStartOpensLogin() throws Exception {
        MyAccountActivity account = account(Driver.newCustomer());
        // The token is kept before logout so the same token can be tried again afterwards.
        String token = Myapplication.getAuthtoken();
        // A 200 here makes the later 401 a result of logging out and not of a bad token.
        assertEquals(200, api().getCartItemCount(token).execute().code());
        click(account, R.id.btnlogout);
        Intent login = Driver.nextIntent();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue("login clears the task", (login.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(account.isFinishing());
        assertEquals(401, api().getCartItemCount(token).execute().code());
        // A fresh start after logout lands on login, so logout also cleared the stored session.
        assertEquals(LoginActivity.class, Driver.restart().getClass());
    }

    // job 5
    @Test
    public void cartIconOpensCart() throws Exception {
        MyAccountActivity account = account(Driver.newCustomer());
        click(account, R.id.ivcart);
        assertEquals(EnqueryCartActivity.class, Driver.next().getClass());
    }
}
