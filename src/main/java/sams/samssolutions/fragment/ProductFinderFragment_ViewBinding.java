/*
 * Connects ProductFinderFragment to its layout. The constructor finds the RecyclerView and
 * item-count TextView by id, stores them in the fragment's fields, and routes cart-icon clicks to
 * the fragment's onClick through a debouncing listener. unbind undoes all of this and may run only
 * once.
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

public class ProductFinderFragment_ViewBinding implements Unbinder {
  private ProductFinderFragment target;

  private View ivcartView;
  @UiThread
  public ProductFinderFragment_ViewBinding(final ProductFinderFragment target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerviewproductfinder, "field 'mRecyclerView'", RecyclerView.class);
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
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
    ProductFinderFragment target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tcitemcount = null;

    // Removing the listener drops its reference to the fragment.
    ivcartView.setOnClickListener(null);
    ivcartView = null;
  }
}
