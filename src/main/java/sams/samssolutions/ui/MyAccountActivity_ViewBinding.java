/*
 * Binds a MyAccountActivity's layout views into that activity's fields and sends clicks from six
 * views to its onClick method, then undoes both in unbind. The constructor looks up each id under
 * the source view, casts it to the field's widget type and stores it on the target. Each clickable
 * view is also kept in a field of this class so unbind can detach its listener. Views must already
 * be inflated when it runs, and unbind works only once.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class MyAccountActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views; set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private MyAccountActivity target;

  /**
   * Kept only so unbind can remove this view's click listener, like the five View fields after it.
   */
  private View btneditprofileView;

  private View btnlogoutView;

  private View btndoneView;

  private View ivbackView;

  private View ivcartView;

  private View btnchangepasswordView;

  /**
   * Searches from the window's decor view, so any id in the activity's window can be found; the
   * content view has to be set first.
   */
  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView fails with its quoted description when an id is absent, and castView fails
   * when the view is not the named class, so a layout change that drops an id or changes a widget
   * type stops binding here.
   */
  @UiThread
  public MyAccountActivity_ViewBinding(final MyAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btneditprofile, "field 'btneditprofile' and method 'onClick'");
    target.btneditprofile = Utils.castView(view, R.id.btneditprofile, "field 'btneditprofile'", Button.class);
    btneditprofileView = view;
    // Each debouncing listener hands the click to the same target.onClick, which has to tell the
    // buttons apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnlogout, "field 'btnlogout' and method 'onClick'");
    target.btnlogout = Utils.castView(view, R.id.btnlogout, "field 'btnlogout'", Button.class);
    btnlogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Display-only views get a field but no listener, so they need no View field in this class.
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btndone, "field 'btndone' and method 'onClick'");
    target.btndone = Utils.castView(view, R.id.btndone, "field 'btndone'", Button.class);
    btndoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The edit fields and the matching text fields are bound separately, so the activity can hold
    // both an editable and a read-only view of each user detail.
    target.edtuseremail = Utils.findRequiredViewAsType(source, R.id.edtuseremail, "field 'edtuseremail'", EditText.class);
    target.edtuserfistname = Utils.findRequiredViewAsType(source, R.id.edtuserfistname, "field 'edtuserfistname'", EditText.class);
    target.edtuserlastname = Utils.findRequiredViewAsType(source, R.id.edtuserlastname, "field 'edtuserlastname'", EditText.class);
    target.edtusermobile = Utils.findRequiredViewAsType(source, R.id.edtusermobile, "field 'edtusermobile'", EditText.class);
    target.txtuserloginemail = Utils.findRequiredViewAsType(source, R.id.userloginemail, "field 'txtuserloginemail'", TextView.class);
    target.txttxtuserfistname = Utils.findRequiredViewAsType(source, R.id.txtuserfistname, "field 'txttxtuserfistname'", TextView.class);
    target.txtuserlastname = Utils.findRequiredViewAsType(source, R.id.txtuserlastname, "field 'txtuserlastname'", TextView.class);
    target.txtuseremail = Utils.findRequiredViewAsType(source, R.id.txtuseremail, "field 'txtuseremail'", TextView.class);
    target.txtusermobile = Utils.findRequiredViewAsType(source, R.id.txtusermobile, "field 'txtusermobile'", TextView.class);
    target.txtusername = Utils.findRequiredViewAsType(source, R.id.txtusername, "field 'txtusername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'onClick'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.txtuserCompanyname = Utils.findRequiredViewAsType(source, R.id.txtuserCompanyname, "field 'txtuserCompanyname'", TextView.class);
    target.edtusercompanyname = Utils.findRequiredViewAsType(source, R.id.edtusercompanyname, "field 'edtusercompanyname'", EditText.class);
    // ivcart has no field on the activity; only its listener is stored, so unbind has just the
    // listener to clear.
    view = Utils.findRequiredView(source, R.id.ivcart, "method 'onClick'");
    ivcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like ivcart, btnchangepassword is bound for clicks only.
    view = Utils.findRequiredView(source, R.id.btnchangepassword, "method 'onClick'");
    btnchangepasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears target first so that a repeated call throws instead of acting twice, then nulls every
   * view field on the activity so those fields no longer hold the layout.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btneditprofile = null;
    target.btnlogout = null;
    target.tcitemcount = null;
    target.btndone = null;
    target.edtuseremail = null;
    target.edtuserfistname = null;
    target.edtuserlastname = null;
    target.edtusermobile = null;
    target.txtuserloginemail = null;
    target.txttxtuserfistname = null;
    target.txtuserlastname = null;
    target.txtuseremail = null;
    target.txtusermobile = null;
    target.txtusername = null;
    target.ivback = null;
    target.txtuserCompanyname = null;
    target.edtusercompanyname = null;

    // Removing each listener drops its reference to the activity before the stored view is
    // released.
    btneditprofileView.setOnClickListener(null);
    btneditprofileView = null;
    btnlogoutView.setOnClickListener(null);
    btnlogoutView = null;
    btndoneView.setOnClickListener(null);
    btndoneView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    ivcartView.setOnClickListener(null);
    ivcartView = null;
    btnchangepasswordView.setOnClickListener(null);
    btnchangepasswordView = null;
  }
}
