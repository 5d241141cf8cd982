/*
 * Stand-in, not the real library. The app calls only FirebaseInstanceId.getInstance().getToken().
 * No firebase-iid build usable here is served: the old ones are not on Maven Central, and the
 * served ones are AndroidX-only and need Google's servers and a Firebase project. So this class
 * makes a token on the device: a random UUID kept in the app's SharedPreferences, so getToken()
 * returns the same value every time. No push service ever knows this token.
 */
package com.google.firebase.iid;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String PREFS_NAME = "firebase_iid_standin";
    private static final String KEY_TOKEN = "token";

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    /**
     * The token of this installation. Made once, then read back from the preferences. The real
     * library finds the application through its own init provider; the stand-in asks the framework
     * for the current application, so it must be called after the application was created.
     */
    public synchronized String getToken() {
        SharedPreferences preferences = currentApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            preferences.edit().putString(KEY_TOKEN, token).commit();
        }
        return token;
    }

    private static Context currentApplication() {
        try {
            Application application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return application.getApplicationContext();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No current application", e);
        }
    }
}
