/*
 * Connects EnquiryListFragment's four view fields to views in the inflated layout and sends clicks
 * on the cart icon to the fragment's onClick. unbind reverses both steps and may run only once.
 */
package sams.samssolutions.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

/**
 * The constructor must run on the UI thread with the inflated root as source, before the fragment
 * touches any bound field.
 */
public class EnquiryListFragment_ViewBinding implements Unbinder {
  private EnquiryListFragment target;

  private View ivcartView;

  @UiThread
  public EnquiryListFragment_ViewBinding(final EnquiryListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerviewenquerylist, "field 'mRecyclerView'", RecyclerView.class);
    target.tvnorecordfound = Utils.findRequiredViewAsType(source, R.id.tvnorecordfound, "field 'tvnorecordfound'", TextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivcart, "method 'onClick'");
    ivcartView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
    // opens the cart only once.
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
    EnquiryListFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvnorecordfound = null;
    target.swipeToRefresh = null;
    target.tcitemcount = null;

    // Removing the listener stops the cart view from keeping a reference to the fragment after
    // unbinding.
    ivcartView.setOnClickListener(null);
    ivcartView = null;
  }
}
