/*
 * Holds fixed values shared across the app, together with several non-final static fields that
 * other classes read and overwrite directly; those live only as long as the process and are shared
 * by every caller.
 */
package sams.samssolutions.util;

import android.os.Build;

public class Constant {


    /**
     * Read once, when the class is first loaded.
     */
    public static final int currentAPIVersion = Build.VERSION.SDK_INT;


    public static final String encoding = "UTF-8";
    public static final String mimeType = "text/html";
    public static final int LOGIN_API = 100;
    public static final int SIGNUP_API = 101;
    public static boolean islogin = false;
    public static boolean islogingoogle = false;

    public static final String USER_TYPE_USER = "user";
    public static final String ISLOGINTRUE = "true";

    public static final String USER_TYPE_SALLER = "seller";
    public static final String USER_PUSHTOKEN = "vPushToken";
    public static final String USER_DEVICETYPE = "android";



    public static String PLEASELOGINTOCOUNTINUE = "Please login to continue";
    /**
     * The values 100 and 101 are the same as LOGIN_API and SIGNUP_API, so the number alone does
     * not show which constant was meant.
     */
    public static final int MY_PERMISSIONS_REQUEST_GALLERY = 100;
    public static final int MY_PERMISSIONS_REQUEST_CAMERA = 101;
    public static boolean isHome = false;

    public static String Android_id = "";
    public static int skipp_cart_item_count = 0;

    public static final long MAX_CLICK_INTERVAL= 1000;
    public static boolean isLogingoes = true;
    public static String strcartitemcoutn;

    public static String strmsg  = "Thank you for your enquiry. we will assign sales representative in few moments. so please wait for a while.";

}
