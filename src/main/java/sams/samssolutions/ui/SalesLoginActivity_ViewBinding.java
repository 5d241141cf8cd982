/*
 * Connects SalesLoginActivity's layout to its fields and click handler. The constructor finds the
 * email and password edit texts in the given root view. It routes clicks on the back,
 * forgot-password, signup and login views to the activity's single onClick, which tells them apart
 * by view id. unbind clears those fields and listeners and may be called only once.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class SalesLoginActivity_ViewBinding implements Unbinder {
  private SalesLoginActivity target;

  private View ivbackView;

  private View txtforgotpswView;

  private View txtsignupView;

  private View btnLoginsalsView;

  @UiThread
  public SalesLoginActivity_ViewBinding(SalesLoginActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesLoginActivity_ViewBinding(final SalesLoginActivity target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field, if the layout lacks this id or the view is not an EditText.
    target.edt_usernameLogin = Utils.findRequiredViewAsType(source, R.id.edtsallesemail, "field 'edt_usernameLogin'", EditText.class);
    target.edt_userpasswordLogin = Utils.findRequiredViewAsType(source, R.id.edtsallespassword, "field 'edt_userpasswordLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClick'");
    ivbackView = view;
    // Debounced so rapid repeat taps are dropped, which keeps a double tap on login from sending
    // two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtforgotpsw, "method 'onClick'");
    txtforgotpswView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtsignup, "method 'onClick'");
    txtsignupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginsals, "method 'onClick'");
    btnLoginsalsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SalesLoginActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_usernameLogin = null;
    target.edt_userpasswordLogin = null;

    // Clearing each listener drops its reference to the activity, and nulling the fields releases
    // the views.
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    txtforgotpswView.setOnClickListener(null);
    txtforgotpswView = null;
    txtsignupView.setOnClickListener(null);
    txtsignupView = null;
    btnLoginsalsView.setOnClickListener(null);
    btnLoginsalsView = null;
  }
}
