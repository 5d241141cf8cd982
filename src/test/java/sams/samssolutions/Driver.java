package sams.samssolutions;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import sams.samssolutions.app.Myapplication;
import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.LoginActivity;
import sams.samssolutions.util.AppSharedPreferences;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.SecurePreference;
import sams.samssolutions.web.ApiInterface;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Drives the app under Robolectric as a person would: the stand-in server, the launcher, the screens that
 * the app starts, clicks, the web calls' callbacks on the main looper, toasts and screenshots.
 */
public final class Driver {
    private Driver() {
    }

    /**
     * Starts the stand-in server once per JVM and gives the device an id, as a phone has. Robolectric makes a
     * new application for each test but keeps static fields: the preference singletons are opened again on
     * the new application, as on a fresh start of the app.
     */
    public static void device() {
        StandInServer.startOnce();
        Preference.mPreference = null;
        SecurePreference.mPreference = null;
        AppSharedPreferences.mAppSharedPreferences = null;
        app().onCreate();
        Settings.Secure.putString(app().getContentResolver(), Settings.Secure.ANDROID_ID, "device-" + System.nanoTime());
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The device's ANDROID_ID. */
    public static String deviceId() {
        return Settings.Secure.getString(app().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** A value the app stored in its preferences, "" when none. */
    public static String pref(String key) {
        return Preference.getInstance().getData(key, "");
    }

    /** The auth token the app stored at its login, "" when none. */
    public static String token() {
        return pref(AppSharedPreferences.v_AUTHTOKEN);
    }

    /** The app's own web interface (its Retrofit), for checks. */
    public static ApiInterface api() {
        return Myapplication.getRetrofit().create(ApiInterface.class);
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds (web calls answer on it), or fails after 15 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < deadline) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Starts the activity that the manifest names as launcher. */
    public static Activity launch() {
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertNotNull("no launcher activity", launcher);
        return open(launcher);
    }

    @SuppressWarnings("unchecked")
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** Waits until the app starts another screen, then opens it. */
    public static Activity next() {
        waitFor("a started screen", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return open(shadowOf(app()).getNextStartedActivity());
    }

    /** Waits for the next started intent without opening it (mail, share, viewers). */
    public static Intent nextIntent() {
        waitFor("a started intent", () -> shadowOf(app()).peekNextStartedActivity() != null);
        return shadowOf(app()).getNextStartedActivity();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        assertNotNull("no such view", view);
        view.performClick();
        idle();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Types into the fields of a dialog: id, text, id, text, ... */
    public static void fill(Dialog dialog, Object... idValues) {
        for (int i = 0; i < idValues.length; i += 2) {
            ((TextView) dialog.findViewById((Integer) idValues[i])).setText((String) idValues[i + 1]);
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The fragment that HomeActivity shows in R.id.fragment_container, once the main looper has run. */
    public static Fragment shown(Activity home) {
        idle();
        return home.getFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Taps a shortcut of the fragment that HomeActivity shows and opens the screen it starts. */
    public static Activity openFromHome(Activity home, int shortcut) {
        click(shown(home).getView().findViewById(shortcut));
        return next();
    }

    /** Waits until the screen's cart badge shows this count. */
    public static void waitBadge(Activity screen, String count) {
        waitFor("badge " + count, () -> screen.findViewById(R.id.txtitemcount).isShown()
                && count.equals(text(screen, R.id.txtitemcount)));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Waits for a toast with this text. */
    public static void waitToast(String text) {
        waitFor("toast '" + text + "'", () -> text.equals(toast()));
    }

    /** The texts that show on the screen, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Lays a RecyclerView out as on a 1080 x 4000 screen, so that its rows exist. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /** A row of a RecyclerView, laid out as on the screen. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** How many rows the list's adapter has; 0 before it has one. */
    public static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps a RecyclerView row as a finger would, so that the screen's RecyclerTouchListener sees it. */
    public static void tapRow(RecyclerView list, int position) {
        View row = row(list, position);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /**
     * Drags the list down past the refresh distance, as a finger pulls to refresh. The spinner then settles
     * with a view animation whose end starts the refresh; Robolectric runs view animations without calling
     * the view's onAnimationEnd, so it is called here as the framework's draw pass would.
     */
    public static void pullToRefresh(SwipeRefreshLayout swipe) throws Exception {
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 400; y += 20) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 400, 0));
        assertTrue("the pull starts a refresh", swipe.isRefreshing());
        idle();
        View spinner = swipe.getChildAt(1);
        Method end = spinner.getClass().getMethod("onAnimationEnd");
        end.setAccessible(true);
        end.invoke(spinner);
        idle();
    }

    /**
     * A call to the stand-in as the app makes it, for setup and checks: the headers Vauthtoken and vUDID_Token
     * ("Bearer " and the token / the device id; "" for none) and, on POST, a form of key, value, key, value, ...
     */
    public static HttpURLConnection connect(String method, String path, String token, String udid,
                                            String... keyValues) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServer.startOnce() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Vauthtoken", "Bearer " + token);
        connection.setRequestProperty("vUDID_Token", "Bearer " + udid);
        if (method.equals("POST")) {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < keyValues.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                        .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
            }
            connection.setDoOutput(true);
            connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
        }
        return connection;
    }

    /** The call; returns the JSON body, of an error answer too. */
    public static JSONObject call(String method, String path, String token, String udid, String... keyValues)
            throws Exception {
        HttpURLConnection connection = connect(method, path, token, udid, keyValues);
        InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new JSONObject(read(body));
    }

    /** The call as setup that has to succeed: fails unless the stand-in answers 200; returns the JSON body. */
    public static JSONObject callOk(String method, String path, String token, String udid, String... keyValues)
            throws Exception {
        HttpURLConnection connection = connect(method, path, token, udid, keyValues);
        assertEquals(path, 200, connection.getResponseCode());
        return new JSONObject(read(connection.getInputStream()));
    }

    /** Posts a form to the stand-in without a token or device id, as setup that is not the job under test. */
    public static JSONObject post(String path, String... keyValues) throws Exception {
        return call("POST", path, "", "", keyValues);
    }

    public static String read(InputStream in) {
        return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
    }

    /** Registers a customer "first Lee" of Acme with this e-mail, password "secret1"; returns the answer's data. */
    public static JSONObject register(String first, String email) throws Exception {
        return post("user/register", "firstname", first, "lastname", "Lee", "company_name", "Acme", "mobile", "5550100",
                "email", email, "password", "secret1", "conform_pass", "secret1", "eDeviceType", "android",
                "user_type", "user", "vPushToken", "").getJSONObject("data");
    }

    /** Registers a new customer on the stand-in and returns its e-mail; the password is "secret1". */
    public static String newCustomer() throws Exception {
        String email = "ann" + System.nanoTime() + "@example.com";
        register("Ann", email);
        return email;
    }

    /** Logs in by HTTP (setup, not the app's login) and returns a live token; userType "user" or "seller". */
    public static String token(String email, String password, String userType) throws Exception {
        return post("user/login", "email", email, "password", password, "user_type", userType,
                "eDeviceType", "android", "vPushToken", "").getJSONObject("data").getString("vAuthToken");
    }

    /** From a new install: the splash, then the login screen. */
    public static LoginActivity loginScreen() {
        device();
        launch();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return (LoginActivity) next();
    }

    /** From the start, logs in with the login screen; seller = switch to the sales team form first. */
    public static Activity logIn(String email, String password, boolean seller) {
        LoginActivity login = loginScreen();
        if (seller) {
            click(login, R.id.btn_loginassallsteam);
        }
        type(login, R.id.edt_usernameLogin, email);
        type(login, R.id.edt_userpasswordLogin, password);
        click(login, R.id.btn_login);
        return next();
    }

    /** From the start, a new customer logs in and reaches the home screen. */
    public static HomeActivity customerHome() throws Exception {
        return (HomeActivity) logIn(newCustomer(), "secret1", false);
    }

    /** From the start, the guest path ("Skip") reaches the home screen. */
    public static HomeActivity guestHome() {
        LoginActivity login = loginScreen();
        click(login, R.id.txtskip);
        return (HomeActivity) next();
    }

    /** Starts the app again on the same device (its stored state kept): the splash, then the screen it opens. */
    public static Activity restart() {
        shadowOf(app()).clearNextStartedActivities();
        launch();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        return next();
    }

    /** Draws the screen into a PNG (needs native graphics). */
    public static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Points the app's web calls at this base URL, as the "sams.baseurl" setting does at a start. */
    public static void server(String baseUrl) {
        System.setProperty("sams.baseurl", baseUrl);
        Myapplication.retrofit = null;
        ((Myapplication) app()).apiInterface = null;
    }

    /** Takes the device off the network or puts it back on (its mobile connection), as isNetworkAvailable sees it. */
    public static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_MOBILE, 0, true, NetworkInfo.State.CONNECTED) : null);
    }
}
