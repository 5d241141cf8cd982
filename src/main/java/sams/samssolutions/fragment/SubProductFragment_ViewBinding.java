/*
 * Connects SubProductFragment to its layout. The constructor finds the sub-product name text, the
 * RecyclerView, the no-record text and the item-count badge by id and stores them in the
 * fragment's fields. It also sends clicks on both the cart and back icons to the single onCLick
 * handler through debouncing listeners. unbind nulls those fields, detaches both listeners and may
 * run only once.
 */
package sams.samssolutions.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class SubProductFragment_ViewBinding implements Unbinder {
  private SubProductFragment target;

  private View ivcartView;

  private View ivbackView;

  @UiThread
  public SubProductFragment_ViewBinding(final SubProductFragment target, View source) {
    this.target = target;

    View view;
    target.tvsubproductname = Utils.findRequiredViewAsType(source, R.id.tvsubproductname, "field 'tvsubproductname'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerviewsubproduc, "field 'mRecyclerView'", RecyclerView.class);
    target.tvnorecordfound = Utils.findRequiredViewAsType(source, R.id.tvnorecordfound, "field 'tvnorecordfound'", TextView.class);
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    // Both icons share the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.ivcart, "method 'onCLick'");
    ivcartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onCLick'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SubProductFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException, so the bindings
    // are cleared exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvsubproductname = null;
    target.mRecyclerView = null;
    target.tvnorecordfound = null;
    target.tcitemcount = null;

    // Removing both click listeners drops their references to the fragment after unbinding, so the
    // views no longer call into it.
    ivcartView.setOnClickListener(null);
    ivcartView = null;
    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
