package sams.samssolutions.util;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import sams.samssolutions.R;

/**
 * One app-wide, non-cancelable progress dialog. Showing a new one dismisses the previous one
 * first, and dismissing is safe when nothing is showing.
 */
public class ShowProgressDialog {

    private static ProgressDialog progressDialog;

    /**
     * context must be an Activity. Nothing is shown when that activity is finishing.
     */
    public static void ShowProgressDialog(Context context) {
        DismissDialog();
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        progressDialog = new ProgressDialog(context, R.style.ProgressDialog);
        progressDialog.setCancelable(false);
        progressDialog.show();
        // The custom content replaces the default one only once the dialog is created.
        progressDialog.setContentView(R.layout.layout_progress_indicator);
    }

    /**
     * Safe with no dialog, when called twice, and after the activity has finished.
     */
    public static void DismissDialog() {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        progressDialog = null;
    }
}
