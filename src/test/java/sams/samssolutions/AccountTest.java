/*
 * Drives the sign-in screens end to end under Robolectric, one test per numbered job: first start,
 * customer and seller login, remembered password, guest skip, sign-up, forgot password, and two
 * screens opened directly. The tests build screens, type, click, read toasts and read stored
 * preferences through the Driver helpers. They query the server through Driver.api() and
 * Driver.post for facts the UI cannot show. Tests that need an account call Driver.newCustomer and
 * reuse the returned e-mail. Sign-up and forgot-password tests build addresses from
 * System.nanoTime() so that each run uses a new one.
 */
package sams.samssolutions;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import sams.samssolutions.app.Myapplication;
import sams.samssolutions.ui.EnqueryChatActivity;
import sams.samssolutions.ui.ForgotpasswordActivity;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.LoginActivity;
import sams.samssolutions.ui.SalesHomeActivity;
import sams.samssolutions.ui.SalesLoginActivity;
import sams.samssolutions.ui.SignupActivity;
import sams.samssolutions.util.AppSharedPreferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static sams.samssolutions.Driver.click;
import static sams.samssolutions.Driver.pref;
import static sams.samssolutions.Driver.text;
import static sams.samssolutions.Driver.type;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    // job 1: a new install, the push token and the device id
    @Test
    public void splashStoresPushTokenAndDeviceIdThenOpensLogin() {
        // Reaching the login screen is the precondition; the push token and device id are then
        // read back from preferences under the keys vPushToken and vUDID_Token.
        LoginActivity login = Driver.loginScreen();
        assertNotNull(login);
        assertEquals(FirebaseInstanceId.getInstance().getToken(), pref("vPushToken"));
        // Guards against both sides being empty, in which case the equality check above would pass
        // without proving anything.
        assertFalse(pref("vPushToken").isEmpty());
        assertEquals(Driver.deviceId(), pref("vUDID_Token"));
    }

    // jobs 2 and 1: a customer logs in, then the next start opens HomeActivity
    @Test
    public void customerLogInStoresProfileAndNextStartOpensHome() throws Exception {
        String email = Driver.newCustomer();
        // The password and the checks below assume the profile that newCustomer sets up: password
        // secret1, first name Ann, company Acme.
        Activity home = Driver.logIn(email, "secret1", false);
        assertEquals(HomeActivity.class, home.getClass());
        assertEquals("true", pref("islogin"));
        assertEquals(email, pref("email"));
        assertEquals("Ann", pref(AppSharedPreferences.p_FIRSTNAME));
        assertEquals("Acme", pref("companyname"));
        // Sends the auth token the app kept after login to the cart-count endpoint; a 200 reply
        // shows that the server accepts the token.
        assertEquals(200, Driver.api().getCartItemCount(Myapplication.getAuthtoken()).execute().code());
        assertEquals("admin@store.example", pref("adminemail"));
        // With islogin stored as "true", the first screen after a restart must be HomeActivity
        // rather than the login screen.
        assertEquals(HomeActivity.class, Driver.restart().getClass());
    }

    // job 2: the form's checks and the stand-in's error
    @Test
    public void logInChecksFieldsAndShowsWrongPasswordError() throws Exception {
        String email = Driver.newCustomer();
        LoginActivity login = Driver.loginScreen();
        // Each click, made with one more field filled, reaches the next check in order: empty
        // email, malformed email, then empty password.
        click(login, R.id.btn_login);
        assertEquals("Please enter email", Driver.toast());
        type(login, R.id.edt_usernameLogin, "ann.example.com");
        click(login, R.id.btn_login);
        assertEquals("Please enter a valid email", Driver.toast());
        type(login, R.id.edt_usernameLogin, email);
        click(login, R.id.btn_login);
        assertEquals("Please enter password", Driver.toast());
        type(login, R.id.edt_userpasswordLogin, "wrong1");
        click(login, R.id.btn_login);
        // Unlike the local checks above, this message comes back from the server, so the test uses
        // waitToast instead of toast.
        Driver.waitToast("Invalid email or password");
        // A failed login must leave islogin empty and must start no activity.
        assertTrue(pref("islogin").isEmpty());
        assertNull(shadowOf(Driver.app()).peekNextStartedActivity());
    }

    // jobs 3 and 1: the seller form, a seller's login, the next start opens SalesHomeActivity
    @Test
    public void sellerFormLogsInToSalesHomeAndNextStartOpensIt() {
        LoginActivity login = Driver.loginScreen();
        // Seller mode hides Skip with INVISIBLE, which keeps its space in the layout, and sets
        // strLoginType to seller; switching back restores both.
        click(login, R.id.btn_loginassallsteam);
        assertEquals(View.INVISIBLE, login.findViewById(R.id.txtskip).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_loginascostomer).getVisibility());
        assertEquals("seller", login.strLoginType);
        click(login, R.id.btn_loginascostomer);
        assertEquals(View.VISIBLE, login.findViewById(R.id.txtskip).getVisibility());
        assertEquals(View.VISIBLE, login.findViewById(R.id.btn_loginassallsteam).getVisibility());
        assertEquals("user", login.strLoginType);
        // Switches back to seller mode before typing, because the last toggle left the screen on
        // user.
        click(login, R.id.btn_loginassallsteam);
        type(login, R.id.edt_usernameLogin, "seller@store.example");
        type(login, R.id.edt_userpasswordLogin, "seller123");
        click(login, R.id.btn_login);
        assertEquals(SalesHomeActivity.class, Driver.next().getClass());
        assertEquals("true", pref("isSellar"));
        assertEquals(SalesHomeActivity.class, Driver.restart().getClass());
    }

    // job 4
    @Test
    public void rememberedPasswordFillsNextLoginScreen() throws Exception {
        String email = Driver.newCustomer();
        LoginActivity login = Driver.loginScreen();
        type(login, R.id.edt_usernameLogin, email);
        type(login, R.id.edt_userpasswordLogin, "secret1");
        // Only the box is ticked and no login is clicked, yet the restarted screen must show the
        // box ticked and both fields filled.
        click(login, R.id.cb_remberpsw);
        LoginActivity again = (LoginActivity) Driver.restart();
        assertTrue(((CheckBox) again.findViewById(R.id.cb_remberpsw)).isChecked());
        assertEquals(email, text(again, R.id.edt_usernameLogin));
        assertEquals("secret1", text(again, R.id.edt_userpasswordLogin));
    }

    // job 5
    @Test
    public void guestSkipOpensHomeInSkipMode() {
        HomeActivity home = Driver.guestHome();
        assertNotNull(home);
        assertTrue(Myapplication.isSkipp());
        // In skip mode the udid is "Bearer " followed by the device id, and islogin stays empty.
        assertEquals("Bearer " + Driver.deviceId(), Myapplication.getUdid());
        assertEquals("admin@store.example", pref("adminemail"));
        assertTrue(pref("islogin").isEmpty());
    }

    // job 6
    @Test
    public void signUpLogsInAndOpensHome() throws Exception {
        LoginActivity login = Driver.loginScreen();
        click(login, R.id.lyaccount);
        SignupActivity signup = (SignupActivity) Driver.next();
        // nanoTime makes the address new on each run, so the server does not already have it
        // registered.
        String email = "sue" + System.nanoTime() + "@example.com";
        fill(signup, "Sue", "Park", "5550123", email, "secret2", "secret2");
        click(signup, R.id.btn_createaccount);
        assertEquals(HomeActivity.class, Driver.next().getClass());
        assertEquals("true", pref("islogin"));
        assertEquals(email, pref("email"));
        assertEquals("Park", pref("lastname"));
        // Logs in directly against the server with the new credentials to confirm that the first
        // name Sue was stored.
        assertEquals("Sue", Driver.post("user/login", "email", email, "password", "secret2", "user_type", "user")
                .getJSONObject("data").getString("first_name"));
    }

    // job 6: the form's checks, a registered e-mail, back to log in
    @Test
    public void signUpChecksFieldsAndRegisteredEmail() throws Exception {
        String taken = Driver.newCustomer();
        LoginActivity login = Driver.loginScreen();
        click(login, R.id.lyaccount);
        SignupActivity signup = (SignupActivity) Driver.next();
        // Rows come in pairs: six field values (first, last, mobile, email, password, confirm),
        // then the expected toast. Each pair fills one more field, for example "sue@" fails only
        // the valid-email check.
        String[][] steps = {
                {"", "", "", "", "", ""}, {"Please enter first name"},
                {"Sue", "", "", "", "", ""}, {"Please enter last name"},
                {"Sue", "Park", "", "", "", ""}, {"Please enter mobile number"},
                {"Sue", "Park", "555", "", "", ""}, {"Please enter email"},
                {"Sue", "Park", "555", "sue@", "", ""}, {"Please enter a valid email"},
                {"Sue", "Park", "555", taken, "", ""}, {"Please enter password"},
                {"Sue", "Park", "555", taken, "pw1", ""}, {"Please confirm password"},
                {"Sue", "Park", "555", taken, "pw1", "pw2"}, {"Passwords do not match"},
        };
        // Steps by 2 so that steps[i] holds the inputs and steps[i + 1][0] holds the expected
        // message.
        for (int i = 0; i < steps.length; i += 2) {
            String[] f = steps[i];
            fill(signup, f[0], f[1], f[2], f[3], f[4], f[5]);
            click(signup, R.id.btn_createaccount);
            assertEquals(steps[i + 1][0], Driver.toast());
        }
        // Matching passwords pass every local check, so only the server can reject this, because
        // taken is already registered.
        fill(signup, "Sue", "Park", "555", taken, "pw1", "pw1");
        click(signup, R.id.btn_createaccount);
        Driver.waitToast("Email already registered");
        assertTrue(pref("islogin").isEmpty());
        // txtlogin must open LoginActivity and also finish the sign-up screen.
        click(signup, R.id.txtlogin);
        assertEquals(LoginActivity.class, Driver.next().getClass());
        assertTrue(signup.isFinishing());
    }

    /**
     * Types all six fields every time, empty strings included, so values left over from the
     * previous step are overwritten.
     */
    private static void fill(SignupActivity signup, String first, String last, String mobile, String email,
                             String password, String confirm) {
        type(signup, R.id.edt_signupfistname, first);
        type(signup, R.id.edt_signuplastname, last);
        type(signup, R.id.edt_signupmobile, mobile);
        type(signup, R.id.edt_signuplemail, email);
        type(signup, R.id.edt_signuppsw, password);
        type(signup, R.id.edt_signuppswcon, confirm);
    }

    // job 7
    @Test
    public void forgotPasswordChecksEmailThenReturnsToLogin() throws Exception {
        String email = Driver.newCustomer();
        LoginActivity login = Driver.loginScreen();
        click(login, R.id.txtforgotpsw);
        ForgotpasswordActivity forgot = (ForgotpasswordActivity) Driver.next();
        click(forgot, R.id.btn_forgot);
        assertEquals("Please enter email", Driver.toast());
        type(forgot, R.id.et_email, "nobody");
        click(forgot, R.id.btn_forgot);
        assertEquals("Please enter a valid email", Driver.toast());
        // A new address passes the local checks, so the rejection can only come from the server.
        type(forgot, R.id.et_email, "nobody" + System.nanoTime() + "@example.com");
        click(forgot, R.id.btn_forgot);
        Driver.waitToast("Email is not registered");
        // After the error a LoginActivity has been started; the test goes through it to reopen the
        // forgot-password screen.
        LoginActivity back = (LoginActivity) Driver.next();
        click(back, R.id.txtforgotpsw);
        forgot = (ForgotpasswordActivity) Driver.next();
        // Counts toasts now, so the last assert can prove that a successful reset shows no toast.
        int toasts = ShadowToast.shownToastCount();
        type(forgot, R.id.et_email, email);
        click(forgot, R.id.btn_forgot);
        assertEquals(LoginActivity.class, Driver.next().getClass());
        assertTrue(forgot.isFinishing());
        assertEquals(toasts, ShadowToast.shownToastCount());
    }

    // job 8: the screens that nothing in the app starts
    @Test
    public void salesLoginAndEnquiryChatScreensOpen() {
        // Called before buildActivity because these screens are built directly instead of being
        // reached through the start-up flow.
        Driver.device();
        SalesLoginActivity sales = Robolectric.buildActivity(SalesLoginActivity.class).setup().get();
        assertTrue(sales.findViewById(R.id.edtsallesemail).isShown());
        assertTrue(sales.findViewById(R.id.btn_loginsals).isShown());
        click(sales, R.id.txtsignup);
        // The sales login's sign-up link must open SignupActivity with strUsertype set to seller.
        assertEquals("seller", ((SignupActivity) Driver.next()).strUsertype);
        EnqueryChatActivity chat = Robolectric.buildActivity(EnqueryChatActivity.class).setup().get();
        assertTrue(chat.findViewById(R.id.ivback).isShown());
    }
}
