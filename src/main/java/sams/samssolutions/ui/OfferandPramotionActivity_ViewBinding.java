/*
 * ButterKnife binding for the offers screen. The constructor looks up three views and two click
 * targets and stores them on the activity, and unbind() clears all of them. Both click targets
 * call the activity's single-argument onClick, which tells back from cart by view id.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

/**
 * Connects OfferandPramotionActivity's list, badge and empty-text fields and its back and cart
 * clicks. unbind() undoes them.
 */
public class OfferandPramotionActivity_ViewBinding implements Unbinder {
  private OfferandPramotionActivity target;

  private View ivbackView;

  private View ivcartView;

  @UiThread
  public OfferandPramotionActivity_ViewBinding(OfferandPramotionActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferandPramotionActivity_ViewBinding(final OfferandPramotionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change shows up here at bind time.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerviewoffer, "field 'mRecyclerView'", RecyclerView.class);
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    target.tvnorecordfound = Utils.findRequiredViewAsType(source, R.id.tvnorecordfound, "field 'tvnorecordfound'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClick'");
    ivbackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before its posted re-enable
    // runs, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivcart, "method 'onClick'");
    ivcartView = view;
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
    OfferandPramotionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tcitemcount = null;
    target.tvnorecordfound = null;

    // Removing the listeners stops these views from keeping the activity reachable through the
    // anonymous listeners after unbind.
    ivbackView.setOnClickListener(null);
    ivbackView = null;
    ivcartView.setOnClickListener(null);
    ivcartView = null;
  }
}
