/*
 * Connects EnqueryChatActivity to its layout for Butter Knife by making a tap on the back icon
 * call the activity's onClick through a debouncing listener. No view is stored in a field of the
 * activity, so unbind only detaches that listener, and it works once per binding.
 */
package sams.samssolutions.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import sams.samssolutions.R;

public class EnqueryChatActivity_ViewBinding implements Unbinder {
  private EnqueryChatActivity target;

  private View ivbackView;

  @UiThread
  public EnqueryChatActivity_ViewBinding(EnqueryChatActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EnqueryChatActivity_ViewBinding(final EnqueryChatActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.ivback, "method 'onClick'");
    ivbackView = view;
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
    EnqueryChatActivity target = this.target;
    // The first unbind sets target to null, so any later call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivbackView.setOnClickListener(null);
    ivbackView = null;
  }
}
