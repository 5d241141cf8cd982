/*
 * Connects SalesHomeActivity's layout to its fields and click handler. The constructor finds the
 * recycler, the "no record" text and the swipe layout in the given root view. It also routes
 * clicks on the logout and app-code views to the activity's onClick. unbind reverses all of this
 * and may be called only once.
 */
package sams.samssolutions.ui;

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

public class SalesHomeActivity_ViewBinding implements Unbinder {
  private SalesHomeActivity target;

  private View ivlogoutView;

  private View appcodeView;

  @UiThread
  public SalesHomeActivity_ViewBinding(SalesHomeActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SalesHomeActivity_ViewBinding(final SalesHomeActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is absent or the view has a
    // different type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerviewenquerylistsaller, "field 'mRecyclerView'", RecyclerView.class);
    target.tvnorecordfound = Utils.findRequiredViewAsType(source, R.id.tvnorecordfound, "field 'tvnorecordfound'", TextView.class);
    target.swipeToRefresh = Utils.findRequiredViewAsType(source, R.id.swipeToRefresh, "field 'swipeToRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivlogout, "method 'onClick'");
    ivlogoutView = view;
    // ButterKnife's debouncing listener drops repeat taps that arrive before the previous click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.appcode, "method 'onClick'");
    appcodeView = view;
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
    SalesHomeActivity target = this.target;
    // A second unbind throws instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvnorecordfound = null;
    target.swipeToRefresh = null;

    // Detaching the listeners drops their reference to the activity.
    ivlogoutView.setOnClickListener(null);
    ivlogoutView = null;
    appcodeView.setOnClickListener(null);
    appcodeView = null;
  }
}
