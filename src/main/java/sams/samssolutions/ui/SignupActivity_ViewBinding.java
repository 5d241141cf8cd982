/*
 * Wires SignupActivity's fields and click handling to views found under a root view, and clears
 * them again on unbind. The constructor looks up each id; ButterKnife's required lookups throw if
 * an id is missing or has the wrong type. The create-account button and the login link both call
 * the activity's onClick through DebouncingOnClickListener, which drops rapid repeat clicks.
 * unbind nulls the activity's fields and removes both listeners, and a second call throws.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class SignupActivity_ViewBinding implements Unbinder {
  private SignupActivity target;

  private View btnCreateaccountView;
  private View txtloginView;

  @UiThread
  public SignupActivity_ViewBinding(SignupActivity target) {
    // With no explicit root, the window's decor view is searched, so the whole content layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignupActivity_ViewBinding(final SignupActivity target, View source) {
    this.target = target;

    View view;
    target.edt_signupfistname = Utils.findRequiredViewAsType(source, R.id.edt_signupfistname, "field 'edt_signupfistname'", EditText.class);
    target.edt_signupmobile = Utils.findRequiredViewAsType(source, R.id.edt_signupmobile, "field 'edt_signupmobile'", EditText.class);
    target.edt_signuplemail = Utils.findRequiredViewAsType(source, R.id.edt_signuplemail, "field 'edt_signuplemail'", EditText.class);
    target.edt_signuppsw = Utils.findRequiredViewAsType(source, R.id.edt_signuppsw, "field 'edt_signuppsw'", EditText.class);
    target.edt_signuppswcon = Utils.findRequiredViewAsType(source, R.id.edt_signuppswcon, "field 'edt_signuppswcon'", EditText.class);
    target.edtcompanyname = Utils.findRequiredViewAsType(source, R.id.edt_companyname, "field 'edtcompanyname'", EditText.class);
    target.edt_signuplastname = Utils.findRequiredViewAsType(source, R.id.edt_signuplastname, "field 'edt_signuplastname'", EditText.class);
    // The create-account view is found once and used twice: cast into the activity's field and
    // given the click listener.
    view = Utils.findRequiredView(source, R.id.btn_createaccount, "field 'btn_createaccount' and method 'onClick'");
    target.btn_createaccount = Utils.castView(view, R.id.btn_createaccount, "field 'btn_createaccount'", Button.class);
    btnCreateaccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", LinearLayout.class);
    // The login link has no field on the activity. Its view is kept in txtloginView only so that
    // unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.txtlogin, "method 'onClick'");
    txtloginView = view;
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
    SignupActivity target = this.target;
    // Clearing target first makes unbind a one-time call; any later call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_signupfistname = null;
    target.edt_signupmobile = null;
    target.edt_signuplemail = null;
    target.edt_signuppsw = null;
    target.edt_signuppswcon = null;
    target.edtcompanyname = null;
    target.edt_signuplastname = null;
    target.btn_createaccount = null;
    target.rootView = null;

    btnCreateaccountView.setOnClickListener(null);
    btnCreateaccountView = null;
    txtloginView.setOnClickListener(null);
    txtloginView = null;
  }
}
