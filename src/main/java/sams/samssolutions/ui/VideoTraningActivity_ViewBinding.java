/*
 * Binds VideoTraningActivity's badge and list fields, and sends back and cart icon clicks to
 * onCLick through debounced listeners. unbind nulls those fields, removes both listeners, and
 * throws if it is called a second time.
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

public class VideoTraningActivity_ViewBinding implements Unbinder {
  private VideoTraningActivity target;

  private View ivbackView;
  private View ivcartView;

  @UiThread
  public VideoTraningActivity_ViewBinding(VideoTraningActivity target) {
    // With no explicit root, the window's decor view is searched for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoTraningActivity_ViewBinding(final VideoTraningActivity target, View source) {
    this.target = target;

    View view;
    target.tcitemcount = Utils.findRequiredViewAsType(source, R.id.txtitemcount, "field 'tcitemcount'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerviewvideotraning, "field 'mRecyclerView'", RecyclerView.class);
    // The back and cart icons have no fields on the activity. Their views are kept here only so
    // that unbind can remove the listeners.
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
    VideoTraningActivity target = this.target;
    // Clearing target first makes unbind a one-time call; any later call fails here.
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
