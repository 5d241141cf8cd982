package sams.samssolutions;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import sams.samssolutions.ui.HomeActivity;
import sams.samssolutions.ui.LoginActivity;
import sams.samssolutions.util.AppSharedPreferences;
import sams.samssolutions.util.Preference;
import sams.samssolutions.util.SecurePreference;
import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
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

    /** Taps a RecyclerView row as a finger would, so that the screen's RecyclerTouchListener sees it. */
    public static void tapRow(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    /** Posts a form to the stand-in, as setup that is not the job under test; returns the JSON body. */
    public static JSONObject post(String path, String... keyValues) throws Exception {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < keyValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(keyValues[i]).append('=')
                    .append(URLEncoder.encode(keyValues[i + 1], "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(StandInServer.startOnce() + path).openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write(form.toString().getBytes("UTF-8"));
        InputStream body = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
        return new JSONObject(new Scanner(body, "UTF-8").useDelimiter("\\A").next());
    }

    /** Registers a new customer on the stand-in and returns its e-mail; the password is "secret1". */
    public static String newCustomer() throws Exception {
        String email = "ann" + System.nanoTime() + "@example.com";
        post("user/register", "firstname", "Ann", "lastname", "Lee", "company_name", "Acme", "mobile", "5550100",
                "email", email, "password", "secret1", "conform_pass", "secret1", "eDeviceType", "android",
                "user_type", "user", "vPushToken", "");
        return email;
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
}
