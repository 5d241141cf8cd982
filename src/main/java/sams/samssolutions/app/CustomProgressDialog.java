/*
 * Wraps a non-cancelable ProgressDialog whose life follows a Lifecycle. The constructor registers
 * the wrapper as an observer, ON_CREATE builds the dialog, and ON_STOP or ON_DESTROY dismiss it
 * and drop the reference. Because show() rebuilds a dropped dialog through init(), callers can
 * show it again after a stop without registering again.
 */
package sams.samssolutions.app;

import android.app.ProgressDialog;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;
import android.content.Context;

import sams.samssolutions.R;

public class CustomProgressDialog implements LifecycleObserver {

    private ProgressDialog progressDialog;
    private final Context context;

    public CustomProgressDialog(Lifecycle lifecycle, Context context) {
        this.context = context;
        lifecycle.addObserver(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void init() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(context, R.style.ProgressDialog);
            progressDialog.setCancelable(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        remove();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        remove();
    }

    public void remove() {
        if (progressDialog == null) return;
        if (progressDialog.isShowing()) hide();
        // Clearing the reference means the next show() builds a fresh dialog instead of reusing
        // the stopped one.
        progressDialog = null;
    }

    public void show() {
        if (context == null) return;
        if (progressDialog == null) init();
        // Title and message are cleared so the custom layout set below is the only visible
        // content.
        progressDialog.setMessage(null);
        progressDialog.setTitle(null);
        progressDialog.show();
        // Set after show(): the dialog's own creation installs its standard layout.
        progressDialog.setContentView(R.layout.layout_progress_indicator);
    }

    public void hide() {
        if (progressDialog == null) return;
        if (progressDialog.isShowing())
            progressDialog.dismiss();
    }
}
