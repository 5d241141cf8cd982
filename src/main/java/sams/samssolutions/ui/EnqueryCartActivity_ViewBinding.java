/*
 * Connects EnqueryCartActivity to its layout for Butter Knife: the constructor looks up the
 * enquiry RecyclerView, the no-record text and the send-enquiry layout and stores them in the
 * activity's fields. It also routes taps on the back icon and the send-enquiry button to the
 * activity's single onClick. unbind clears those fields and listeners, and it can succeed only
 * once for each binding.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class EnqueryCartActivity_ViewBinding implements Unbinder {
  private EnqueryCartActivity target;

  private View ivbackView;

  private View btnSendenquiryView;

  @UiThread
  public EnqueryCartActivity_ViewBinding(EnqueryCartActivity target) {
    // Uses the window's decor view as the root, so every required id must exist somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnqueryCartActivity_ViewBinding(final EnqueryCartActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, naming
    // the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerviewenquerylist, "field 'mRecyclerView'", RecyclerView.class);
    target.tvnorecordfound = Utils.findRequiredViewAsType(source, R.id.tvnorecordfound, "field 'tvnorecordfound'", TextView.class);
    target.ly_sendenquery = Utils.findRequiredViewAsType(source, R.id.ly_sendenquery, "field 'ly_sendenquery'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClick'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both listeners call the same onClick, so the activity has to tell the two taps apart by the
    // view's id.
    view = Utils.findRequiredView(source, R.id.btn_sendenquiry, "method 'onClick'");
    btnSendenquiryView = view;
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
    EnqueryCartActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws rather than running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvnorecordfound = null;
    target.ly_sendenquery = null;

    // The two stored views exist only so their listeners can be detached here.
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    btnSendenquiryView.setOnClickListener(null);
    btnSendenquiryView = null;
  }
}
