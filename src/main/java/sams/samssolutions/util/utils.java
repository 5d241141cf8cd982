/*
 * Static UI and connectivity helpers: hiding the soft keyboard, showing snackbars and checking for
 * an active network. showError and hideSnackBar share the static snackbar field, so a new error
 * first dismisses the one still on screen. setRootView stores a layout that showError prefers over
 * the view it is given.
 */
package sams.samssolutions.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import sams.samssolutions.R;

public class utils {

    /**
     * Any exception, such as one from a null view, is caught and printed, so a failed hide never
     * reaches the caller.
     */
    public static void hideSoftKeyBoard(Context context, View view) {
        try {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static View mView;
    public static Context mContext;
    public static Snackbar snackbar;

    /**
     * Returns null and shows nothing when viewlabble is null. The snackbar it builds is held only
     * in a local variable and the return value, not in the static field, so hideSnackBar cannot
     * dismiss it; a caller that needs to close it must keep the returned object.
     */
    public static Snackbar showSnackBar(Context mactivity, View viewlabble,
                                        boolean color, String message, String defaultMessage) {
        if (viewlabble == null)
            return null;
        // Fall back to the second text when the first one is empty
        message = TextUtils.isEmpty(message) ? defaultMessage : message;
        // color true gives a red background and false a green one. The value is a color resource
        // id, turned into an actual color by ContextCompat two lines below.
        int textColor = color ? android.R.color.holo_red_dark : android.R.color.holo_green_dark;
        Snackbar snackbar = Snackbar.make(viewlabble, message, Snackbar.LENGTH_LONG);
        View mview = snackbar.getView();
        mview.setBackgroundColor(ContextCompat.getColor(mactivity, textColor));
        TextView mTextView = mview.findViewById(R.id.snackbar_text);
        // Lets longer messages wrap to up to five lines instead of being cut short.
        mTextView.setMaxLines(5);
        snackbar.show();
        return snackbar;
    }

    public static void setRootView(LinearLayout view) {
        mView = view;
    }

    public static boolean isNetworkAvailable(Context mContext) {
        ConnectivityManager ConnectionManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = ConnectionManager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo yields null and this returns false.
        return networkInfo != null && networkInfo.isConnected();
    }


    public static void showError(View view, String message) {
        hideSnackBar();
        // A layout stored through setRootView takes precedence, so the passed view is used only
        // while none is stored.
        view = mView != null ? mView : view;
        snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        snackbar.show();
    }

    public static void hideSnackBar() {
        if (snackbar != null && snackbar.isShown())
            snackbar.dismiss();
        snackbar = null;
    }

}
