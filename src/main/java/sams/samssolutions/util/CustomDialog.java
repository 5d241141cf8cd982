/*
 * Builds cancelable dialogs from three layouts, each stretched to full width and sized in height
 * to its content, and returns them unshown so the caller can wire up the views and call show.
 */
package sams.samssolutions.util;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import sams.samssolutions.R;
import sams.samssolutions.ui.MyAccountActivity;

public class CustomDialog {


    public static Dialog messageleave(Context mContext) {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_leavemessage);
        dialog.setCancelable(true);
        // WindowManager.LayoutParams inherits MATCH_PARENT and WRAP_CONTENT from
        // ViewGroup.LayoutParams, so this sizes the window just as the other two methods do.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;

    }

    public static Dialog sendequiry(Context mContext) {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_sendequiry);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    /**
     * Accepts only a MyAccountActivity, not any Context.
     */
    public static Dialog changepassword(MyAccountActivity mContext) {
        Dialog dialog = new Dialog(mContext);
        dialog.setContentView(R.layout.dialog_changepassword);
        dialog.setCancelable(true);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        return dialog;
    }


}
