/*
 * Stand-in, not the real library. The app calls only FirebaseInstanceId.getInstance().getToken().
 * No firebase-iid build usable here is served: the old ones are not on Maven Central, and the
 * served ones are AndroidX-only and need Google's servers and a Firebase project. So this class
 * only lets the app run: it gives one random token per run, which MainActivity stores. No push
 * service ever knows this token.
 */
package com.google.firebase.iid;

import java.util.UUID;

public class FirebaseInstanceId {

    private static final String TOKEN = UUID.randomUUID().toString();

    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return TOKEN;
    }
}
