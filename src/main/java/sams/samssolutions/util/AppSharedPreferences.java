/*
 * Wraps one private SharedPreferences file in a single shared object that stores and reads string
 * values under the key names declared below. getIntance must run with a Context before getString
 * or setString, since both use the static mPreferences that only getIntance fills in.
 */
package sams.samssolutions.util;

import android.content.Context;
import android.content.SharedPreferences;

public class AppSharedPreferences {

    public static AppSharedPreferences mAppSharedPreferences;
    /**
     * Opened on the first getIntance call and reused afterwards, whatever Context later calls
     * pass.
     */
    public static SharedPreferences mPreferences;
    /**
     * Names the preference file; it is read only while mPreferences is still null, so changing it
     * after the first getIntance call does not switch files.
     */
    public static String PREFERENCE_KEY = "samssolutions";
    public static final String ISACTIVITY = "isactivity";
    public static final String ISMESSAGE = "message";
    public static final String ISCHECKED = "ischecked";

    public static String PREFERENCE_LANGUAGE = "en";

    public static final String IsLogin = "islogin";

    public static final String IS_LOGIN = "true";

    public static final String IsSellarLogin = "isSellar";
    public static final String IS_LOGINSELLAR = "true";
    public static final String ISSKIPP = "isskipp";
    public static final String ISSKIPP_CHAT_MOBILE ="isskippchatmobile";
    public static final String ISSKIPP_CHAT_COMMENT = "isskippcomment";
    public static final String ISSKIPP_CHAT_EMAIL ="isskippchatemail";

    public static final String FCMTOKEN = "vPushToken";

    public static final String USERPASSWORD = "userloginpassword";
    public static final String USER_ID = "userId";
    public static final String USEREMAIL = "serloginemail";
    public static String v_AUTHTOKEN = "vAuthTOken";
    public static String p_FIRSTNAME = "firstname";

    public static final String L_LAYOU = "layout";
    public static final String L_LAYOUS = "layouts";
    public static final String P_COMPANYNAME = "companyname";
    public static final String P_LASTNAME = "lastname";
    public static final String P_EMAIL = "email";
    public static final String P_MOBILE = "mobile";
    public static final String P_ADMINEMAIL = "adminemail";
    public static final String P_ADMINMOBILE = "adminmobile";
    public static final String ITEMCOUNT = "itemcount";
    public static final String MAINID = "mainid";
    public static final String SUBPRODUCTID = "subproductid";

    /**
     * The two null checks are separate, so each static is created once on first use and then kept;
     * every caller gets the same object back.
     */
    public static AppSharedPreferences getIntance(Context mContext) {
        if (mAppSharedPreferences == null) {
            mAppSharedPreferences = new AppSharedPreferences();
        }

        if (mPreferences == null) {
            mPreferences = mContext.getSharedPreferences(PREFERENCE_KEY, Context.MODE_PRIVATE);
        }

        return mAppSharedPreferences;
    }

    /**
     * Returns an empty string, not null, for a key that was never written.
     */
    public String getString(String key) {
        return mPreferences.getString(key, "");
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a
     * following getString already sees the value but a failed disk write is not reported.
     */
    public void setString(String key, String value) {
        SharedPreferences.Editor mEditor = mPreferences.edit();
        mEditor.putString(key, value);
        mEditor.apply();
    }


}
