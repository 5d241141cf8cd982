/*
 * Connects ForgotpasswordActivity to its layout for Butter Knife: the constructor stores the email
 * EditText in the activity's edtemali field and gives the back icon, the forgot button and the
 * title debouncing listeners that all call the activity's one onClick. unbind clears the field and
 * the three listeners, and it can run only once.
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

public class ForgotpasswordActivity_ViewBinding implements Unbinder {
  private ForgotpasswordActivity target;

  private View ivbackView;

  private View btnForgotView;

  private View txtTitleView;

  @UiThread
  public ForgotpasswordActivity_ViewBinding(ForgotpasswordActivity target) {
    // The window's decor view is the lookup root, so the layout must hold every required id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotpasswordActivity_ViewBinding(final ForgotpasswordActivity target, View source) {
    this.target = target;

    View view;
    // Throws if et_email is missing or is not an EditText, naming edtemali in the message.
    target.edtemali = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'edtemali'", EditText.class);
    // The three listeners below call the same onClick, which tells the taps apart by view id.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClick'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_forgot, "method 'onClick'");
    btnForgotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_title, "method 'onClick'");
    txtTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotpasswordActivity target = this.target;
    // A repeated unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtemali = null;

    // The stored views are kept only so these listeners can be removed, and the references are
    // then dropped.
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    btnForgotView.setOnClickListener(null);
    btnForgotView = null;
    txtTitleView.setOnClickListener(null);
    txtTitleView = null;
  }
}
