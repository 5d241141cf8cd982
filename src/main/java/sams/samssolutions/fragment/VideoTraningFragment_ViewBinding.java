/*
 * Binds the video fragment's list and badge views and routes taps on the back and cart icons to
 * its onCLick through debouncing listeners. unbind clears those fields and listeners and throws if
 * called a second time.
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

public class VideoTraningFragment_ViewBinding implements Unbinder {
  private VideoTraningFragment target;

  /**
   * These are kept only so unbind can detach the listeners; the fragment has no fields for these
   * icons.
   */
  private View ivbackView;
  private View ivcartView;

  @UiThread
  public VideoTraningFragment_ViewBinding(final VideoTraningFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the layout lacks the
    // id or the view has another type.
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerviewvideotraning, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onCLick'");
    ivbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivcart, "method 'onCLick'");
    ivcartView = view;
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
    VideoTraningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tcitemcount = null;
    target.mRecyclerView = null;

    ivbackView.setOnClickListener(null);
    ivbackView = null;
    ivcartView.setOnClickListener(null);
    ivcartView = null;
  }
}
