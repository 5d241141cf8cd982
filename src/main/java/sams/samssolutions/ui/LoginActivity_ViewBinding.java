/*
 * Connects LoginActivity's views to its fields and routes the clicks of seven views to its onClick
 * method, keeping each clickable view so unbind can detach it. The fields are filled from the
 * layout in the constructor, and unbind undoes the same set in reverse. The instance is single
 * use: it holds the target until unbind clears it.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

/**
 * Each View field below keeps a clickable view so unbind can remove its listener. These are needed
 * even for views that have no field on the activity.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginAsCostomerView;

  private View loginAsSallsteamView;

  private View lyaccountView;

  private View skipView;

  private View signupView;

  private View loginView;

  private View forgotPasswordView;

  /**
   * Looks views up from the window's decor view, so it must run after setContentView. Otherwise
   * the required lookups fail.
   */
  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail with an error naming the field when the id is missing from the
    // layout or the view has a different type.
    target.edt_usernameLogin = Utils.findRequiredViewAsType(source, R.id.edt_usernameLogin, "field 'edt_usernameLogin'", EditText.class);
    target.edt_userpasswordLogin = Utils.findRequiredViewAsType(source, R.id.edt_userpasswordLogin, "field 'edt_userpasswordLogin'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_loginascostomer, "field 'btn_loginascostomer' and method 'onClick'");
    target.btn_loginascostomer = Utils.castView(view, R.id.btn_loginascostomer, "field 'btn_loginascostomer'", Button.class);
    loginAsCostomerView = view;
    // A DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap on login does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_loginassallsteam, "field 'btn_loginassallsteam' and method 'onClick'");
    target.btn_loginassallsteam = Utils.castView(view, R.id.btn_loginassallsteam, "field 'btn_loginassallsteam'", Button.class);
    loginAsSallsteamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.lyaccount, "field 'lyaccount' and method 'onClick'");
    target.lyaccount = Utils.castView(view, R.id.lyaccount, "field 'lyaccount'", LinearLayout.class);
    lyaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtskip, "field 'txtskip' and method 'onClick'");
    target.txtskip = Utils.castView(view, R.id.txtskip, "field 'txtskip'", TextView.class);
    skipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The checkbox and both edit texts are bound without click listeners, because their behavior
    // is set up in LoginActivity itself.
    target.cb_remberpsw = Utils.findRequiredViewAsType(source, R.id.cb_remberpsw, "field 'cb_remberpsw'", CheckBox.class);
    // The sign-up, login and forgot-password views have no field on the activity. They are kept
    // only here, for the listener and for unbind.
    view = Utils.findRequiredView(source, R.id.txtsignup, "method 'onClick'");
    signupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtforgotpsw, "method 'onClick'");
    forgotPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Throws if called twice, because the target is nulled on the first call. After it runs, every
   * bound field on the activity is null.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_usernameLogin = null;
    target.edt_userpasswordLogin = null;
    target.btn_loginascostomer = null;
    target.btn_loginassallsteam = null;
    target.lyaccount = null;
    target.txtskip = null;
    target.cb_remberpsw = null;

    loginAsCostomerView.setOnClickListener(null);
    loginAsCostomerView = null;
    loginAsSallsteamView.setOnClickListener(null);
    loginAsSallsteamView = null;
    lyaccountView.setOnClickListener(null);
    lyaccountView = null;
    skipView.setOnClickListener(null);
    skipView = null;
    signupView.setOnClickListener(null);
    signupView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    forgotPasswordView.setOnClickListener(null);
    forgotPasswordView = null;
  }
}
